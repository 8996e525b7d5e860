package com.android.voicemail.impl;

import android.content.Intent;
import android.telecom.PhoneAccountHandle;
import android.telephony.VisualVoicemailService;
import android.telephony.VisualVoicemailSms;

import unnamed.ActivationStateUtil;
import unnamed.Logger5;
import unnamed.VoicemailSms;
import unnamed.VvmActivator;

/**
 * The visual voicemail (OMTP) module's service, which the platform binds as the phone's visual
 * voicemail client: when an account's cell service connects it activates the account, the
 * carrier's visual voicemail SMS it hands on to {@link OmtpMessageReceiver}, and an account whose
 * SIM was removed is no longer activated. Its log is shared by the module's helpers.
 */
public final class OmtpService extends VisualVoicemailService {
  public static final Logger5 LOG = Logger5.forClassName("com/android/voicemail/impl/OmtpService");

  @Override
  public void onCellServiceConnected(VisualVoicemailTask task, PhoneAccountHandle phoneAccountHandle) {
    if (VvmActivator.isEligible(this, phoneAccountHandle)
        && !ActivationStateUtil.isActivated(this, phoneAccountHandle)) {
      ActivationTask.start(this, phoneAccountHandle, null);
    }
    task.finish();
  }

  @Override
  public void onSmsReceived(VisualVoicemailTask task, VisualVoicemailSms sms) {
    VoicemailSms voicemailSms =
        new VoicemailSms(sms.getPhoneAccountHandle(), sms.getPrefix(), sms.getFields(), sms.getMessageBody());
    sendBroadcast(
        new Intent(OmtpMessageReceiver.ACTION_SMS_RECEIVED)
            .setPackage(getPackageName())
            .putExtra(OmtpMessageReceiver.EXTRA_VOICEMAIL_SMS, voicemailSms));
    task.finish();
  }

  @Override
  public void onSimRemoved(VisualVoicemailTask task, PhoneAccountHandle phoneAccountHandle) {
    LOG.atInfo().log("SIM of %s removed", phoneAccountHandle);
    ActivationStateUtil.setActivated(this, phoneAccountHandle, false);
    task.finish();
  }

  @Override
  public void onStopped(VisualVoicemailTask task) {
    LOG.atInfo().log("stopped");
  }
}
