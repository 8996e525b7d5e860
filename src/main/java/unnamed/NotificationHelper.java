/*
 * Static helpers that post and cancel notifications through the system NotificationManager and
 * report its configuration. Posting requires a tag and, from API 26, a channel id, and it records
 * the notification's tags in a static set. Cancelling one notification also removes its group
 * summary when it was the group's last child, and two bulk helpers cancel voicemail and
 * missed-call notifications found among the active ones.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Pair;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

@Deprecated
public final class NotificationHelper {

    private static final Logger5 logger = Logger5.forClassName("com/android/dialer/notification/DialerNotificationManager");
    private static final Set notificationTags = new HashSet();

    public static void postNotification(Context context, String tag, int id, Notification notification) {
        Checks.checkArgument(!TextUtils.isEmpty(tag));
        // Channels exist from API 26, so only there must a notification carry a channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            Checks.checkArgument(!TextUtils.isEmpty(notification.getChannelId()));
        }
        context.getSystemService(NotificationManager.class).notify(tag, id, notification);
        notificationTags.addAll(NotificationTags.getTags(context, notification));
    }

    public static void cancelNotification(Context context, String tag, int id) {
        Checks.checkArgument(!TextUtils.isEmpty(tag));
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // The snapshot is taken before anything is cancelled, so the target still counts among its
        // group's members below.
        StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
        String group = null;
        int length = activeNotifications.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            StatusBarNotification sbn = activeNotifications[i];
            if (TextUtils.equals(tag, sbn.getTag()) && id == sbn.getId()) {
                group = sbn.getNotification().getGroup();
                break;
            }
            i++;
        }
        // A target that is not active, or has no group, leaves group null or empty and skips the
        // summary check.
        if (!TextUtils.isEmpty(group)) {
            int length2 = activeNotifications.length;
            int childCount = 0;
            StatusBarNotification summarySbn = null;
            for (int i3 = 0; i3 < length2; i3++) {
                StatusBarNotification sbn2 = activeNotifications[i3];
                if (TextUtils.equals(group, sbn2.getNotification().getGroup())) {
                    // Summaries are told apart by FLAG_GROUP_SUMMARY, and every other member, the
                    // target included, counts as a child; if several summaries share the group,
                    // the last one seen is kept.
                    if ((Notification.FLAG_GROUP_SUMMARY & sbn2.getNotification().flags) != 0) {
                        summarySbn = sbn2;
                    } else {
                        childCount++;
                    }
                }
            }
            Pair pair = new Pair(summarySbn, Integer.valueOf(childCount));
            // At most one child means the target is the only one left: a summary plus the target
            // gives count 1 and the summary is cancelled, while two children give 2 and the
            // summary stays.
            if (pair.first != null && ((Integer) pair.second).intValue() <= 1) {
                LogBuilder atInfo = (LogBuilder) logger.atInfo();
                atInfo.X("com/android/dialer/notification/DialerNotificationManager", "cancel", 79, "DialerNotificationManager.java");
                atInfo.log("last notification in group (%s) removed, also removing group summary", group);
                notificationManager.cancel(((StatusBarNotification) pair.first).getTag(), ((StatusBarNotification) pair.first).getId());
            }
        }
        // The target is cancelled last, whether or not a summary was removed.
        notificationManager.cancel(tag, id);
    }

    public static boolean areBubblesAllowed2(Context context) {
        // Bubbles exist from API 29, and earlier versions report false.
        if (Build.VERSION.SDK_INT >= 29) {
            return ((NotificationManager) context.getSystemService(NotificationManager.class)).areBubblesAllowed();
        }
        return false;
    }

    public static String describeNotificationManagerConfig(Context context) {
        NotificationManager.Policy policy;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
        String categories = "null";
        if (notificationManager == null) {
            return "[null]";
        }
        // The notification policy is read only on API 28 and later; below that, categories print
        // as "null" and call senders as -1.
        if (Build.VERSION.SDK_INT >= 28) {
            policy = notificationManager.getNotificationPolicy();
        } else {
            LogBuilder atInfo = (LogBuilder) logger.atInfo();
            atInfo.X("com/android/dialer/notification/DialerNotificationManager", "createNotificationManagerConfigurationLogString", 142, "DialerNotificationManager.java");
            atInfo.log("could not read notification policy on API level: %d", Build.VERSION.SDK_INT);
            policy = null;
        }
        Object[] objArr = new Object[3];
        objArr[0] = Integer.valueOf(notificationManager.getCurrentInterruptionFilter());
        if (policy != null) {
            // Printing in binary keeps each category bit visible, so 5 becomes "101".
            categories = Integer.toBinaryString(policy.priorityCategories);
        }
        objArr[1] = categories;
        objArr[2] = Integer.valueOf(policy != null ? policy.priorityCallSenders : -1);
        return String.format(Locale.US, "[interruptionFilter: %d, priorityCategories: %s, priorityCallSenders: %d]", objArr);
    }

    public static void cancelLegacyVoicemailNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
        for (StatusBarNotification notification : notificationManager.getActiveNotifications()) {
            // Cancels only notifications whose tag is non-null and starts with "LegacyVoicemail";
            // untagged ones are skipped.
            if (!(notification.getTag() == null || !notification.getTag().startsWith("LegacyVoicemail"))) {
                notificationManager.cancel(notification.getTag(), notification.getId());
            }
        }
    }

    public static void cancelMissedCallNotifications(Context context) {
        Checks.checkArgument(!TextUtils.isEmpty("MissedCallGroup"));
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
        for (StatusBarNotification sbn : notificationManager.getActiveNotifications()) {
            // Every active notification in the "MissedCallGroup" group is cancelled, including its
            // summary when it carries that group key.
            if (TextUtils.equals("MissedCallGroup", sbn.getNotification().getGroup())) {
                notificationManager.cancel(sbn.getTag(), sbn.getId());
            }
        }
    }
}
