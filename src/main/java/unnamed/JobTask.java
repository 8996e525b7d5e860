package unnamed;

/**
 * A download job started by the job scheduler: the request it serves, the services it runs
 * with, and the action that runs the job, which {@link #onFinish} also names because it runs when
 * the last pending job of the request finishes.
 */
public final class JobTask {
  public final Scheduler2 scheduler;
  public final ListeningScheduledExecutorService controlExecutor;
  public final DownloadQueue downloadQueue;
  public final RetryParameters retryParameters;
  public final JobRequest request;
  public final Runnable onFinish;
  public final DownloadFetcher downloadFetcher;
  private boolean prepared;

  public JobTask(JobTaskBuilder builder) {
    this.scheduler = builder.scheduler;
    this.controlExecutor = builder.controlExecutor;
    this.downloadQueue = builder.downloadQueue;
    this.retryParameters = builder.retryParameters;
    this.request = builder.request;
    this.onFinish = builder.action;
    this.downloadFetcher = builder.downloadFetcher;
  }

  /** Marks the task as started; a task is prepared once. */
  public final synchronized void prepare() {
    prepared = true;
  }

  /** The task as logs show it. */
  public final synchronized String describe() {
    return "JobTask{request=" + request + ", prepared=" + prepared + "}";
  }
}
