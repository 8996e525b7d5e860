package unnamed;

/** Wraps value sources. */
public final class Suppliers {

  private Suppliers() {}

  /**
   * Returns a source that asks {@code delegate} once, on the first get, and then returns that
   * value. Safe to use from several threads.
   */
  public static <T> Lazy<T> memoize(Lazy<T> delegate) {
    return new Lazy<T>() {
      private volatile boolean done;
      private T value;

      @Override
      public T get() {
        if (!done) {
          synchronized (this) {
            if (!done) {
              value = delegate.get();
              done = true;
            }
          }
        }
        return value;
      }
    };
  }
}
