/*
 * Wraps Futures.catching and catchingAsync so that the result is a ChainedFuture that further
 * steps can be chained onto; the fallback runs on the executor only when the input fails with
 * exceptionType.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Replaces a chain's failure of a given type with a fallback (see Futures.catching).
 */
public final class FutureCatchers {

  private FutureCatchers() {}

  public static <V, X extends Throwable> ChainedFuture<V> catching(
      ListenableFuture<? extends V> input, Class<X> exceptionType,
      Function<? super X, ? extends V> fallback, Executor executor) {
    return ChainedFuture.from(Futures.catching(input, exceptionType, fallback, executor));
  }

  /**
   * The fallback's returned future decides the result's outcome.
   */
  public static <V, X extends Throwable> ChainedFuture<V> catchingAsync(
      ListenableFuture<? extends V> input, Class<X> exceptionType,
      AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
    return ChainedFuture.from(Futures.catchingAsync(input, exceptionType, fallback, executor));
  }
}
