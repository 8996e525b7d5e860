package unnamed;

import android.telecom.Call;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs when the blocked-number check of an incoming call took too long: the call is added without
 * waiting any longer. A later blocked result still rejects it.
 */
final class BlockCheckTimeoutRunnable implements Runnable {
  private final InCallPresenter presenter;
  private final AtomicBoolean hasTimedOut;
  private final CallAddedTracker tracker;
  private final Call call;

  public BlockCheckTimeoutRunnable(
      InCallPresenter presenter, AtomicBoolean hasTimedOut, CallAddedTracker tracker, Call call) {
    this.presenter = presenter;
    this.hasTimedOut = hasTimedOut;
    this.tracker = tracker;
    this.call = call;
  }

  @Override
  public final void run() {
    hasTimedOut.set(true);
    LogBuilder logBuilder = (LogBuilder) InCallPresenter.LOG.atInfo();
    logBuilder.withInjectedLogSite(
        "com/android/incallui/InCallPresenter", "lambda$maybeBlockCall$1", 812, "InCallPresenter.java");
    logBuilder.log("checking blocked number timed out, adding call");
    tracker.markReady();
    presenter.callList.onCallAdded(presenter.context.orElse(null), call, tracker);
  }
}
