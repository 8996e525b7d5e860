/*
 * A mutable holder for the same five job dependencies as DownloadJobConfig, with no value
 * semantics.
 */
package unnamed;

public final class DownloadJobDeps {
    public RetryParameters retryParameters;
    public DownloadQueue downloadQueue;
    public Scheduler2 scheduler;
    public ListeningScheduledExecutorService controlExecutor;
    public DownloadFetcher downloadFetcher;
}
