package unnamed;

import java.util.concurrent.Executor;

/** Runs the steps of its batch tasks on its executor. */
public class TaskOwner {
  public final Executor executor;

  public TaskOwner(Executor executor) {
    this.executor = executor;
  }
}
