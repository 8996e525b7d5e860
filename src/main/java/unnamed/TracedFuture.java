/*
 * Wraps a listenable future so that each chained step, fallback and callback first goes through
 * the Callables wrappers and then runs through Futures. Each derived future is wrapped again, so
 * the trace handling lasts along a whole chain.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A ChainedFuture whose steps and callbacks run inside the trace of the code that chains them
 * (see Callables).
 */
public class TracedFuture<V> extends ChainedFuture<V> {

  private TracedFuture(ListenableFuture<V> delegate) {
    super(delegate);
  }

  /**
   * Gives back the future itself when it is already a TracedFuture, so wrapping it again adds no
   * extra layer.
   */
  public static <V> TracedFuture<V> from(ListenableFuture<V> future) {
    return future instanceof TracedFuture ? (TracedFuture<V>) future : new TracedFuture<>(future);
  }

  @Override
  public <T> TracedFuture<T> transform(Function<? super V, T> function, Executor executor) {
    // The new future goes back through from, so anything chained onto it later is wrapped as well.
    return from(Futures.transform(this, Callables.wrapFunction(function), executor));
  }

  @Override
  public <T> TracedFuture<T> transformAsync(AsyncFunction<? super V, T> function, Executor executor) {
    return from(Futures.transformAsync(this, Callables.wrapAsyncFunction(function), executor));
  }

  @Override
  public <X extends Throwable> TracedFuture<V> catching(
      Class<X> exceptionType, Function<? super X, ? extends V> fallback, Executor executor) {
    return from(Futures.catching(this, exceptionType, Callables.wrapFunction(fallback), executor));
  }

  @Override
  public <X extends Throwable> TracedFuture<V> catchingAsync(
      Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
    return from(
        Futures.catchingAsync(this, exceptionType, Callables.wrapAsyncFunction(fallback), executor));
  }

  @Override
  public void addCallback(FutureCallback<? super V> callback, Executor executor) {
    Futures.addCallback(this, Callables.toFutureCallback(callback), executor);
  }
}
