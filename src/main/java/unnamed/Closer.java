package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;

/**
 * Closes the resources registered with it, last first. A failure passed to {@link #rethrow}
 * wins over failures while closing, which are added to it as suppressed.
 */
public final class Closer implements Closeable {

  private final ArrayDeque<Closeable> stack = new ArrayDeque<>(4);
  private Throwable thrown;

  private Closer() {}

  public static Closer create() {
    return new Closer();
  }

  /** Registers {@code closeable} to be closed, and returns it. */
  public <C extends Closeable> C register(C closeable) {
    if (closeable != null) {
      stack.push(closeable);
    }
    return closeable;
  }

  /**
   * Records {@code e} and throws it as it is, checked or not. Declared to return an exception so
   * that callers can write {@code throw closer.rethrow(e)}.
   */
  public RuntimeException rethrow(Throwable e) {
    thrown = e;
    throw Closer.<RuntimeException>sneaky(e);
  }

  /**
   * Closes every registered resource. If none failed before, the first failure while closing is
   * thrown as it is.
   */
  @Override
  public void close() {
    Throwable failure = thrown;
    while (!stack.isEmpty()) {
      try {
        stack.pop().close();
      } catch (IOException | RuntimeException | Error e) {
        if (failure == null) {
          failure = e;
        } else {
          failure.addSuppressed(e);
        }
      }
    }
    if (thrown == null && failure != null) {
      throw Closer.<RuntimeException>sneaky(failure);
    }
  }

  @SuppressWarnings("unchecked")
  private static <E extends Throwable> E sneaky(Throwable e) throws E {
    throw (E) e;
  }
}
