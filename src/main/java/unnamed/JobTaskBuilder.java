package unnamed;

/** The parts of a {@link JobTask}, set one by one before the task is made. */
public final class JobTaskBuilder {
  public Scheduler2 scheduler;
  public ListeningScheduledExecutorService controlExecutor;
  public DownloadQueue downloadQueue;
  public RetryParameters retryParameters;
  public JobRequest request;
  public Runnable action;
  public DownloadFetcher downloadFetcher;
}
