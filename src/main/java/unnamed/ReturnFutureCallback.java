/*
 * Async step that ignores its input and returns a future fixed at construction, so the chain
 * continues with that future.
 */
package unnamed;

final class ReturnFutureCallback implements AsyncFunction {

  private final ListenableFuture future;

  public ReturnFutureCallback(ListenableFuture future) {
    this.future = future;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    ListenableFuture future2 = future;

    Logger5 ignored = ForkedIncomingCallFlowManager.logger;
    return future2;
  }
}
