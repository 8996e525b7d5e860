package unnamed;

import android.app.Notification;

/**
 * Makes sure a missed call gets a notification even when looking its caller up gave nothing: the
 * notification then shows only the call's number.
 */
final class LookupErrorFunction implements Function {
  private final MissedCallNotifier missedCallNotifier;
  private final MissedCall missedCall;

  LookupErrorFunction(MissedCallNotifier missedCallNotifier, MissedCall missedCall) {
    this.missedCallNotifier = missedCallNotifier;
    this.missedCall = missedCall;
  }

  @Override
  public Object apply(Object notification) {
    if (notification instanceof Notification) {
      return notification;
    }
    MissedCallNotifier.LOGGER.atWarning().log("no notification built for a missed call; showing its number");
    return missedCallNotifier.buildPlainNotification(missedCall);
  }
}
