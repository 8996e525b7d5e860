package unnamed;

/**
 * Stand-in for the Play services task source: the side of a {@link PendingTask} that gives it its
 * outcome.
 */
public final class TaskSource {
  public final PendingTask task = new PendingTask();

  public void setResult(Object value) {
    task.setResult(value);
  }

  public void setException(Exception exception) {
    task.setException(exception);
  }
}
