package unnamed;

/** Schedules the download jobs. */
public interface Scheduler2 {
  void cancel(JobRequest request);

  boolean canRunInBackground(JobRequest request);

  /** Schedules any jobs that are still pending. */
  void flush();

  /** Schedules the job to run every period (0 for once). */
  void schedule(JobRequest request, int period);
}
