/*
 * Listens to a call and to the call list during a SIM swap and exposes two one-shot latches that
 * other code can wait on. Only two callbacks do anything: onSwapFinished releases completedLatch,
 * and onPrimaryCallChanged releases resultLatch once the call list reports a primary call. Every
 * other listener method is empty. detachListeners removes this object from the given call and call
 * list and then releases the given in-call UI lock.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

/**
 * Encapsulates the state needed to perform a sim swap.
 */
public final class SimSwapper implements CallListener, DialerCallListener
{
    public static final Logger5 logger = Logger5.forClassName("com/android/incallui/multisim/SimSwapper");
    public final ListeningExecutorService taskRunner;
    public final Context context;
    public final SuggestionService simRepository;
    public final MetricEvents swapDelegate;
    /**
     * Counted down when {@link #onSwapFinished()} is called.
     */
    public final CountDownLatch completedLatch;
    /**
     * Counted down once the call list reports a primary call.
     */
    public final CountDownLatch resultLatch;

    public SimSwapper(ListeningExecutorService taskRunner, Context context, SuggestionService simRepository, MetricEvents swapDelegate)
    {
        // Each latch starts at one, so a single countDown releases every waiter, and any later
        // countDown has no effect.
        this.completedLatch = new CountDownLatch(1);
        this.resultLatch = new CountDownLatch(1);
        this.taskRunner = taskRunner;
        this.context = context;
        this.simRepository = simRepository;
        this.swapDelegate = swapDelegate;
    }

    /**
     * Both removals happen before the lock is released; the latches keep their current state.
     */
    final void detachListeners(DialerCall call, CallList callList, InCallUiLock lock)
    {
        call.removeListener(this);
        callList.removeListener(this);
        lock.release();
    }

    @Override
    public final void onSimReady()
    { }

    @Override
    public final void onSwapCancelled()
    { }

    @Override
    public final void onCallUnheld(DialerCall call)
    { }

    @Override
    public final void onInternationalCallOnWifi(DialerCall call)
    { }

    @Override
    public final void onCallMerged(DialerCall call)
    { }

    @Override
    public final void onPause()
    { }

    @Override
    public final void onSwapPaused()
    { }

    @Override
    public final void onDestroy()
    { }

    @Override
    public final void onCallHeld(DialerCall call)
    { }

    @Override
    public final void onCallConferenceChanged(DialerCall call)
    { }

    @Override
    public final void onSimError()
    { }

    @Override
    public final void onSimAbsent()
    { }

    @Override
    public final void onSlotChanged()
    { }

    @Override
    public final void onSlotSelected(int slot)
    { }

    @Override
    public final void onCallStateChanged(DialerCall call, int newState)
    { }

    @Override
    public final void onCallAdded(DialerCall call)
    { }

    @Override
    public final void onSwapStarted()
    { }

    @Override
    public final void onCallsChanged()
    { }

    @Override
    public final void onCallDisconnected(DialerCall call)
    { }

    @Override
    public final void onCallRemoved(DialerCall call)
    { }

    @Override
    public final void onResume()
    { }

    @Override
    public final void onSimStateChanged()
    { }

    @Override
    public final void onSwapFinished()
    {
        this.completedLatch.countDown();
    }

    @Override
    public final void onPrimaryCallChanged(CallList callList)
    {
        // A null primary call leaves the latch untouched, so waiters are released only after a
        // primary call appears; calls after the first have no further effect.
        if (callList.getPrimaryCall() != null)
        {
            this.resultLatch.countDown();
        }
    }

}
