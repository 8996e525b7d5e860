/*
 * Handles the boot-completed broadcast: after injecting dependencies it logs receipt, schedules
 * all spam jobs, initializes boot tasks and refreshes the annotated call log without a dirty
 * check.
 */
package com.android.dialer.bootreceiver;

import android.content.Context;
import android.content.Intent;

import unnamed.AnnotatedCallLogRefreshStarterImpl;
import unnamed.BootCompletedReceiver;
import unnamed.BootTaskHelper;
import unnamed.LogBuilder;
import unnamed.Logger5;
import unnamed.SpamJobScheduler;

/** Listens for Dialer-specific boot completed actions and performs the required actions. */
public final class DialerBootReceiver extends BootCompletedReceiver {

  private static final Logger5 logger =
      Logger5.forClassName(
          "com/android/dialer/bootreceiver/DialerBootReceiver");

  public AnnotatedCallLogRefreshStarterImpl bootTasks;

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Runs before anything else because bootTasks is never assigned in this class yet is
    // dereferenced at the end of this method.
    injectIfNeeded(context);
    LogBuilder logBuilder = (LogBuilder) logger.atInfo();
    logBuilder.withInjectedLogSite(
        "com/android/dialer/bootreceiver/DialerBootReceiver",
        "onReceive",
        29,
        "DialerBootReceiver.java");
    logBuilder.log("received ACTION_BOOT_COMPLETED");
    // The application context is passed because it outlives this receiver call.
    SpamJobScheduler.scheduleAllJobs(context.getApplicationContext());
    BootTaskHelper.initialize(context);
    bootTasks.refreshWithoutDirtyCheck();
  }
}
