package com.android.dialer.app.calllog;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.telecom.TelecomManager;

import unnamed.CallLogStore;
import unnamed.NotificationHelper;
import unnamed.ViewListenerUtil;

/**
 * Handles the missed call notification's actions in the background: "call back" marks the call
 * read, removes its notification and calls the number; dismissing one missed call marks that call
 * read. The static
 * helpers mark voicemails as no longer new.
 */
public final class CallLogNotificationsService extends IntentService {
  public static final String ACTION_CALL_BACK_FROM_MISSED_CALL_NOTIFICATION =
      "com.android.dialer.calllog.CALL_BACK_FROM_MISSED_CALL_NOTIFICATION";
  public static final String ACTION_CANCEL_SINGLE_MISSED_CALL =
      "com.android.dialer.calllog.ACTION_CANCEL_SINGLE_MISSED_CALL";

  public CallLogNotificationsService() {
    super("CallLogNotificationsService");
  }

  /** Marks every new voicemail as old, off the calling thread. */
  public static void markAllNewVoicemailsAsOld(Context context) {
    CallLogStore store = new CallLogStore(context);
    AsyncTask.THREAD_POOL_EXECUTOR.execute(store::markNewVoicemailsAsOld);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    if (intent == null) {
      return;
    }
    CallLogStore store = new CallLogStore(this);
    if (ACTION_CALL_BACK_FROM_MISSED_CALL_NOTIFICATION.equals(intent.getAction())) {
      // The call is read, and its notification (tagged with the caller's number) goes.
      store.markMissedCallsAsRead(intent.getData());
      String number = intent.getStringExtra(TelecomManager.EXTRA_NOTIFICATION_PHONE_NUMBER);
      if (number != null) {
        NotificationHelper.cancelNotification(this, ViewListenerUtil.normalize(number), 1);
        Intent call = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null));
        call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(call);
      }
    } else if (ACTION_CANCEL_SINGLE_MISSED_CALL.equals(intent.getAction())) {
      store.markMissedCallsAsRead(intent.getData());
    }
  }
}
