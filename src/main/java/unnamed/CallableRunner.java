/*
 * Runnable that calls the callable and passes its result to onResult. Any Throwable, from the call
 * or from onResult itself, goes to onFailure, so onFailure can follow an onResult call.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Help class to run callable that provides callback. */
final class CallableRunner implements Runnable {

  final Callable callable;
  final ResultCallback callback;

  public CallableRunner(Callable callable, ResultCallback callback) {
    this.callable = callable;
    this.callback = callback;
  }

  @Override
  public void run() {
    try {
      Object result = callable.call();
      callback.onResult(result);
    } catch (Throwable t) {
      callback.onFailure(t);
    }
  }
}
