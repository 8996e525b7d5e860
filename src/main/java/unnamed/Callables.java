package unnamed;

import java.util.concurrent.Callable;

/**
 * Wraps tasks handed to executors and futures so that they run inside the trace of the code that
 * hands them over. The app keeps no trace context across threads, so each wrapper calls the task
 * as it is.
 */
public final class Callables {

  private Callables() {}

  public static <V> Callable<V> wrapCallable(Callable<V> callable) {
    return callable::call;
  }

  public static Runnable wrapRunnable(Runnable runnable) {
    return runnable::run;
  }

  public static <V> FutureCallback<V> toFutureCallback(FutureCallback<V> callback) {
    return new FutureCallback<V>() {
      @Override
      public void onSuccess(V result) {
        callback.onSuccess(result);
      }

      @Override
      public void onFailure(Throwable failure) {
        callback.onFailure(failure);
      }
    };
  }

  public static <F, T> Function<F, T> wrapFunction(Function<F, T> function) {
    return function::apply;
  }

  public static <I, O> AsyncFunction<I, O> wrapAsyncFunction(AsyncFunction<I, O> function) {
    return function::apply;
  }

  public static <V> AsyncCallable<V> wrapAsyncCallable(AsyncCallable<V> callable) {
    return callable::call;
  }
}
