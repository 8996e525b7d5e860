/*
 * Cancels the missed-call notifications for the notifier's context and then clears its call log,
 * as a task that returns null when an executor runs it.
 */
package unnamed;

import java.util.concurrent.Callable;

final class CancelMissedCallsCallable implements Callable {
  private final MissedCallNotifier missedCallNotifier;

  public CancelMissedCallsCallable(MissedCallNotifier missedCallNotifier) {
    this.missedCallNotifier = missedCallNotifier;
  }

  @Override
  public final Object call() {
    MissedCallNotifier missedCallNotifier = this.missedCallNotifier;
    NotificationHelper.cancelMissedCallNotifications(missedCallNotifier.context);
    CallLog callLog = missedCallNotifier.callLog;
    callLog.clear();
    return null;
  }
}
