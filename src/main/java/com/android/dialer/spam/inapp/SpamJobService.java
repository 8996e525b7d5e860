package com.android.dialer.spam.inapp;

import android.app.job.JobParameters;
import android.app.job.JobService;
import unnamed.Logger5;

/**
 * Runs the periodic spam list jobs that SpamJobScheduler schedules (one on unmetered networks, one
 * on any network). Only one sync runs at a time: {@link #isRunning}, guarded by {@link #lock}, is
 * set when a job starts and cleared by the sync callback when the list download ends, which then
 * finishes the job (asking for a retry only on failure).
 */
public final class SpamJobService extends JobService {
  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/spam/inapp/SpamJobService");

  public static final Object lock = new Object();
  public static boolean isRunning;

  @Override
  public boolean onStartJob(JobParameters params) {
    synchronized (lock) {
      if (isRunning) {
        // Another job's sync is under way; this run has nothing to do.
        return false;
      }
      isRunning = true;
    }
    // The download of list updates goes through the spam server client, which this build does
    // not have, so the job ends at once without a retry.
    LOGGER.atWarning().log("spam list sync is not available");
    synchronized (lock) {
      isRunning = false;
    }
    return false;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    synchronized (lock) {
      isRunning = false;
    }
    // Reschedule: the sync was cut short.
    return true;
  }
}
