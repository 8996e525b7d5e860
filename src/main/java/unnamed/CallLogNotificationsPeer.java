package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.android.dialer.app.calllog.CallLogNotificationsActivity;

/**
 * Does the work of the missed call notification's "message" action: marks the missed calls as
 * read, then opens the messaging app with the caller's number.
 */
public final class CallLogNotificationsPeer {
  public static final String ACTION_SEND_SMS_FROM_MISSED_CALL_NOTIFICATION =
      "com.android.dialer.calllog.SEND_SMS_FROM_MISSED_CALL_NOTIFICATION";
  public static final String EXTRA_MISSED_CALL_NUMBER = "MISSED_CALL_NUMBER";

  public final CallLogNotificationsActivity activity;
  private final CallLogStore store;
  private final CallLogWorker worker;

  public CallLogNotificationsPeer(
      CallLogNotificationsActivity activity, CallLogStore store, CallLogWorker worker) {
    this.activity = activity;
    this.store = store;
    this.worker = worker;
  }

  /** Handles the activity's intent; returns whether it was one this peer knows. */
  public boolean handleIntent(Intent intent) {
    if (intent == null || !ACTION_SEND_SMS_FROM_MISSED_CALL_NOTIFICATION.equals(intent.getAction())) {
      return false;
    }
    FutureErrors.logOnFailure(
        worker.run(() -> store.markMissedCallsAsRead(null)), "Failed to mark missed calls read.");
    String number = intent.getStringExtra(EXTRA_MISSED_CALL_NUMBER);
    Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null));
    sms.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    activity.startActivity(sms);
    return true;
  }
}
