package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A future that is done from the start with a value; listeners run at once.
 */
public class ImmediateFuture<V> implements ListenableFuture<V> {

  /** The done future of null. */
  public static final ImmediateFuture NULL = new ImmediateFuture<>(null);

  private static final Logger log = Logger.getLogger(ImmediateFuture.class.getName());

  private final V value;

  public ImmediateFuture(V value) {
    this.value = value;
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    if (listener == null || executor == null) {
      throw new NullPointerException();
    }
    try {
      executor.execute(listener);
    } catch (RuntimeException e) {
      // A rejecting executor does not change this future.
      log.log(Level.SEVERE, "RuntimeException while executing runnable " + listener
          + " with executor " + executor, e);
    }
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return false;
  }

  @Override
  public boolean isCancelled() {
    return false;
  }

  @Override
  public boolean isDone() {
    return true;
  }

  @Override
  public V get() {
    return value;
  }

  @Override
  public V get(long timeout, TimeUnit unit) {
    return value;
  }

  @Override
  public String toString() {
    return super.toString() + "[value=" + value + "]";
  }
}
