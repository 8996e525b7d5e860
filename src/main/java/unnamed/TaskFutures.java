package unnamed;

/** Turns Play services tasks into futures that complete with the task's outcome. */
public final class TaskFutures {

  private TaskFutures() {}

  public static ListenableFuture toFuture(PendingTask task) {
    SettableFuture future = SettableFuture.create();
    task.addSuccessListener(future::set);
    task.addFailureListener(future::setException);
    return future;
  }

  /** {@link #toFuture} under its other name. */
  public static ListenableFuture toListenableFuture(PendingTask task) {
    return toFuture(task);
  }

  /** A future of the task's result passed through {@code mapper}. */
  public static ListenableFuture toListenableFuture(PendingTask task, java.util.function.Function mapper) {
    return Futures.transform(toFuture(task), mapper::apply, DirectExecutor.INSTANCE);
  }
}
