package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Stand-in for GrowthKit's job service. The GrowthKit jobs are not rebuilt: a started job
 * finishes at once and is not rescheduled.
 */
public class GrowthKitJobService extends JobService {
  @Override
  public boolean onStartJob(JobParameters params) {
    return false;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    return false;
  }
}
