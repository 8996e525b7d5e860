package unnamed;

/** Writes the download scheduling's job events to the shared log: what happened, when, to which task. */
public final class JobLog {

  private JobLog() {}

  /** Logs the event of the job task (null when the job was not built) at the given wall time. */
  public static void log(
      Scheduler2 scheduler, DownloadQueue downloadQueue, JobTask jobTask, long timeMillis, String event) {
    LogBuilder logBuilder = LogConfig.logger.atInfo();
    logBuilder.log(
        "%s at %d: %s", event, timeMillis, jobTask == null ? "no job task" : jobTask.describe());
  }
}
