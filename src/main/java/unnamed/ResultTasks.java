package unnamed;

/**
 * Stand-in for the Play services helper that turns the pending result of an API call into a
 * task. The API stand-ins already give tasks, so a task is given back as it is.
 */
public final class ResultTasks {
  private ResultTasks() {}

  public static PendingTask toTask(PendingTask pendingResult) {
    return pendingResult;
  }
}
