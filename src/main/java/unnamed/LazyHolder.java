package unnamed;

/** Helpers for the values a component builds once: scoped fields, memoized providers, lazy handles. */
public final class LazyHolder {

  private LazyHolder() {}

  /**
   * Checks a scoped value before it is stored in its field. The old field value is still the
   * UninitializedSentinel unless building the value stored one already (a re-entrant build); that
   * is allowed only when it stored the same value.
   */
  public static Object set(Object old, Object value) {
    if (!(old instanceof UninitializedSentinel) && old != value) {
      throw new IllegalStateException(
          "A scoped value was built twice with different results: " + old + " and " + value
              + "; a dependency cycle reached it while it was being built.");
    }
    return value;
  }

  /** A handle whose first get() reads the provider and whose later calls return that value. */
  public static <T> DuoClientProvider<T> lazy(BindingProvider<T> provider) {
    if (provider == null) {
      throw new NullPointerException("provider");
    }
    Memoizer<T> memoizer = provider instanceof Memoizer ? (Memoizer<T>) provider : new Memoizer<>(provider);
    return memoizer::a;
  }

  /** A provider that asks the given one once and then returns the same value on every call. */
  public static <T> BindingProvider<T> of(BindingProvider<T> provider) {
    if (provider == null) {
      throw new NullPointerException("provider");
    }
    return provider instanceof Memoizer ? provider : new Memoizer<>(provider);
  }

  /** Builds the value once, under a lock, and keeps it; the delegate is dropped once used. */
  private static final class Memoizer<T> implements BindingProvider<T> {
    private volatile BindingProvider<T> delegate;
    private volatile Object value = new UninitializedSentinel();

    Memoizer(BindingProvider<T> delegate) {
      this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T a() {
      Object current = value;
      if (current instanceof UninitializedSentinel) {
        synchronized (this) {
          current = value;
          if (current instanceof UninitializedSentinel) {
            Object built = delegate.a();
            set(value, built);
            value = current = built;
            delegate = null;
          }
        }
      }
      return (T) current;
    }
  }
}
