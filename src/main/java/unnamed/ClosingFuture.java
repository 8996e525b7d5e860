package unnamed;

import java.util.concurrent.Executor;

/**
 * A chain of async steps that may open resources: each step hands them to the chain's closer, and
 * they are closed once the chain's final future (m) is done.
 */
public final class ClosingFuture {

  private final ListenableFuture<?> future;
  private final DeferredCloser closer;

  private ClosingFuture(ListenableFuture<?> future, DeferredCloser closer) {
    this.future = future;
    this.closer = closer;
  }

  /** Starts a chain from a future. */
  public static ClosingFuture b(ListenableFuture<?> future) {
    return new ClosingFuture(future, new DeferredCloser());
  }

  /** Runs the step on the executor with this chain's value once it succeeds. */
  public ClosingFuture g(AsyncClosingFunction step, Executor executor) {
    ListenableFuture<?> next = Futures.transformAsync(future, value -> {
      ClosingFuture stepChain = step.a(closer, value);
      closer.adopt(stepChain.closer);
      return stepChain.future;
    }, executor);
    return new ClosingFuture(next, closer);
  }

  /** Ends the chain: its future, whose completion closes the chain's resources. */
  public ChainedFuture m() {
    future.addListener(closer::close, DirectExecutor.INSTANCE);
    return ChainedFuture.from(future);
  }
}
