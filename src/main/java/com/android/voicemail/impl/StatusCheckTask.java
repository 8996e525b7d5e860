package com.android.voicemail.impl;

import com.android.voicemail.impl.scheduling.BaseTask;

/**
 * Task that asks the carrier's voicemail server for an activated account's status. This build has
 * no client for that message exchange, so the task fails, and the account is checked again at the
 * next status check.
 */
public class StatusCheckTask extends BaseTask {
  public StatusCheckTask() {
    super(-6);
  }

  @Override
  public void executeInBackground() {
    fail();
  }
}
