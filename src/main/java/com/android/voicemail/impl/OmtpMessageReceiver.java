package com.android.voicemail.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.voicemail.impl.sync.ForceSyncTask;

import unnamed.Logger5;
import unnamed.VoicemailSms;

/**
 * Receives the visual voicemail SMS that the app's SMS receiver has read
 * ("com.android.vociemailomtp.sms.sms_received", the message in "extra_voicemail_sms"): a status
 * message activates the account with the mailbox it names, a sync message syncs the account.
 */
public class OmtpMessageReceiver extends BroadcastReceiver {
  private static final Logger5 LOG = Logger5.forClassName("com/android/voicemail/impl/OmtpMessageReceiver");

  public static final String ACTION_SMS_RECEIVED = "com.android.vociemailomtp.sms.sms_received";
  public static final String EXTRA_VOICEMAIL_SMS = "extra_voicemail_sms";

  @Override
  public void onReceive(Context context, Intent intent) {
    VoicemailSms sms = intent.getParcelableExtra(EXTRA_VOICEMAIL_SMS);
    if (sms == null || sms.phoneAccountHandle == null) {
      LOG.atWarning().log("visual voicemail SMS without an account");
      return;
    }
    if ("STATUS".equals(sms.prefix)) {
      ActivationTask.start(context, sms.phoneAccountHandle, sms.fields);
    } else if ("SYNC".equals(sms.prefix)) {
      ForceSyncTask.requestSync(context, sms.phoneAccountHandle, null);
    } else {
      LOG.atWarning().log("unknown visual voicemail SMS %s", sms.prefix);
    }
  }
}
