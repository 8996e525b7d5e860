/*
 * Wraps plain executors so that submit returns listenable futures. A delegate that can schedule
 * gets the scheduling wrapper, and a delegate that already listens is returned as it is. A null
 * delegate means tasks run on the caller's thread, with the wrapper's own shutdown flag. The
 * sequential executor guards its queue and its running flag with the queue's monitor, so the
 * delegate holds at most one drain loop at a time, and that loop runs the queued tasks one after
 * another until none are left.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Makes listening executors from plain ones, and executors that run tasks one at a time.
 */
public final class MoreExecutors {

  private MoreExecutors() {}

  public static ListeningExecutorService listeningDecorator(ExecutorService delegate) {
    // The static type here is ExecutorService, so the cast is what sends a scheduling delegate to
    // the overload whose result can also schedule.
    if (delegate instanceof ScheduledExecutorService) {
      return listeningDecorator((ScheduledExecutorService) delegate);
    }
    // A delegate that is already listening is not wrapped a second time.
    return delegate instanceof ListeningExecutorService
        ? (ListeningExecutorService) delegate
        : new ListeningDecorator(delegate);
  }

  public static ListeningScheduledExecutorService listeningDecorator(
      ScheduledExecutorService delegate) {
    return delegate instanceof ListeningScheduledExecutorService
        ? (ListeningScheduledExecutorService) delegate
        : new ScheduledListeningDecorator(delegate);
  }

  /** A service that runs each task on the thread that submits it. */
  public static ListeningExecutorService newDirectExecutorService() {
    // With no delegate, execute runs each command inline before returning.
    return new ListeningDecorator(null);
  }

  /**
   * An executor that hands the tasks to the given one in order, the next one only after the last
   * has finished.
   */
  public static Executor newSequentialExecutor(Executor delegate) {
    if (delegate == null) {
      throw new NullPointerException();
    }
    return new Executor() {
      private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
      private boolean running;

      @Override
      public void execute(Runnable task) {
        if (task == null) {
          throw new NullPointerException();
        }
        // Adding the task and checking the flag under one lock means a task either starts a drain
        // or is queued behind a drain that will still poll it. drain clears the flag under the
        // same lock only when it finds the queue empty, so no task is stranded.
        synchronized (queue) {
          queue.add(task);
          if (running) {
            return;
          }
          running = true;
        }
        try {
          // Only one drain is handed over per burst: three quick execute calls give one drain that
          // runs all three tasks in turn.
          delegate.execute(this::drain);
        } catch (RuntimeException e) {
          // The delegate refused the drain, so the task is taken back out and the flag is reset.
          // Otherwise the next execute would see running as true, only queue its task, and never
          // start a drain.
          synchronized (queue) {
            queue.remove(task);
            running = false;
          }
          throw e;
        }
      }

      private void drain() {
        while (true) {
          Runnable next;
          synchronized (queue) {
            next = queue.poll();
            if (next == null) {
              running = false;
              return;
            }
          }
          try {
            // The task runs outside the lock, so other threads can queue tasks while it runs.
            next.run();
          } catch (RuntimeException e) {
            // One failing task does not stop the ones queued behind it.
          }
        }
      }
    };
  }

