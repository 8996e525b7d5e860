package unnamed;

/**
 * Per-task holder: the request is created once, and both futures start null.
 */
final class TaskState {
  ListenableFuture result;
  SettableFuture future;
  final Request request = new Request();

  public TaskState() {
  }
}
