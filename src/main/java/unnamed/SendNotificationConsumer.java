/*
 * Posts an already built Notification for a call and records the side effects on
 * LegacyStatusBarNotifier. It logs and records a shown-or-updated metric, shows the notification
 * through NotificationController, stamps the call's connected time once, and stores the
 * notification type on the notifier. Type 3 gets extra handling: its channel is logged on API 26
 * and above, and an old notification of a different type is cancelled first.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Build;
import android.os.SystemClock;

import java.util.function.Consumer;

final class SendNotificationConsumer implements Consumer {
    private final LegacyStatusBarNotifier notifier;
    private final DialerCall call;
    private final int notificationType;

    public SendNotificationConsumer(LegacyStatusBarNotifier legacyStatusBarNotifier, DialerCall call, int notificationType) {
        this.notifier = legacyStatusBarNotifier;
        this.call = call;
        this.notificationType = notificationType;
    }

    @Override
    public final void accept(Object value) {
        LegacyStatusBarNotifier notifier = this.notifier;
        DialerCall call = this.call;
        int notificationType = this.notificationType;
        Notification notification = ((Notification) value);
        ((LogBuilder) LegacyStatusBarNotifier.LOG.atInfo()).withInjectedLogSite("com/android/incallui/LegacyStatusBarNotifier", "sendNotification", 505, "LegacyStatusBarNotifier.java").log("displaying notification for %s while NotificationManager is configured as %s", CallComponent3.describeNotificationType(notificationType), NotificationHelper.describeNotificationManagerConfig(notifier.context));
        CallComponent3.getMetrics(notifier.context).getRecorder().record(CallEventType.CALL_NOTIFICATION_SHOWN_OR_UPDATED);
        if (notificationType == 3) {
            if (Build.VERSION.SDK_INT >= 26) {
                ((LogBuilder) LegacyStatusBarNotifier.LOG.atInfo()).withInjectedLogSite("com/android/incallui/LegacyStatusBarNotifier", "sendNotification", 515, "LegacyStatusBarNotifier.java").log("Notification Channel INCOMING_CALL: %s", notifier.context.getSystemService(NotificationManager.class).getNotificationChannel("phone_incoming_call"));
            }
            // Compared with the notifier's last posted type. A repeat type-3 post updates in
            // place, while a switch from, for example, type 1 to type 3 cancels the old
            // notification before showing the new one.
            if (notifier.notificationType != 3) {
                ((LogBuilder) LegacyStatusBarNotifier.LOG.atInfo()).withInjectedLogSite("com/android/incallui/LegacyStatusBarNotifier", "sendNotification", 521, "LegacyStatusBarNotifier.java").log("canceling old notification so this one can be noisy");
                NotificationController.getInstance().cancelCallNotification();
            }
            notificationType = 3;
        }
        NotificationController.getInstance().showNotification(notification);
        CallAddedTracker callRecord = call.callRecord;
        // -1 marks an unset time, so only the first post stores elapsedRealtime; later updates
        // keep the original stamp.
        if (callRecord.connectedTimeMillis == -1L) {
            callRecord.connectedTimeMillis = SystemClock.elapsedRealtime();
        }
        // Written last, so the check above always compares with the type of the previous post, not
        // the current one.
        notifier.notificationType = notificationType;
    }
}
