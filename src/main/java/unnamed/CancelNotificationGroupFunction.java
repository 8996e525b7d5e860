/*
 * Walks the given status bar notifications and cancels, by tag and id, each one whose group is the
 * visual voicemail group, leaving the others posted.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

/** Cancels the notifications of the visual voicemail group among the ones given. */
final class CancelNotificationGroupFunction implements Function {
  static final String GROUP = "VisualVoicemailGroup";
  private final NotificationGroupManager notificationManager;

  CancelNotificationGroupFunction(NotificationGroupManager notificationManager) {
    this.notificationManager = notificationManager;
  }

  @Override
  public Object apply(Object notifications) {
    // The input must be an Iterable of StatusBarNotification, or the casts throw
    // ClassCastException.
    for (Object item : (Iterable) notifications) {
      StatusBarNotification notification = (StatusBarNotification) item;
      if (GROUP.equals(notification.getNotification().getGroup())) {
        notificationManager.cancel(notification.getTag(), notification.getId());
      }
    }
    return null;
  }
}
