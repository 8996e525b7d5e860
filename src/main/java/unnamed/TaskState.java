package unnamed;

/**
 * Task lifecycle. A new task always starts as INITIALIZED.
 *
 * <p>Per-task holder: the request is created once, and both futures start null.
 */
final class TaskState {
    static final TaskState STARTED = new TaskState();
    static final TaskState STOPPED = new TaskState();
    static final TaskState CANCELED = new TaskState();
    static final TaskState INITIALIZED = new TaskState();

  ListenableFuture result;
  SettableFuture future;
  final Request request = new Request();

  public TaskState() {
  }
}
