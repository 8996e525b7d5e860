package unnamed;

/** Holds an executor. */
public final class ExecutorHolder {
  public final ListeningExecutor2 executor;

  public ExecutorHolder(ListeningExecutor2 executor) {
    this.executor = executor;
  }
}
