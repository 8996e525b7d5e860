package unnamed;

/** Implements {@link StatefulOwner} using a {@link LifecycleRegistry} created on first use. */
final class LifecycleRegistryOwner implements StatefulOwner {

  public LifecycleRegistry lifecycleRegistry = null;
  public SavedStateRegistryController savedStateController = null;

  public LifecycleRegistryOwner() {}

  /**
   * Both objects are created together, so they are either both null or both set.
   */
  final void ensureInitialized() {
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new LifecycleRegistry(this);
      savedStateController = SavedStateRegistryController.create(this);
    }
  }

  @Override
  public final LifecycleRegistry getLifecycle() {
    ensureInitialized();
    return lifecycleRegistry;
  }

  /**
   * This method and getSavedStateRegistry do not initialize; getLifecycle or ensureInitialized
   * must run first, or these calls throw NullPointerException.
   */
  final void handleLifecycleEvent(Event event) {
    lifecycleRegistry.handleLifecycleEvent(event);
  }

  @Override
  public final SavedStateRegistry getSavedStateRegistry() {
    return savedStateController.savedStateRegistry;
  }
}
