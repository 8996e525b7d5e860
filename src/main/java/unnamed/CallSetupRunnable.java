/*
 * Timeout task for adding a telecom call. It sets the shared timedOut flag, completes the
 * CallAddedTracker, then adds the call to the presenter's call list with that tracker.
 */
package unnamed;

import android.content.Context;
import android.telecom.Call;

import java.util.concurrent.atomic.AtomicBoolean;

final class CallSetupRunnable implements Runnable {
    final InCallPresenter presenter;
    final AtomicBoolean timedOut;
    final CallAddedTracker callRecord;
    final Call telecomCall;

    public CallSetupRunnable(InCallPresenter inCallPresenter, AtomicBoolean atomicBoolean, CallAddedTracker callRecord, Call call) {
        this.presenter = inCallPresenter;
        this.timedOut = atomicBoolean;
        this.callRecord = callRecord;
        this.telecomCall = call;
    }

    @Override
    public final void run() {
        // The flag is set first so that other code reading the same AtomicBoolean sees that the
        // timeout path has already run.
        this.timedOut.set(true);
        this.callRecord.complete();
        InCallPresenter inCallPresenter = this.presenter;
        inCallPresenter.callList.addCall((Context) inCallPresenter.context.orElse(null), this.telecomCall, this.callRecord);
    }
}
