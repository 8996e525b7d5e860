package unnamed;

import java.util.concurrent.Executor;

/**
 * A chain of async steps that may open resources: each step hands them to the chain's closer, and
 * they are closed once the chain's final future (m) is done.
 */
public final class sra {

  private final ListenableFuture<?> future;
  private final sqw closer;

  private sra(ListenableFuture<?> future, sqw closer) {
    this.future = future;
    this.closer = closer;
  }

  /** Starts a chain from a future. */
  public static sra b(ListenableFuture<?> future) {
    return new sra(future, new sqw());
  }

  /** Runs the step on the executor with this chain's value once it succeeds. */
  public sra g(sqn step, Executor executor) {
    ListenableFuture<?> next = Futures.transformAsync(future, value -> {
      sra stepChain = step.a(closer, value);
      closer.adopt(stepChain.closer);
      return stepChain.future;
    }, executor);
    return new sra(next, closer);
  }

  /** Ends the chain: its future, whose completion closes the chain's resources. */
  public ChainedFuture m() {
    future.addListener(closer::close, DirectExecutor.INSTANCE);
    return ChainedFuture.from(future);
  }
}
