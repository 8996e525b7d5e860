/*
 * Ignores the void result of the step before it and fetches the active notifications from the
 * notifier's helper, so a chain continues only after an earlier post completes.
 */
package unnamed;

final class DismissSummaryFunction implements AsyncFunction {
  private final MissedCallNotifier missedCallNotifier;

  public DismissSummaryFunction(MissedCallNotifier missedCallNotifier) {
    this.missedCallNotifier = missedCallNotifier;
  }

  @Override
  public final ListenableFuture apply(Object o) {
    MissedCallNotifier missedCallNotifier = this.missedCallNotifier;
    Void v = (Void) o;
    return missedCallNotifier.notificationHelper.getActiveNotifications();
  }
}
