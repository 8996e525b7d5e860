package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/**
 * A future that is also the task computing it: running it calls the callable once and completes
 * with its value or failure. Cancelling it with interruption interrupts the running call.
 */
public class ListenableFutureTask<V> extends SettableFuture<V> implements RunnableFuture<V> {

  private final Callable<V> callable;
  private volatile Thread runner;

  private ListenableFutureTask(Callable<V> callable) {
    if (callable == null) {
      throw new NullPointerException();
    }
    this.callable = callable;
  }

  public static <V> ListenableFutureTask<V> b(Callable<V> callable) {
    return new ListenableFutureTask<>(callable);
  }

  @Override
  public void run() {
    if (isDone()) {
      return;
    }
    runner = Thread.currentThread();
    try {
      set(callable.call());
    } catch (Throwable t) {
      setException(t);
    } finally {
      runner = null;
    }
  }

  @Override
  protected void afterCancel(boolean mayInterruptIfRunning) {
    Thread thread = runner;
    if (mayInterruptIfRunning && thread != null) {
      thread.interrupt();
    }
  }
}
