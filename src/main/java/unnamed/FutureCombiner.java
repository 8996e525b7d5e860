/*
 * Collects input futures and, through callAsync, completes one output future from them. Every
 * input gets a listener on the direct executor that counts down a shared counter, and the last one
 * to finish runs the combiner on the caller's executor. call and run are both reduced to
 * callAsync.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs a task once all its input futures are done. When made to need every input's success, a
 * failed or cancelled input fails or cancels the result without running the task. Cancelling the
 * result cancels the inputs.
 */
public final class FutureCombiner {

  private final boolean allMustSucceed;
  private final List<ListenableFuture<?>> inputs = new ArrayList<>();

  FutureCombiner(boolean allMustSucceed, Iterable<? extends ListenableFuture> futures) {
    this.allMustSucceed = allMustSucceed;
    for (ListenableFuture<?> future : futures) {
      inputs.add(future);
    }
  }

  public <C> ChainedFuture<C> call(Callable<C> combiner, Executor executor) {
    // The combiner's value, or its thrown exception, becomes an already-done future so that the
    // async path handles both.
    return callAsync(() -> Futures.immediateFuture(combiner.call()), executor);
  }

  public <C> ChainedFuture<C> callAsync(AsyncCallable<C> combiner, Executor executor) {
    SettableFuture<C> out = new SettableFuture<C>() {
      @Override
      protected void afterCancel(boolean mayInterruptIfRunning) {
        for (ListenableFuture<?> input : inputs) {
          input.cancel(mayInterruptIfRunning);
        }
      }
    };
    // Shared by the empty case and the last listener; it returns at once if out was already failed
    // or cancelled.
    Runnable whenAllDone = () -> {
      if (out.isDone()) {
        return;
      }
      if (allMustSucceed) {
        for (ListenableFuture<?> input : inputs) {
          if (Futures.failWith(out, input)) {
            return;
          }
        }
      }
      // Rejection by the executor fails out through Futures.execute.
      Futures.execute(executor, () -> {
        ListenableFuture<C> next;
        try {
          next = combiner.call();
        } catch (Throwable t) {
          out.setException(t);
          return;
        }
        // A null future fails out; if out was cancelled meanwhile, next is cancelled.
        Futures.setFuture(out, next);
      }, out);
    };
    // With no inputs, no listener would ever fire, so the combiner is scheduled at once.
    if (inputs.isEmpty()) {
      whenAllDone.run();
      return ChainedFuture.from(out);
    }
    // The count sits in an array so the lambdas can change it, and it is locked because inputs may
    // finish on different threads. With 3 inputs, only the listener that takes it from 1 to 0 goes
    // on.
    int[] left = {inputs.size()};
    for (ListenableFuture<?> input : inputs) {
      input.addListener(() -> {
        // In all-must-succeed mode, the first failed or cancelled input ends out at once, without
        // waiting for the rest.
        if (allMustSucceed && Futures.failWith(out, input)) {
          return;
        }
        synchronized (left) {
          if (--left[0] > 0) {
            return;
          }
        }
        whenAllDone.run();
      }, DirectExecutor.INSTANCE);
    }
    return ChainedFuture.from(out);
  }

  public ChainedFuture<?> run(Runnable combiner, Executor executor) {
    return call(() -> {
      combiner.run();
      return null;
    }, executor);
  }
}
