package unnamed;

import java.util.concurrent.Executor;

/**
 * Starts the steps of a ChainedFuture chain: each call returns the next link.
 */
public final class FutureChains {

  private FutureChains() {}

  public static <I, O> ChainedFuture<O> transform(
      ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
    return ChainedFuture.from(Futures.transform(input, function, executor));
  }

  public static <I, O> ChainedFuture<O> transformAsync(
      ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
    return ChainedFuture.from(Futures.transformAsync(input, function, executor));
  }
}
