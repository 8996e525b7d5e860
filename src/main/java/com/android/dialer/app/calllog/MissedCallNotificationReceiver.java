package com.android.dialer.app.calllog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.telecom.TelecomManager;
import unnamed.MissedCallNotifier;

/**
 * Receives Telecom's request that the default dialer show the missed call notification, and shows
 * the notifications of the call log's new missed calls (at most the count that Telecom gives), or
 * removes them when there is none.
 */
public final class MissedCallNotificationReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!TelecomManager.ACTION_SHOW_MISSED_CALLS_NOTIFICATION.equals(intent.getAction())) {
      return;
    }
    int count = intent.getIntExtra(TelecomManager.EXTRA_NOTIFICATION_COUNT, -1);
    Context appContext = context.getApplicationContext();
    PendingResult pendingResult = goAsync();
    // The call log is read off the main thread.
    AsyncTask.THREAD_POOL_EXECUTOR.execute(
        () -> {
          try {
            new MissedCallNotifier(appContext).populateMissedCalls(count);
          } finally {
            pendingResult.finish();
          }
        });
  }
}
