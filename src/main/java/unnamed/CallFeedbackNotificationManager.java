/*
 * Posts the call feedback notification and listens for broadcasts that ask for it. The constructor
 * registers a receiver for the feedback-request action, limited to senders holding
 * MODIFY_PHONE_STATE. showNotification builds a notification with three buttons and a tap action,
 * all opening CallFeedbackActivity with the call info bundle. It then posts the notification under
 * one fixed tag and id, so each new request replaces the one already shown.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.android.dialer.feedback.impl.CallFeedbackActivity;

/** Handles showing the call feedback notification */
public final class CallFeedbackNotificationManager {

  public static final Logger5 logger = Logger5.forClassName(
      "com/android/dialer/feedback/impl/CallFeedbackNotificationManager");
  private final Context context;
  public final ListeningExecutorService executor;
  public final DialerNotificationManagerCompatSync notificationManager;
  /** Counts the call feedback requests. */
  public final CounterLogger counterLogger = new CounterLogger();

  public CallFeedbackNotificationManager(
      Context context,
      ListeningExecutorService executor,
      DialerNotificationManagerCompatSync notificationManager) {
    this.context = context;
    this.executor = executor;
    this.notificationManager = notificationManager;
    // The receiver is given this manager, so it can call back into it while the manager lives;
    // registration happens once per constructed instance.
    FeedbackRequestReceiver receiver = new FeedbackRequestReceiver(this);
    IntentFilter filter = new IntentFilter("com.android.dialer.feedback.impl.action.REQUEST_FEEDBACK");
    context.registerReceiver(receiver, filter, "android.permission.MODIFY_PHONE_STATE", null);
    CallFeedbackNotificationManager.logger.atInfo().withInjectedLogSite("com/android/dialer/feedback/impl/CallFeedbackNotificationManager", "<init>", 79, "CallFeedbackNotificationManager.java").log("Registered FeedbackRequestReceiver");
  }

  /**
   * Each rating button gets its own data URI, such as unique1 or unique5. PendingIntents that
   * match on component and data would otherwise be merged, even though their rating extras differ.
   */
  private static PendingIntent createFeedbackIntent(Context context, Bundle info, int rating) {
    final String s = "unique" + rating;
    Intent localIntent = new Intent(context, CallFeedbackActivity.class).putExtra("call_info_bundle", info).putExtra("rating", rating).putExtra("notification_id", 1).setData(Uri.fromParts("vnd.hangouts", s, null));
    return PendingIntent.getActivity(context, generateRequestCode(), localIntent, 1073741824);
  }

  /**
   * The truncated current time is used, so two calls in the same millisecond give the same code;
   * the distinct data URIs keep the intents apart anyway.
   */
  private static int generateRequestCode() {
    return (int) System.currentTimeMillis();
  }

  /**
   * contactName must not be null because isEmpty is called on it. A null infoBundle is replaced by
   * an empty one. A non-null bundle is changed in place by adding CONTACT_NAME.
   */
  public final void showNotification(Bundle infoBundle, String contactName, String cnapName) {
    long current_time = System.currentTimeMillis();
    Bundle infoArg;
    if (infoBundle == null) {
      infoArg = new Bundle();
    } else {
      infoArg = infoBundle;
    }
    // Missing ids default to the empty string; the value is only logged.
    final String clientCallId = infoArg.getString("com.google.android.ims.client_call_id", "");
    infoArg.putString("CONTACT_NAME", contactName);
    // CONTACT_NAME follows the same choice as the title. For example, contactName "" with cnapName
    // "Acme" stores and shows Acme, while "" with null stores the empty name.
    if (contactName.isEmpty() && cnapName != null) {
      infoArg.putString("CONTACT_NAME", cnapName);
    }
    CallFeedbackNotificationManager.logger.atInfo().withInjectedLogSite("com/android/dialer/feedback/impl/CallFeedbackNotificationManager", "showNotificationImpl", 117, "CallFeedbackNotificationManager.java").log("clientCallId: %s", clientCallId);
    final Notification.Builder feedbackNotification = new Notification.Builder(context).setSmallIcon(R.drawable.quantum_ic_feedback_vd_theme_24).setContentText(context.getString(R.string.gcm_feedback_notification_content_text)).setWhen(current_time).setShowWhen(true).setColor(context.getResources().getColor(R.color.quantum_googblue, null));
    Icon yesIcon = Icon.createWithResource(context, R.drawable.quantum_ic_sentiment_satisfied_vd_theme_24);
    final String yesLabel = context.getString(R.string.gcm_feedback_notification_yes_button);
    PendingIntent feedbackIntent = createFeedbackIntent(context, infoArg, 1);
    Notification.Builder notificationBuilder = feedbackNotification.addAction(new Notification.Action.Builder(yesIcon, yesLabel, feedbackIntent).build());
    Icon noIcon = Icon.createWithResource(context, R.drawable.quantum_ic_sentiment_dissatisfied_vd_theme_24);
    final String noLabel = context.getString(R.string.gcm_feedback_notification_no_button);
    // Rating 5 is sent for the no button and rating 1 for yes.
    PendingIntent feedbackIntent2 = CallFeedbackNotificationManager.createFeedbackIntent(context, infoArg, 5);
    notificationBuilder = notificationBuilder.addAction(new Notification.Action.Builder(noIcon, noLabel, feedbackIntent2).build());
    Icon unsubscribeIcon = Icon.createWithResource(context, R.drawable.quantum_ic_sentiment_satisfied_vd_theme_24);
    final String unsubscribeLabel = context.getString(R.string.gcm_feedback_notification_unsubscribe_button);
    // The unsubscribe intent has no data URI, which keeps it distinct from the three rating
    // intents that do have one.
    Intent intent = new Intent(context, CallFeedbackActivity.class).putExtra("call_info_bundle", infoArg).putExtra("unsubscribe", true).putExtra("notification_id", 1);
    int generatedRequestCode = generateRequestCode();
    final PendingIntent pendingIntent = PendingIntent.getActivity(context, generatedRequestCode, intent, 1073741824);
    // Tapping the body sends rating 0 through the same path as the buttons.
    Notification.Builder contentBuilder = notificationBuilder.addAction(new Notification.Action.Builder(unsubscribeIcon, unsubscribeLabel, pendingIntent).build()).setGroup("CALL_FEEDBACK_GROUP").setGroupSummary(true).setContentIntent(createFeedbackIntent(context, infoArg, 0));
    final Context contentContext = context;
    if (!contactName.isEmpty()) {
      contentBuilder.setContentTitle(contentContext.getString(R.string.gcm_feedback_notification_title_with_name, contactName));
    } else if (cnapName == null) {
      contentBuilder.setContentTitle(contentContext.getString(R.string.gcm_feedback_notification_title));
    } else {
      contentBuilder.setContentTitle(contentContext.getString(R.string.gcm_feedback_notification_title_with_name, cnapName));
    }
    // Notification channels only exist from API 26, so older versions skip the channel id.
    if (Build.VERSION.SDK_INT >= 26) {
      contentBuilder.setChannelId("phone_default");
    }
    Notification notification = contentBuilder.build();
    CallFeedbackNotificationManager.logger.atInfo().withInjectedLogSite("com/android/dialer/feedback/impl/CallFeedbackNotificationManager", "showNotificationImpl", 141, "CallFeedbackNotificationManager.java").log("Showing notification.");
    // The id 1 matches the notification_id extra put in every intent.
    notificationManager.notify("FI_VOICE_FEEDBACK", 1, notification);
  }
}
