/*
 * When the default data subscription changes and the OMTP event handler reports the voicemail
 * module enabled, logs and schedules RefreshActivationStateJobService as a one-off job.
 */
package com.android.voicemail.impl;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import unnamed.ComponentLocator;
import unnamed.LogBuilder;
import unnamed.OmtpEventHandlerProvider;

/**
 * Receives the default data subscription changed broadcast and schedules {@link
 * RefreshActivationStateJobService} to refresh state
 */
public class DataSubscriptionChangeReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    // A null intent has no action to compare, so it is dropped before getAction is called on it.
    if (intent == null) {
      return;
    }
    if ("android.intent.action.ACTION_DEFAULT_DATA_SUBSCRIPTION_CHANGED"
        .equals(intent.getAction())) {
      if (!ComponentLocator.get(context, OmtpEventHandlerProvider.class)
          .getEventHandler()
          .isModuleEnabled()) {
        // Disabled; nothing to do
        return;
      }
      LogBuilder scheduleLog = (LogBuilder) RefreshActivationStateJobService.logger.atInfo();
      scheduleLog.withLogSite(
          "com/android/voicemail/impl/RefreshActivationStateJobService",
          "schedule",
          41,
          "RefreshActivationStateJobService.java");
      scheduleLog.log("schedule job");
      // Job id 207 identifies this job to JobScheduler, so scheduling again with the same id
      // replaces a pending job instead of adding a second; the override deadline makes it run
      // within 15 seconds (15000 ms).
      context
          .getSystemService(JobScheduler.class)
          .schedule(
              new JobInfo.Builder(
                      207, new ComponentName(context, RefreshActivationStateJobService.class))
                  .setOverrideDeadline(TimeUnit.SECONDS.toMillis(15L))
                  .build());
    }
  }
}
