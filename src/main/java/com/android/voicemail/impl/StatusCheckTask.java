package com.android.voicemail.impl;

import android.provider.VoicemailContract;

import com.android.voicemail.impl.scheduling.BaseTask;

import unnamed.ConfigUtils;
import unnamed.ImapClient;
import unnamed.ImapConnection;
import unnamed.ImapHelperInitException;
import unnamed.RetryPolicy;

/**
 * Task that checks an activated account's mailbox: it logs in to the server that the status SMS
 * named and records in the voicemail status whether the data channel works. A failed login (the
 * connection has marked the status) fails the task, which is retried by its policy.
 */
public class StatusCheckTask extends BaseTask {
  public StatusCheckTask() {
    super(-6);
    setRetryPolicy(new RetryPolicy(/* maxRetries= */ 2));
  }

  @Override
  public void executeInBackground() {
    ImapClient status = ConfigUtils.getImapClient(context, phoneAccountHandle);
    try (ImapConnection connection = new ImapConnection(context, phoneAccountHandle, null, status)) {
      status.setDataChannelState(VoicemailContract.Status.DATA_CHANNEL_STATE_OK);
      status.apply();
    } catch (ImapHelperInitException e) {
      fail();
    }
  }
}
