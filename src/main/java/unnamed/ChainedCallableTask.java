package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs a callable once its input future is done, whatever the input's outcome, and completes the
 * output future with the callable's value or failure (see JsonValueReader.submitCallable).
 */
final class ChainedCallableTask implements Runnable {

  private final SettableFuture output;
  private final Callable callable;
  private final ListenableFuture input;
  private final Executor executor;

  ChainedCallableTask(SettableFuture output, Callable callable, ListenableFuture input, Executor executor) {
    this.output = output;
    this.callable = callable;
    this.input = input;
    this.executor = executor;
  }

  @Override
  public void run() {
    if (output.isDone()) {
      return;
    }
    try {
      output.set(callable.call());
    } catch (Throwable t) {
      output.setException(t);
    }
  }

  @Override
  public String toString() {
    return "ChainedCallableTask[after " + input + " on " + executor + "]";
  }
}
