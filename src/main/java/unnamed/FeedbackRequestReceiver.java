/*
 * Handles feedback request broadcasts. Other actions are ignored, and a request without extras is
 * logged as an error and dropped. The rest pass through the same shouldRequestFeedback gate used
 * on call disconnection.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Shows a feedback notification when a feedback request broadcast arrives. */
public final class FeedbackRequestReceiver extends BroadcastReceiver {
    final CallFeedbackNotificationManager notificationManager;

    public FeedbackRequestReceiver(CallFeedbackNotificationManager notificationManager) {
        this.notificationManager = notificationManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.android.dialer.feedback.impl.action.REQUEST_FEEDBACK".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            // The caller source is logged before the null check, so this line runs even when
            // extras is null.
            CallFeedbackNotificationManager.logger.atInfo().X("com/android/dialer/feedback/impl/CallFeedbackNotificationManager$FeedbackRequestReceiver", "onReceive", 232, "CallFeedbackNotificationManager.java").log("Receieved intent from %s", DialerUtils.getCallerSource(extras));
            if (extras == null) {
                CallFeedbackNotificationManager.logger.atSevere().X("com/android/dialer/feedback/impl/CallFeedbackNotificationManager$FeedbackRequestReceiver", "onReceive", 234, "CallFeedbackNotificationManager.java").q("Error - bundle is null!");
                return;
            }
            if (CallFeedbackListenerImpl.shouldRequestFeedback(extras)) {
                // No caller-id lookup happens on this path, so the notification gets empty display
                // information and a null name.
                notificationManager.showNotification(extras, "", null);
            }
        }
    }
}
