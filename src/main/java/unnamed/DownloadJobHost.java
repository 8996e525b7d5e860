package unnamed;

import android.app.job.JobParameters;

/**
 * Stand-in for the pack downloader's job: the host that runs a download job request inside the
 * download job service. The downloader itself is not rebuilt, so running a request finishes the
 * service's job at once, without a reschedule.
 */
public final class DownloadJobHost {
  public final DownloadJobConfig config;
  public final DownloadJobServiceHolder serviceHolder;

  public DownloadJobHost(DownloadJobConfig config, DownloadJobServiceHolder serviceHolder) {
    this.config = config;
    this.serviceHolder = serviceHolder;
  }

  /** Runs the request; data is the JobParameters of the service's job. */
  public void runJob(JobRequest request, Object data) {
    if (data instanceof JobParameters) {
      serviceHolder.service.jobFinished((JobParameters) data, false);
    }
  }
}
