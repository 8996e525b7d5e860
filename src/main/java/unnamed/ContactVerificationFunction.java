package unnamed;

import android.app.Notification;

/** Posts one missed call's notification, once it is built, under the call's tag. */
final class ContactVerificationFunction implements AsyncFunction {
  private final MissedCallNotifier missedCallNotifier;
  private final String tag;

  public ContactVerificationFunction(MissedCallNotifier missedCallNotifier, String tag) {
    this.missedCallNotifier = missedCallNotifier;
    this.tag = tag;
  }

  @Override
  public final ListenableFuture apply(Object notification) {
    return missedCallNotifier.notificationHelper.postNotification(tag, (Notification) notification);
  }
}
