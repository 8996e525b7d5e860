package com.android.voicemail.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;

import com.android.voicemail.impl.scheduling.BaseTask;

import unnamed.ActivationStateUtil;

/**
 * Task that activates visual voicemail for an account. Activation is a message exchange with the
 * carrier's voicemail server, which this build has no client for: the task leaves the account
 * marked as not activated and fails, so a later status check tries again.
 */
public class ActivationTask extends BaseTask {
  /** The carrier's activation message, when the task was started by one. */
  public static final String EXTRA_MESSAGE_DATA_BUNDLE = "extra_message_data_bundle";

  public ActivationTask() {
    super(-3);
  }

  /** Broadcasts the intent that starts the task for the account. */
  public static void start(Context context, PhoneAccountHandle phoneAccountHandle, Bundle data) {
    Intent intent = BaseTask.newIntent(context, ActivationTask.class, phoneAccountHandle);
    if (data != null) {
      intent.putExtra(EXTRA_MESSAGE_DATA_BUNDLE, data);
    }
    context.sendBroadcast(intent);
  }

  @Override
  public void executeInBackground() {
    ActivationStateUtil.setActivated(context, phoneAccountHandle, false);
    fail();
  }
}
