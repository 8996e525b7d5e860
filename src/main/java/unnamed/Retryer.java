package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Batches items for the sync backend and paces attempts. Items added to {@link #pending} are sent
 * together by {@link #drain} through the transformer (a list of items to the future of the
 * backend's answer); the futures that {@link #enqueue} returned complete with that answer. After
 * a failed batch, the next attempt waits one time unit longer, up to a minute's worth.
 */
public final class Retryer {
  private static final int MAX_DELAY_UNITS = 60;

  public final List<Object> pending = new ArrayList<>();
  private final Function transformer;
  private final ListeningScheduledExecutorService executor;
  private final TimeUnit unit;
  private SettableFuture<Object> batch = SettableFuture.create();
  private int failures;

  public Retryer(Function transformer, ListeningScheduledExecutorService executor, TimeUnit unit) {
    this.transformer = transformer;
    this.executor = executor;
    this.unit = unit;
  }

  /** Runs the task that adds an item; the future gives the answer to the item's batch. */
  public synchronized ListenableFuture enqueue(Runnable addTask) {
    SettableFuture<Object> current = batch;
    addTask.run();
    return current;
  }

  /** Sends every pending item in one batch. Called with this object locked. */
  public synchronized void drain() {
    if (pending.isEmpty()) {
      return;
    }
    List<Object> items = new ArrayList<>(pending);
    pending.clear();
    SettableFuture<Object> current = batch;
    batch = SettableFuture.create();
    ListenableFuture answer = (ListenableFuture) transformer.apply(items);
    answer.addListener(
        () -> {
          synchronized (this) {
            try {
              Futures.getDone(answer);
              failures = 0;
            } catch (Throwable t) {
              failures = Math.min(failures + 1, MAX_DELAY_UNITS);
            }
          }
        },
        DirectExecutor.INSTANCE);
    current.setFuture(answer);
  }

  /** Completes when the next attempt may start: at once, or later after failed batches. */
  public synchronized ListenableFuture newAttempt() {
    if (failures == 0) {
      return ImmediateFuture.NULL;
    }
    return executor.schedule(() -> null, failures, unit);
  }
}
