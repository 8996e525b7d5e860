/*
 * The cache field starts as a sentinel object. get replaces it with a new ComponentCache the first
 * time and returns that same cache on every later call.
 */
package unnamed;

/**
 * Holds a {@link CallScreenComponent} and lazily creates a single {@link ComponentCache} for it.
 */
public final class LazyComponentHolder implements ComponentBuilderProvider, ComponentCacheOwner,
    GeneratedComponentMarker {
  CallScreenComponent component;
  private volatile Object cachedValue;

  public LazyComponentHolder(CallScreenComponent component) {
    this.component = component;
    this.cachedValue = new UninitializedSentinel();
  }

  public LazyComponentHolder() {}

  @Override
  public final ComponentBuilder newBuilder() {
    return new ComponentBuilder(this);
  }

  @Override
  public final ComponentCache get() {
    Object obj = cachedValue;
    if (obj instanceof UninitializedSentinel) {
      // The lock is the sentinel itself, and the field is read again inside it, so two first
      // callers still make only one cache; the volatile write publishes it.
      synchronized (obj) {
        Object current = cachedValue;
        if (current instanceof UninitializedSentinel) {
          current = new ComponentCache();
          LazyHolder.set(cachedValue, current);
          cachedValue = current;
        }
        obj = current;
      }
    }
    return (ComponentCache) obj;
  }
}
