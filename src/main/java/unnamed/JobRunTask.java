/*
 * A Callable that calls DownloadJobHost.runJob with the stored request and data unless skipRun is
 * set. Either way its result is an already-completed future holding null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class JobRunTask implements Callable {
    private final boolean skipRun;
    private final DownloadJobHost service;
    private final Object data;
    private final JobRequest request;

    @Override
    public final Object call() {
        DownloadJobHost downloadJobHost = service;
        boolean shouldSkip = skipRun;
        JobRequest jobRequest = request;
        Object obj = data;
        // The flag's sense is inverted compared with JobFailureAction: true here means do not run.
        if (!shouldSkip) {
            downloadJobHost.runJob(jobRequest, obj);
        }
        // runJob has already returned by the time this future is created. The future carries no
        // job outcome.
        return Futures.immediateFuture((Object) null);
    }

    public JobRunTask(DownloadJobHost downloadJobHost, boolean z, JobRequest jobRequest, Object obj) {
        service = downloadJobHost;
        skipRun = z;
        request = jobRequest;
        data = obj;
    }
}
