package unnamed;

/**
 * Supplies a value of a binding each time a() is called. Whether each call builds a new value or
 * returns one kept from before is up to the implementation (see LazyHolder.of for the kept kind).
 */
public interface BindingProvider<T> {

  T a();

  /** {@link #a()} under the name that some callers use. */
  default T get() {
    return a();
  }
}
