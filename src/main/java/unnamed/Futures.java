/*
 * Each operator makes a SettableFuture output and completes it from a listener that runs on the
 * direct executor when its input is done. User code (functions, fallbacks, combiners) instead goes
 * to the caller's executor through execute, which fails the output if the executor refuses it.
 * failWith and failureOf read a done input through getDone and unwrap ExecutionException to its
 * cause. cancelling ties the output's cancellation to the input, and setFuture passes an async
 * step's future on to the output.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Static helpers that make, join and chain futures. Chained futures complete with their input's
 * failure, and cancelling one cancels its input.
 */
public final class Futures {

  private Futures() {}

  public static <V> ListenableFuture<V> immediateFuture(V value) {
    // Every null value shares the ImmediateFuture.NULL constant; any other value gets a new
    // instance.
    return value == null ? ImmediateFuture.NULL : new ImmediateFuture<>(value);
  }

  public static <V> ListenableFuture<V> immediateFailedFuture(Throwable failure) {
    SettableFuture<V> future = SettableFuture.create();
    future.setException(failure);
    return future;
  }

  /** {@link #getDone} for callers that catch its failure: declares the ExecutionException. */
  public static <V> V getDoneChecked(Future<V> future) throws ExecutionException {
    return getDone(future);
  }

  /**
   * The value of a done future. A failure is thrown as the ExecutionException that get() would
   * throw, although it is not declared; a cancelled future throws CancellationException.
   */
  public static <V> V getDone(Future<V> future) {
    // Checking first means get() below never blocks; an undone future is a caller error.
    if (!future.isDone()) {
      throw new IllegalStateException("Future was expected to be done: " + future);
    }
    boolean interrupted = false;
    try {
      // get() on a done future can still throw InterruptedException if the thread was interrupted,
      // so it is retried until it returns; the finally block restores the interrupt flag for the
      // caller.
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        } catch (ExecutionException e) {
          // T is inferred as RuntimeException, so the checked ExecutionException is thrown without
          // being declared; the throw keyword only satisfies the compiler, since sneakyThrow never
          // returns.
          throw Futures.<RuntimeException>sneakyThrow(e);
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
    // The cast is erased at run time, so no check fails and the original exception object
    // propagates.
    throw (T) t;
  }

  @SafeVarargs
  public static <V> ListenableFuture<List<V>> allAsList(ListenableFuture<? extends V>... futures) {
    return allAsList(Arrays.asList(futures));
  }

  /**
   * A future of the inputs' values in order. It fails as soon as one input fails, is cancelled if
   * one input is, and cancelling it cancels the inputs.
   */
  public static <V> ListenableFuture<List<V>> allAsList(Iterable<? extends ListenableFuture> futures) {
    // The inputs are copied into a fixed list, so the listeners, the final read and afterCancel
    // all see the same futures in the same order.
    List<ListenableFuture<? extends V>> inputs = new ArrayList<>();
    for (ListenableFuture<? extends V> future : futures) {
      inputs.add(future);
    }
    SettableFuture<List<V>> out = new SettableFuture<List<V>>() {
      @Override
      protected void afterCancel(boolean mayInterruptIfRunning) {
        for (ListenableFuture<? extends V> input : inputs) {
          input.cancel(mayInterruptIfRunning);
        }
      }
    };
    // With no inputs, no listener would ever complete out, so it succeeds at once with an empty
    // list.
    if (inputs.isEmpty()) {
      out.set(new ArrayList<>());
      return out;
    }
    // Held in an array so the lambdas can change it, and locked because inputs may finish on
    // different threads. With three inputs, only the third completion (1 to 0) builds the list.
    int[] left = {inputs.size()};
    for (ListenableFuture<? extends V> input : inputs) {
      input.addListener(() -> {
        // A failed or cancelled input ends out at once; the other listeners keep counting, but out
        // is already done.
        if (!input.isDone() || failWith(out, input)) {
          return;
        }
        synchronized (left) {
          if (--left[0] > 0) {
            return;
          }
        }
        // Values are read in input order, not completion order, and getDone cannot block because
        // every input is done by now.
        List<V> values = new ArrayList<>();
        for (ListenableFuture<? extends V> done : inputs) {
          values.add(getDone(done));
        }
        out.set(values);
      }, DirectExecutor.INSTANCE);
    }
    return out;
  }

  /**
   * Fails or cancels out when the done input did not succeed; true when it did not.
   */
  static boolean failWith(SettableFuture<?> out, Future<?> input) {
    // Cancellation is tested first so that out is cancelled rather than failed with the
    // CancellationException that getDone would throw.
    if (input.isCancelled()) {
      out.cancel(false);
      return true;
    }
    try {
      getDone(input);
      return false;
    } catch (Throwable t) {
      // Unwrapping passes the input's original failure to out instead of its ExecutionException
      // wrapper; other throwables pass as they are.
      out.setException(t instanceof ExecutionException && t.getCause() != null ? t.getCause() : t);
      return true;
    }
  }

  /** The failure of a done future that failed, else null. */
  static Throwable failureOf(Future<?> input) {
    try {
      getDone(input);
      return null;
    } catch (Throwable t) {
      return t instanceof ExecutionException && t.getCause() != null ? t.getCause() : t;
    }
  }

  /** A future that cancels the input when it is cancelled. */
  static <V> SettableFuture<V> cancelling(Future<?> input) {
    // The afterCancel hook is the only change from a plain SettableFuture; it passes out's
    // mayInterruptIfRunning flag on to the input.
    return new SettableFuture<V>() {
      @Override
      protected void afterCancel(boolean mayInterruptIfRunning) {
        input.cancel(mayInterruptIfRunning);
      }
    };
  }

  /** Runs the task on the executor; if the executor rejects it, out fails. */
  static void execute(Executor executor, Runnable task, SettableFuture<?> out) {
    try {
      executor.execute(task);
    } catch (RejectedExecutionException e) {
      // Only rejection is turned into a failure of out; any other exception from execute
      // propagates to the caller.
      out.setException(e);
    }
  }

  /** Completes out with the future's outcome, or cancels the future if out is already done. */
  static <V> void setFuture(SettableFuture<V> out, ListenableFuture<? extends V> future) {
    // A step that returns null instead of a future fails out with NullPointerException.
    if (future == null) {
      out.setException(new NullPointerException("The function returned a null future"));
    } else if (!out.setFuture(future) && out.isCancelled()) {
      future.cancel(false);
    }
  }

  public static <I, O> ListenableFuture<O> transform(
      ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
    SettableFuture<O> out = cancelling(input);
    input.addListener(() -> {
      // Skips the function when out was already cancelled, and copies the input's failure or
      // cancellation without calling it.
      if (out.isDone() || failWith(out, input)) {
        return;
      }
      execute(executor, () -> {
        try {
          // An exception thrown by the function fails out instead of escaping on the executor's
          // thread.
          out.set(function.apply(getDone(input)));
        } catch (Throwable t) {
          out.setException(t);
        }
      }, out);
    }, DirectExecutor.INSTANCE);
    return out;
  }

  public static <I, O> ListenableFuture<O> transformAsync(
      ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
    SettableFuture<O> out = cancelling(input);
    input.addListener(() -> {
      if (out.isDone() || failWith(out, input)) {
        return;
      }
      execute(executor, () -> {
        ListenableFuture<? extends O> next;
        try {
          next = function.apply(getDone(input));
        } catch (Throwable t) {
          out.setException(t);
          return;
        }
        setFuture(out, next);
      }, out);
    }, DirectExecutor.INSTANCE);
    return out;
  }

  /**
   * Replaces a failure of the given type (a cancellation counts as CancellationException) with the
   * fallback's value.
   */
  public static <V, X extends Throwable> ListenableFuture<V> catching(
      ListenableFuture<? extends V> input, Class<X> exceptionType,
      Function<? super X, ? extends V> fallback, Executor executor) {
    // The plain fallback is lifted into an immediate future, so both variants share one path; an
    // exception thrown by the fallback is caught inside catchingAsync's task.
    return catchingAsync(input, exceptionType,
        failure -> immediateFuture(fallback.apply(failure)), executor);
  }

  public static <V, X extends Throwable> ListenableFuture<V> catchingAsync(
      ListenableFuture<? extends V> input, Class<X> exceptionType,
      AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
    SettableFuture<V> out = cancelling(input);
    input.addListener(() -> {
      if (out.isDone()) {
        return;
      }
      // A cancelled input is given a CancellationException so that it can match exceptionType; for
      // example, catching with Exception.class also recovers from cancellation.
      Throwable failure = input.isCancelled() ? new CancellationException() : failureOf(input);
      if (failure == null) {
        out.set(getDone(input));
        return;
      }
      if (!exceptionType.isInstance(failure)) {
        // A failure of another type is passed to out unchanged, including a cancellation.
        failWith(out, input);
        return;
      }
      execute(executor, () -> {
        ListenableFuture<? extends V> next;
        try {
          next = fallback.apply(exceptionType.cast(failure));
        } catch (Throwable t) {
          out.setException(t);
          return;
        }
        setFuture(out, next);
      }, out);
    }, DirectExecutor.INSTANCE);
    return out;
  }

  /**
   * Fails with TimeoutException, and cancels the input, if the input is not done in time.
   */
  public static <V> ListenableFuture<V> withTimeout(
      ListenableFuture<V> input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
    SettableFuture<V> out = cancelling(input);
    input.addListener(() -> {
      // Passes the input's outcome to out whenever the input finishes, whether that is before or
      // after the timer.
      if (!failWith(out, input)) {
        out.set(getDone(input));
      }
    }, DirectExecutor.INSTANCE);
    // An input that is already done needs no timer; the listener above has already completed out.
    if (input.isDone()) {
      return out;
    }
    ScheduledFuture<?> timer = scheduler.schedule(() -> {
      // out is failed before the input is cancelled, so out reports the timeout and not the
      // cancellation, and the input is cancelled only if the timeout was actually set.
      if (!input.isDone()
          && out.setException(new TimeoutException("Future timed out after " + time + " " + unit))) {
        input.cancel(true);
      }
    }, time, unit);
    // Stops the timer once the input is done, so the scheduler does not keep it.
    input.addListener(() -> timer.cancel(false), DirectExecutor.INSTANCE);
    return out;
  }

  public static <V> void addCallback(
      ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
    // A null callback fails here in the caller, not later on the executor's thread.
    if (callback == null) {
      throw new NullPointerException();
    }
    future.addListener(() -> {
      V value;
      try {
        value = getDone(future);
      } catch (Throwable t) {
        // The callback gets the original failure, not its ExecutionException wrapper; a
        // cancellation arrives as CancellationException.
        callback.onFailure(t instanceof ExecutionException && t.getCause() != null ? t.getCause() : t);
        return;
      }
      callback.onSuccess(value);
    }, executor);
  }

  public static <V> ListenableFuture<V> submit(Callable<V> callable, Executor executor) {
    ListenableFutureTask<V> task = ListenableFutureTask.b(callable);
    // The task is both the work to run and the future that fails if the executor rejects it.
    execute(executor, task, task);
    return task;
  }

  public static ListenableFuture<Void> submit(Runnable runnable, Executor executor) {
    return submit(() -> {
      runnable.run();
      return null;
    }, executor);
  }

  public static <V> ListenableFuture<V> submitAsync(AsyncCallable<V> callable, Executor executor) {
    // Chaining from an immediate null future puts the callable onto the executor and makes its
    // returned future the result, with transformAsync's handling of null futures and exceptions.
    return transformAsync(immediateFuture(null), unused -> callable.call(), executor);
  }

  public static <V> ListenableFuture<V> schedule(
      Callable<V> callable, long delay, TimeUnit unit, ScheduledExecutorService scheduler) {
    ListenableFutureTask<V> task = ListenableFutureTask.b(callable);
    ScheduledFuture<?> scheduled = scheduler.schedule(task, delay, unit);
    // Once the task is done, for example cancelled before its delay, the pending scheduled run is
    // cancelled.
    task.addListener(() -> scheduled.cancel(false), DirectExecutor.INSTANCE);
    return task;
  }

  public static <V> ListenableFuture<V> scheduleAsync(
      AsyncCallable<V> callable, long delay, TimeUnit unit, ScheduledExecutorService scheduler) {
    SettableFuture<V> out = SettableFuture.create();
    ScheduledFuture<?> scheduled = scheduler.schedule(() -> {
      // If out was cancelled before the delay ran out, the callable is never called.
      if (out.isDone()) {
        return;
      }
      try {
        setFuture(out, callable.call());
      } catch (Throwable t) {
        out.setException(t);
      }
    }, delay, unit);
    // Ending out early, for example by cancelling it, removes the scheduled run.
    out.addListener(() -> scheduled.cancel(false), DirectExecutor.INSTANCE);
    return out;
  }

  /** Completes with the input; cancelling it leaves the input running. */
  public static <V> ListenableFuture<V> nonCancellationPropagating(ListenableFuture<V> input) {
    // A plain SettableFuture has no afterCancel override, while a cancellation of the input still
    // reaches out through failWith.
    SettableFuture<V> out = SettableFuture.create();
    input.addListener(() -> {
      if (!failWith(out, input)) {
        out.set(getDone(input));
      }
    }, DirectExecutor.INSTANCE);
    return out;
  }

  @SafeVarargs
  public static FutureCombiner whenAllSucceed(ListenableFuture<?>... futures) {
    // true sets allMustSucceed, so a failed input fails the combined future without running the
    // combiner.
    return new FutureCombiner(true, Arrays.asList(futures));
  }

  public static FutureCombiner whenAllSucceed(Iterable<? extends ListenableFuture> futures) {
    return new FutureCombiner(true, futures);
  }

  @SafeVarargs
  public static FutureCombiner whenAllComplete(ListenableFuture<?>... futures) {
    // false lets the combiner run once every input is done, whatever their outcomes.
    return new FutureCombiner(false, Arrays.asList(futures));
  }

  public static FutureCombiner whenAllComplete(Iterable<? extends ListenableFuture> futures) {
    return new FutureCombiner(false, futures);
  }

  /** A callable that does nothing and returns null. */
  public static <V> Callable<V> voidCallable() {
    return () -> null;
  }
}
