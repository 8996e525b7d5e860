package unnamed;

/**
 * A lazy handle on a binding: the first get() asks the wrapped provider for the value, and every
 * later get() returns that same value. Made by LazyHolder.lazy.
 */
public interface DuoClientProvider<T> {

  T get();

  /** {@link #get()} under the name that some callers use. */
  default T a() {
    return get();
  }
}
