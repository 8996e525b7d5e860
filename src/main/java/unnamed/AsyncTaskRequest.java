package unnamed;

/** The future of one request handed to an {@link AsyncTaskRunner}. */
public final class AsyncTaskRequest {

  public final ListenableFuture future;

  private AsyncTaskRequest(ListenableFuture future) {
    this.future = future;
  }

  public static AsyncTaskRequest of(ListenableFuture future) {
    return new AsyncTaskRequest(future);
  }
}
