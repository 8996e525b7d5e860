package com.android.voicemail.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telecom.PhoneAccountHandle;

import com.android.voicemail.impl.sync.ForceSyncTask;
import com.android.voicemail.impl.sync.UploadTask;

import unnamed.PhoneAccountUtils;
import unnamed.UploadChecker;
import unnamed.VvmEligibility;

/**
 * Receives the requests that the app's screens send to its voicemail client: a sync of the
 * activated accounts ("android.provider.action.SYNC_VOICEMAIL", the voicemail tab's refresh) and
 * an upload of local changes ("com.android.voicemail.VoicemailClient.ACTION_UPLOAD", after
 * voicemails were archived).
 */
public class VoicemailClientReceiver extends BroadcastReceiver {
  public static final String ACTION_SYNC_VOICEMAIL = "android.provider.action.SYNC_VOICEMAIL";
  public static final String ACTION_UPLOAD = "com.android.voicemail.VoicemailClient.ACTION_UPLOAD";

  @Override
  public void onReceive(Context context, Intent intent) {
    for (PhoneAccountHandle account : PhoneAccountUtils.getSubscriptionPhoneAccountHandles(context)) {
      if (ACTION_SYNC_VOICEMAIL.equals(intent.getAction())
          && VvmEligibility.canProcess(context, account)) {
        ForceSyncTask.requestSync(context, account, null);
      } else if (ACTION_UPLOAD.equals(intent.getAction())
          && UploadChecker.shouldUpload(context, account)) {
        UploadTask.startUpload(context, account);
      }
    }
  }
}
