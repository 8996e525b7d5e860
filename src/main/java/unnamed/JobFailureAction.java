/*
 * An AsyncFunction that handles a failed job start. It takes the Throwable, optionally runs the
 * job again through DownloadJobHost.runJob, logs a warning with the cause and the request, and
 * returns an already-completed future holding null. Whatever this step returns therefore completes
 * normally.
 */
package unnamed;

public final class JobFailureAction implements AsyncFunction {
    private final boolean reschedule;
    private final DownloadJobHost service;
    private final Object data;
    private final JobRequest request;

    @Override
    public final ListenableFuture apply(Object obj) {
        DownloadJobHost downloadJobHost = service;
        boolean shouldReschedule = reschedule;
        JobRequest jobRequest = request;
        Object obj2 = data;
        // The input must be a Throwable, or the cast fails.
        Throwable th = (Throwable) obj;
        // The rerun happens before the log call, so a runJob that throws skips the warning. The
        // flag here is the opposite of JobRunTask's skipRun: true means run.
        if (shouldReschedule) {
            downloadJobHost.runJob(jobRequest, obj2);
        }
        LogBuilder logApi = (LogBuilder) LogConfig.logger.atWarning();
        logApi.withCause(th);
        logApi.withInjectedLogSite("com/google/android/libraries/micore/superpacks/scheduling/DownloadJob", "lambda$onStartJob$2", 106, "DownloadJob.java");
        logApi.log("DownloadJob#onStartJob: failure for %s", jobRequest);
        return Futures.immediateFuture((Object) null);
    }

    public JobFailureAction(DownloadJobHost downloadJobHost, boolean z, JobRequest jobRequest, Object obj) {
        service = downloadJobHost;
        reschedule = z;
        request = jobRequest;
        data = obj;
    }
}
