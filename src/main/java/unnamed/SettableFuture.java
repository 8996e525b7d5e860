package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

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
    future.addListener(new Propagation(this, future), DirectExecutor.INSTANCE);
    return true;
  }

  /**
   * The listener that setFuture adds to its source: it completes the owner with the source's
   * outcome. Where a done future runs it among its own listeners, the owner is completed in that
   * loop rather than by a nested call, so a chain of any length completes.
   */
  private static final class Propagation implements Runnable {
    final SettableFuture<?> owner;
    final ListenableFuture<?> source;

    Propagation(SettableFuture<?> owner, ListenableFuture<?> source) {
      this.owner = owner;
      this.source = source;
    }

    /** Takes the source's outcome; the owner's listeners to run then, or null if it was done. */
    List<Object[]> takeOutcome() {
      Object result;
      if (source.isCancelled()) {
        result = new Failure(new CancellationException("Input future was cancelled"), true);
      } else {
        try {
          result = Futures.getDone(source);
        } catch (Throwable t) {
          result = new Failure(t instanceof ExecutionException && t.getCause() != null ? t.getCause() : t, false);
        }
      }
      return owner.finish(result);
    }

    @Override
    public void run() {
      List<Object[]> toRun = takeOutcome();
      if (toRun != null) {
        runListeners(toRun);
      }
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
    List<Object[]> toRun = finish(result);
    if (toRun == null) {
      return false;
    }
    runListeners(toRun);
    return true;
  }

  /** Records the outcome; the listeners to run then, or null if this future was done already. */
  private synchronized List<Object[]> finish(Object result) {
    if (done) {
      return null;
    }
    done = true;
    outcome = result;
    List<Object[]> toRun = listeners;
    listeners = null;
    notifyAll();
    return toRun;
  }

  /**
   * Runs the listeners in order. A future completed through setFuture has its own listeners run
   * next, before the rest, as a nested call would, but in this one loop.
   */
  private static void runListeners(List<Object[]> toRun) {
    Deque<Object[]> pending = new ArrayDeque<>(toRun);
    while (!pending.isEmpty()) {
      Object[] listener = pending.poll();
      if (listener[0] instanceof Propagation && listener[1] == DirectExecutor.INSTANCE) {
        List<Object[]> next = ((Propagation) listener[0]).takeOutcome();
        for (int i = next == null ? -1 : next.size() - 1; i >= 0; i--) {
          pending.push(next.get(i));
        }
      } else {
        execute((Runnable) listener[0], (Executor) listener[1]);
      }
    }
  }

  private static void execute(Runnable listener, Executor executor) {
    try {
      executor.execute(listener);
    } catch (RuntimeException e) {
      // A rejecting executor must not keep the other listeners from running.
      Logger.getLogger(SettableFuture.class.getName()).log(Level.SEVERE, "RuntimeException while executing runnable " + listener
          + " with executor " + executor, e);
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
