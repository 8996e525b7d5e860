/*
 * Posts and cancels notifications on the calling thread, first making sure the channels exist
 * through the sync channel manager's one-time initializer. Cancelling also removes a group's
 * summary when the notification being cancelled is that group's last child, so an empty summary
 * does not linger.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Pair;

/** Synchronous version of {@link DialerNotificationManagerCompat} */
public final class DialerNotificationManagerCompatSync {
  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/notification/DialerNotificationManagerCompatSync");

  public final NotificationManager notificationManager;
  public final NotificationChannelManagerCompatSync syncChannelManager;

  public DialerNotificationManagerCompatSync(NotificationManager notificationManager,
                                             NotificationChannelManagerCompatSync syncChannelManager) {
    this.notificationManager = notificationManager;
    this.syncChannelManager = syncChannelManager;
  }

  /**
   * The tag must be non-empty, and on O and later the notification must carry a channel ID.
   * ensureChannels runs before notify so that channel exists.
   */
  public void notify(String tag, int id, Notification notification) {
    Checks.checkArgument(!TextUtils.isEmpty(tag));
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      Checks.checkArgument(!TextUtils.isEmpty(notification.getChannelId()));
    }
    syncChannelManager.ensureChannels();
    notificationManager.notify(tag, id, notification);
  }

  public void cancel(String tag, int id) {
    Checks.checkArgument(!TextUtils.isEmpty(tag));
    // Channels are ensured even when cancelling, so whichever method runs first pays for the
    // one-time setup.
    syncChannelManager.ensureChannels();
    // Find the group of the notification being cancelled.
    StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
    String group = null;
    for (StatusBarNotification notification : activeNotifications) {
      // Tag and ID together identify the notification; TextUtils.equals treats two nulls as equal.
      // Only the first match supplies the group.
      if (TextUtils.equals(tag, notification.getTag()) && id == notification.getId()) {
        group = notification.getNotification().getGroup();
        break;
      }
    }
    // A notification with no group, or one not found among the active ones, skips the summary
    // check and is cancelled directly.
    if (!TextUtils.isEmpty(group)) {
      // Find the group summary and count the other notifications of the group.
      StatusBarNotification groupSummary = null;
      int childCount = 0;
      for (StatusBarNotification notification : activeNotifications) {
        if (TextUtils.equals(group, notification.getNotification().getGroup())) {
          // The summary is recognized by its flag, not by tag or ID. Every other member counts as
          // a child, including the one about to be cancelled.
          if ((notification.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            groupSummary = notification;
          } else {
            childCount++;
          }
        }
      }
      Pair<StatusBarNotification, Integer> result = new Pair<>(groupSummary, childCount);
      if (result.first != null) {
        // childCount includes the target, so a value of 1 or less means no other child remains.
        // Example: a summary plus one child gives 1, and the summary is cancelled too; two
        // children give 2, and the summary stays.
        if (result.second <= 1) {
          // This is the last notification (or less), remove the group summary
          logger
              .atInfo()
              .X(
                  "com/android/dialer/notification/DialerNotificationManagerCompatSync",
                  "cancel",
                  80,
                  "DialerNotificationManagerCompatSync.java")
              .log("last notification in group (%s) removed, also removing group summary", group);
          notificationManager.cancel(result.first.getTag(), result.first.getId());
        }
      }
    }
    // The target is cancelled last, after any summary, and is cancelled even when it was not found
    // among the active notifications.
    notificationManager.cancel(tag, id);
  }
}