  /**
   * Submits to the delegate, or runs tasks on the calling thread when there is none. Submitted
   * tasks are ListenableFutureTask futures.
   */
  private static class ListeningDecorator extends AbstractExecutorService
      implements ListeningExecutorService {
    final ExecutorService delegate;
    private volatile boolean shutdown;

    ListeningDecorator(ExecutorService delegate) {
      this.delegate = delegate;
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
      // submit in AbstractExecutorService returns whatever newTaskFor builds, and the casts in the
      // submit overrides below depend on that.
      return ListenableFutureTask.b(callable);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
      return ListenableFutureTask.b(Executors.callable(runnable, value));
    }

    @Override
    public <T> ListenableFuture<T> submit(Callable<T> task) {
      return (ListenableFuture<T>) super.submit(task);
    }

    @Override
    public ListenableFuture<?> submit(Runnable task) {
      return (ListenableFuture<?>) super.submit(task);
    }

    @Override
    public <T> ListenableFuture<T> submit(Runnable task, T result) {
      return (ListenableFuture<T>) super.submit(task, result);
    }

    @Override
    public void execute(Runnable command) {
      // With a delegate, rejection and shutdown are left to it. Without one, the local flag
      // rejects work after shutdown, and any other command runs inline.
      if (delegate != null) {
        delegate.execute(command);
      } else if (shutdown) {
        throw new RejectedExecutionException("Executor was shut down");
      } else {
        command.run();
      }
    }

    @Override
    public void shutdown() {
      shutdown = true;
      if (delegate != null) {
        delegate.shutdown();
      }
    }

    @Override
    public List<Runnable> shutdownNow() {
      shutdown = true;
      // Without a delegate nothing is ever queued, so there are no pending tasks to hand back.
      return delegate != null ? delegate.shutdownNow() : new ArrayList<>();
    }

    @Override
    public boolean isShutdown() {
      return delegate != null ? delegate.isShutdown() : shutdown;
    }

    @Override
    public boolean isTerminated() {
      // Without a delegate, both methods report the shutdown flag at once and do not wait.
      return delegate != null ? delegate.isTerminated() : shutdown;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return delegate != null ? delegate.awaitTermination(timeout, unit) : shutdown;
    }
  }

  private static final class ScheduledListeningDecorator extends ListeningDecorator
      implements ListeningScheduledExecutorService {
    private final ScheduledExecutorService scheduler;

    ScheduledListeningDecorator(ScheduledExecutorService delegate) {
      super(delegate);
      // The delegate is kept under its scheduling type so the schedule calls need no cast.
      this.scheduler = delegate;
    }

    @Override
    public PendingFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
      // A runnable becomes a callable with a null result, so both overloads share one path.
      return schedule(Executors.callable(command, null), delay, unit);
    }

    @Override
    public <V> PendingFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
      ListenableFutureTask<V> task = ListenableFutureTask.b(callable);
      // The scheduler runs the same task that the returned future completes with. The scheduler's
      // own future supplies the delay and the ordering.
      return new ScheduledTask<>(task, scheduler.schedule(task, delay, unit));
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(
        Runnable command, long initialDelay, long period, TimeUnit unit) {
      // Periodic work goes straight to the scheduler, and the plain ScheduledFuture comes back
      // unwrapped.
      return scheduler.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(
        Runnable command, long initialDelay, long delay, TimeUnit unit) {
      return scheduler.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
  }

  /** A scheduled ListenableFutureTask: completes with the task, keeps the delay of the scheduler's future. */
  private static final class ScheduledTask<V> implements PendingFuture<V> {
    private final ListenableFutureTask<V> task;
    private final ScheduledFuture<?> scheduled;

    ScheduledTask(ListenableFutureTask<V> task, ScheduledFuture<?> scheduled) {
      this.task = task;
      this.scheduled = scheduled;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
      task.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
      // The scheduler's future is cancelled only when cancelling the task succeeded. A task that
      // has already finished leaves both alone.
      boolean cancelled = task.cancel(mayInterruptIfRunning);
      if (cancelled) {
        scheduled.cancel(mayInterruptIfRunning);
      }
      return cancelled;
    }

    @Override
    public boolean isCancelled() {
      return task.isCancelled();
    }

    @Override
    public boolean isDone() {
      return task.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
      return task.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit)
        throws InterruptedException, ExecutionException, TimeoutException {
      return task.get(timeout, unit);
    }

    @Override
    public long getDelay(TimeUnit unit) {
      // The task has no timing of its own, so the delay and the ordering below come from the
      // scheduler's future.
      return scheduled.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
      return scheduled.compareTo(other);
    }
  }
}
