/*
 * Gives the same helpers as Futures, but each task, function, fallback or callback first passes
 * through a Callables wrapper, and the wrapped object is what Futures schedules. Apart from that
 * wrapping, every static method delegates straight to Futures. The combiner factories are the
 * exception: they hand back Futures' FutureCombiner unchanged. The instance holds only an executor
 * that its owner passes to these methods.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The helpers of Futures for work that runs inside the trace of the code that starts it: each task,
 * function and callback is wrapped by Callables before it is handed on.
 */
public final class FutureTransforms {

  /** The executor that the holder of an instance (the caller ID settings screen) transforms on. */
  public final Executor executor;

  public FutureTransforms(Executor executor) {
    this.executor = executor;
  }

  public static <I, O> ListenableFuture<O> transform(
      ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
    // The wrapped function, not the caller's, is what runs on the executor once input succeeds.
    return Futures.transform(input, Callables.wrapFunction(function), executor);
  }

  public static <I, O> ListenableFuture<O> transformAsync(
      ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
    return Futures.transformAsync(input, Callables.wrapAsyncFunction(function), executor);
  }

  public static <V, X extends Throwable> ListenableFuture<V> catching(
      ListenableFuture<? extends V> input, Class<X> exceptionType,
      Function<? super X, ? extends V> fallback, Executor executor) {
    // Only the fallback is wrapped; a failure of a different type passes through untouched.
    return Futures.catching(input, exceptionType, Callables.wrapFunction(fallback), executor);
  }

  public static <V, X extends Throwable> ListenableFuture<V> catchingAsync(
      ListenableFuture<? extends V> input, Class<X> exceptionType,
      AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
    return Futures.catchingAsync(input, exceptionType, Callables.wrapAsyncFunction(fallback), executor);
  }

  public static <V> void addCallback(
      ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
    // The callback is converted by Callables before it is registered, so both onSuccess and
    // onFailure run through the wrapper.
    Futures.addCallback(future, Callables.toFutureCallback(callback), executor);
  }

  /**
   * Returns a ChainedFuture so that steps can be chained on; the Runnable overload below returns a
   * plain future.
   */
  public static <V> ChainedFuture<V> submit(Callable<V> callable, Executor executor) {
    return ChainedFuture.from(Futures.submit(Callables.wrapCallable(callable), executor));
  }

  public static ListenableFuture<Void> submit(Runnable runnable, Executor executor) {
    return Futures.submit(Callables.wrapRunnable(runnable), executor);
  }

  /**
   * The callable's own future decides the result; the wrapper only covers the call that produces
   * it.
   */
  public static <V> ChainedFuture<V> submitAsync(AsyncCallable<V> callable, Executor executor) {
    return ChainedFuture.from(Futures.submitAsync(Callables.wrapAsyncCallable(callable), executor));
  }

  @SafeVarargs
  public static FutureCombiner whenAllSucceed(ListenableFuture<?>... futures) {
    // Nothing is wrapped here; the task later given to the combiner is not passed through
    // Callables by this class.
    return Futures.whenAllSucceed(futures);
  }

  public static FutureCombiner whenAllSucceed(Iterable<? extends ListenableFuture> futures) {
    return Futures.whenAllSucceed(futures);
  }

  @SafeVarargs
  public static FutureCombiner whenAllComplete(ListenableFuture<?>... futures) {
    return Futures.whenAllComplete(futures);
  }

  public static FutureCombiner whenAllComplete(Iterable<? extends ListenableFuture> futures) {
    return Futures.whenAllComplete(futures);
  }
}
