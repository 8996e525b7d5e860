package unnamed;

/** A job waiting to run: the task it belongs to and that task's request. */
public final class PendingJob {
  public final JobTask task;
  public final JobRequest request;

  public PendingJob(JobTask task) {
    this.task = task;
    this.request = task.request;
  }
}
