package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed by its owner with a value, a failure or another future's outcome. It is also
 * the base of the other futures here: the first completion wins and later ones are ignored.
 */
public class SettableFuture<V> implements ListenableFuture<V> {

  /** The outcome of a failed or cancelled future. */
  private static final class Failure {
    final Throwable cause;
    final boolean cancelled;

    Failure(Throwable cause, boolean cancelled) {
      this.cause = cause;
      this.cancelled = cancelled;
    }
  }

  private boolean done;
  private Object outcome;
  private List<Object[]> listeners = new ArrayList<>();
  /** The future whose outcome this one takes, if set through setFuture. */
  private ListenableFuture<? extends V> source;

  public static <V> SettableFuture<V> create() {
    return new SettableFuture<>();
  }

  public boolean set(V value) {
    return complete(value);
  }

  public boolean setException(Throwable failure) {
    if (failure == null) {
      throw new NullPointerException();
    }
    return complete(new Failure(failure, false));
  }

  /**
   * Completes this future with the outcome of the given one once that is done. Cancelling this
   * future then cancels the given one.
   */
  public boolean setFuture(ListenableFuture<? extends V> future) {
    synchronized (this) {
      if (done || source != null) {
        return false;
      }
      source = future;
    }
    future.addListener(() -> completeFrom(future), DirectExecutor.INSTANCE);
    return true;
  }

  private void completeFrom(ListenableFuture<? extends V> future) {
    if (future.isCancelled()) {
      complete(new Failure(new CancellationException("Input future was cancelled"), true));
      return;
    }
    try {
      complete(Futures.getDone(future));
    } catch (Throwable t) {
      complete(new Failure(t instanceof ExecutionException && t.getCause() != null ? t.getCause() : t, false));
    }
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    ListenableFuture<? extends V> from;
    synchronized (this) {
      from = source;
    }
    if (!complete(new Failure(new CancellationException("Future was cancelled"), true))) {
      return false;
    }
    if (from != null) {
      from.cancel(mayInterruptIfRunning);
    }
    afterCancel(mayInterruptIfRunning);
    return true;
  }

  /** Runs after a successful cancel; subclasses stop their running work here. */
  protected void afterCancel(boolean mayInterruptIfRunning) {}

  private boolean complete(Object result) {
    List<Object[]> toRun;
    synchronized (this) {
      if (done) {
        return false;
      }
      done = true;
      outcome = result;
      toRun = listeners;
      listeners = null;
      notifyAll();
    }
    for (Object[] listener : toRun) {
      execute((Runnable) listener[0], (Executor) listener[1]);
    }
    return true;
  }

  private static void execute(Runnable listener, Executor executor) {
    try {
      executor.execute(listener);
    } catch (RuntimeException e) {
      // A rejecting executor must not keep the other listeners from running.
    }
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    if (listener == null || executor == null) {
      throw new NullPointerException();
    }
    synchronized (this) {
      if (!done) {
        listeners.add(new Object[] {listener, executor});
        return;
      }
    }
    execute(listener, executor);
  }

  @Override
  public synchronized boolean isDone() {
    return done;
  }

  @Override
  public synchronized boolean isCancelled() {
    return done && outcome instanceof Failure && ((Failure) outcome).cancelled;
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    synchronized (this) {
      while (!done) {
        wait();
      }
    }
    return result();
  }

  @Override
  public V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    long deadline = System.nanoTime() + unit.toNanos(timeout);
    synchronized (this) {
      while (!done) {
        long left = deadline - System.nanoTime();
        if (left <= 0) {
          throw new TimeoutException("Waited " + timeout + " " + unit);
        }
        TimeUnit.NANOSECONDS.timedWait(this, left);
      }
    }
    return result();
  }

  @SuppressWarnings("unchecked")
  private synchronized V result() throws ExecutionException {
    if (outcome instanceof Failure) {
      Failure failure = (Failure) outcome;
      if (failure.cancelled) {
        throw (CancellationException) new CancellationException("Task was cancelled").initCause(failure.cause);
      }
      throw new ExecutionException(failure.cause);
    }
    return (V) outcome;
  }
}
