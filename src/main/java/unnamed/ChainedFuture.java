/*
 * Wraps a ListenableFuture so that transforms, fallbacks, timeouts and callbacks can be written as
 * a chain of method calls. Each chaining method passes this wrapper to the matching Futures helper
 * and wraps the returned future again with from. The Future and listener methods forward unchanged
 * to the wrapped future, so both objects always report the same state and result.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future with chaining methods: each step returns a new ChainedFuture, so steps read in order.
 * It forwards to the future it wraps.
 */
public class ChainedFuture<V> implements ListenableFuture<V> {

  private final ListenableFuture<V> delegate;

  ChainedFuture(ListenableFuture<V> delegate) {
    // A null delegate fails here, when the wrapper is built, rather than at the first call passed
    // on to it.
    if (delegate == null) {
      throw new NullPointerException();
    }
    this.delegate = delegate;
  }

  public static <V> ChainedFuture<V> from(ListenableFuture<V> future) {
    // A future that is already a ChainedFuture is returned as it is, so from never wraps twice;
    // any other future gets a new wrapper.
    return future instanceof ChainedFuture ? (ChainedFuture<V>) future : new ChainedFuture<>(future);
  }

  public <T> ChainedFuture<T> transform(Function<? super V, T> function, Executor executor) {
    // This wrapper, not the delegate, is the input, and from wraps Futures.transform's result so
    // that the chain can go on.
    return from(Futures.transform(this, function, executor));
  }

  public <T> ChainedFuture<T> transformAsync(AsyncFunction<? super V, T> function, Executor executor) {
    return from(Futures.transformAsync(this, function, executor));
  }

  public <X extends Throwable> ChainedFuture<V> catching(
      Class<X> exceptionType, Function<? super X, ? extends V> fallback, Executor executor) {
    return from(Futures.catching(this, exceptionType, fallback, executor));
  }

  public <X extends Throwable> ChainedFuture<V> catchingAsync(
      Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
    return from(Futures.catchingAsync(this, exceptionType, fallback, executor));
  }

  /**
   * The timeout future comes from Futures.withTimeout on the given scheduler; from wraps it so
   * that chaining can go on.
   */
  public ChainedFuture<V> withTimeout(long time, TimeUnit unit, ScheduledExecutorService scheduler) {
    return from(Futures.withTimeout(this, time, unit, scheduler));
  }

  public void addCallback(FutureCallback<? super V> callback, Executor executor) {
    // Unlike the chaining methods, this returns nothing, so it ends a chain.
    Futures.addCallback(this, callback, executor);
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    delegate.addListener(listener, executor);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // Cancelling goes to the wrapped future, so cancelling the wrapper or the wrapped future
    // cancels the same work.
    return delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }
}
