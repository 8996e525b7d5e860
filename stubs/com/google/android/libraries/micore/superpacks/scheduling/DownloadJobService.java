package com.google.android.libraries.micore.superpacks.scheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.DownloadJobConfig;

/**
 * Stand-in for the Superpacks download job service. The pack downloader is not rebuilt: a started
 * job finishes at once and is not rescheduled. Its host component is the configuration its jobs
 * run with (the scheduler among them), set by whoever starts the downloader.
 */
public class DownloadJobService extends JobService {
  private DownloadJobConfig hostComponent;

  public DownloadJobConfig getHostComponent() {
    return hostComponent;
  }

  public void setHostComponent(DownloadJobConfig hostComponent) {
    this.hostComponent = hostComponent;
  }

  @Override
  public boolean onStartJob(JobParameters params) {
    return false;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    return false;
  }
}
