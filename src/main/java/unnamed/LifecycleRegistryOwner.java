/*
 * Creates an ActivityComponentCallbacks and a SavedStateRegistryController bound to this owner on
 * first use, and exposes them through StatefulOwner. Only getLifecycle triggers that creation, so
 * handleLifecycleEvent and getSavedStateRegistry need ensureInitialized or getLifecycle to have
 * run first.
 */
package unnamed;

/** Implements {@link StatefulOwner} using a {@link LifecycleRegistry} created on first use. */
final class LifecycleRegistryOwner implements StatefulOwner {

  public ActivityComponentCallbacks lifecycleRegistry = null;
  public SavedStateRegistryController savedStateController = null;

  public LifecycleRegistryOwner() {}

  final void ensureInitialized() {
    // Both objects are created together under one null check, so after the first call neither
    // field is null.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new ActivityComponentCallbacks(this);
      savedStateController = SavedStateRegistryController.create(this);
    }
  }

  @Override
  public final ActivityComponentCallbacks getLifecycle() {
    ensureInitialized();
    return lifecycleRegistry;
  }

  final void handleLifecycleEvent(LifecycleEvent event) {
    lifecycleRegistry.handleLifecycleEvent(event);
  }

  @Override
  public final SavedStateRegistry getSavedStateRegistry() {
    return savedStateController.savedStateRegistry;
  }
}
