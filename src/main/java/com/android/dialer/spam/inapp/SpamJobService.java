package com.android.dialer.spam.inapp;

import android.app.job.JobParameters;
import android.app.job.JobService;
import unnamed.ComponentLocator;
import unnamed.SpamJobFinisher;
import unnamed.SpamStatusProvider;

/**
 * Runs the periodic spam list jobs that SpamJobScheduler schedules (one on unmetered networks, one
 * on any network). Only one sync runs at a time: {@link #isRunning}, guarded by {@link #lock}, is
 * set when a job starts and cleared by the sync callback when the list download ends, which then
 * finishes the job (asking for a retry only on failure).
 */
public final class SpamJobService extends JobService {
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
    // The download runs in the background: the sync callback clears isRunning and finishes the
    // job when the list updates are applied.
    try {
      ComponentLocator.get(this, SpamStatusProvider.class)
          .getStatusComponent()
          .fetchSpamListUpdates(new SpamJobFinisher(this, params));
    } catch (RuntimeException e) {
      synchronized (lock) {
        isRunning = false;
      }
      throw e;
    }
    return true;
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
