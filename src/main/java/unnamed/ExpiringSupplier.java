package unnamed;

import java.util.concurrent.TimeUnit;

/** Asks its source again once one unit of the given time has passed since the last ask. */
public final class ExpiringSupplier<T> implements Lazy<T> {

  private final Lazy<T> delegate;
  private final long periodNanos;
  private T value;
  private long expiresAtNanos;
  private boolean read;

  public ExpiringSupplier(Lazy<T> delegate, TimeUnit unit) {
    this.delegate = delegate;
    this.periodNanos = unit.toNanos(1);
  }

  @Override
  public synchronized T get() {
    long now = System.nanoTime();
    if (!read || now - expiresAtNanos >= 0) {
      value = delegate.get();
      expiresAtNanos = now + periodNanos;
      read = true;
    }
    return value;
  }
}
