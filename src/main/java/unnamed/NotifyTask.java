/*
 * Posts a notification under the given tag with the fixed id 1 when applied as a function step,
 * adds its tags to the notifier's pending keys, then records the matching active notification.
 */
package unnamed;

import android.app.Notification;

final class NotifyTask implements Function {

 private final DialerNotificationManagerCompat notifier;
 private final String tag;
 private final Notification notification;

 public NotifyTask(DialerNotificationManagerCompat notifier, String tag, Notification notification) {
  this.notifier = notifier;
  this.tag = tag;
  this.notification = notification;
 }

 @Override
 public final Object apply(Object obj) {
  DialerNotificationManagerCompat notifier = this.notifier;
  String tag = this.tag;
  Notification notification = this.notification;
  Void unused = (Void) obj;
  notifier.notificationManager.notify(tag, 1, notification);
  notifier.pendingKeys.addAll(
          NotificationTags.getTags(notifier.context, notification));
  // Reads back the active list after posting and keeps entries with the same tag and id 1; tag
  // must be non-null or equals throws.
  for (android.service.notification.StatusBarNotification posted :
      notifier.notificationManager.getActiveNotifications()) {
    if (tag.equals(posted.getTag()) && posted.getId() == 1) {
      notifier.activeNotifications.add(posted);
    }
  }
  return null;
 }
}
