/*
 * A Callable run at job start. When allowSchedule is set, it builds a JobTask from the host's
 * DownloadJobConfig, the request and an action that calls runJob. It then requires the service's
 * host scheduler to be a DownloadJobScheduler and may clear that scheduler's throttle entry for
 * the job id's constraints. In every case it logs a "job start" entry through JobLog with the
 * given scheduler and queue. jobTask is null in that entry when allowSchedule is false.
 */
package unnamed;

import android.app.job.JobParameters;
import android.os.SystemClock;

import java.util.concurrent.Callable;

public final class JobScheduleTask implements Callable {
    private final DownloadJobHost service;
    private final Scheduler2 scheduler;
    private final boolean allowSchedule;
    private final JobRequest request;
    private final DownloadQueue downloadQueue;
    private final Object data;

    @Override
    public final Object call() {
        DownloadJobHost downloadJobHost = service;
        JobRequest jobRequest = request;
        boolean shouldSchedule = allowSchedule;
        Object obj = data;
        Scheduler2 scheduler2 = scheduler;
        DownloadQueue downloadQueue2 = downloadQueue;
        Logger5 logger = LogConfig.logger;
        SystemClock.elapsedRealtime();
        JobTask jobTask = null;
        if (shouldSchedule) {
            // This action is only stored in the JobTask, not run here.
            Runnable runJobAction = () -> downloadJobHost.runJob(jobRequest, obj);
            JobTaskBuilder jobTaskBuilder = new JobTaskBuilder();
            DownloadJobConfig downloadJobConfig = downloadJobHost.config;
            jobTaskBuilder.scheduler = downloadJobConfig.scheduler;
            jobTaskBuilder.controlExecutor = downloadJobConfig.controlExecutor;
            jobTaskBuilder.downloadQueue = downloadJobConfig.downloadQueue;
            jobTaskBuilder.retryParameters = downloadJobConfig.retryParameters;
            jobTaskBuilder.request = jobRequest;
            jobTaskBuilder.action = runJobAction;
            jobTaskBuilder.downloadFetcher = downloadJobConfig.downloadFetcher;
            jobTask = new JobTask(jobTaskBuilder);
            Scheduler2 hostScheduler = downloadJobHost.serviceHolder.service.getHostComponent().scheduler;
            // Any other scheduler type, or null, becomes null here, which leads to the
            // IllegalStateException below.
            if (!(hostScheduler instanceof DownloadJobScheduler)) {
                hostScheduler = null;
            }
            DownloadJobScheduler downloadJobScheduler = (DownloadJobScheduler) hostScheduler;
            if (downloadJobScheduler != null) {
                // When allowSchedule is true, data must be JobParameters, or the cast fails.
                JobParameters jobParameters = (JobParameters) obj;
                int jobId = jobParameters.getJobId();
                // Only ids for which JobIds.hasNoFlags holds clear the cache. optionsFromFlags
                // maps the id to the JobConstraints key that DownloadJobScheduler's cache uses.
                if (JobIds.hasNoFlags(jobParameters.getJobId())) {
                    DownloadJobScheduler.throttle.remove(JobIds.optionsFromFlags(jobId));
                }
            } else {
                throw new IllegalStateException("Could not find the job task scheduler for this service");
            }
        }
        // Uses wall-clock time, not the elapsedRealtime clock.
        JobLog.log(scheduler2, downloadQueue2, jobTask, System.currentTimeMillis(), "job start");
        return null;
    }

    public JobScheduleTask(DownloadJobHost downloadJobHost, JobRequest jobRequest, boolean z, Object obj, Scheduler2 scheduler2, DownloadQueue downloadQueue2) {
        service = downloadJobHost;
        request = jobRequest;
        allowSchedule = z;
        data = obj;
        scheduler = scheduler2;
        downloadQueue = downloadQueue2;
    }
}
