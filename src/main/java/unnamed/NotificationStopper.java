/*
 * AsyncFunction run once the active call's secondary state resolves. When that state is false, it
 * gets the InCallService from the notifier's timerHelper and calls stopForeground(true), which
 * also removes the notification. The returned future is always ImmediateFuture.NULL: whether the
 * state was true, the service was absent or the notification was stopped.
 */
package unnamed;

import android.telecom.InCallService;

import java.util.Optional;

/** Stops the foreground notification unless the given state is true. */
final class NotificationStopper
    implements AsyncFunction {

  private final StatusBarNotifier notifier;

  public NotificationStopper(StatusBarNotifier notifier) {
    this.notifier = notifier;
  }

  @Override
  public ListenableFuture apply(Object lastState) {
    StatusBarNotifier notifier = this.notifier;
    // A true state leaves the notification running and returns at once.
    if (!(Boolean) lastState) {
      // The service is looked up when the state arrives, not when this stopper is created.
      Optional service = notifier.timerHelper.getService();
      if (!service.isPresent()) {
        LogBuilder logBuilder = (LogBuilder) StatusBarNotifier.LOG.atWarning();
        logBuilder.withInjectedLogSite(
            "com/android/dialer/incall/statusbarnotification/ui/StatusBarNotifier",
            "stopNotification",
            233,
            "StatusBarNotifier.java");
        logBuilder.log("inCallService is empty");
      } else {
        LogBuilder logBuilder = (LogBuilder) StatusBarNotifier.LOG.atInfo();
        logBuilder.withInjectedLogSite(
            "com/android/dialer/incall/statusbarnotification/ui/StatusBarNotifier",
            "stopNotification",
            236,
            "StatusBarNotifier.java");
        logBuilder.log("notification stopped");
        ((InCallService) service.get()).stopForeground(true);
      }
    }

    // Completes the same way on every path, so callers cannot tell whether a stop actually
    // happened.
    return ImmediateFuture.NULL;
  }
}
