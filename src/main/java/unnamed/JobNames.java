package unnamed;

/** The names the growth kit's jobs are logged and counted under, by job id. */
public final class JobNames {
  private JobNames() {}

  public static String nameFor(int jobId) {
    switch (jobId) {
      case 1573857704:
        return "STARTUP_SYNC";
      case 1573857705:
        return "BACKGROUND_SYNC";
      default:
        return "UNKNOWN_JOB_" + jobId;
    }
  }
}
