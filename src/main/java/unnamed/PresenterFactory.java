package unnamed;

/**
 * What an activity's presenters are made with: the lifecycle they follow, the fragments they
 * reach, the proto extensions, the url sanitizer and the result dispatcher.
 */
public final class PresenterFactory {
  public final LifecycleRegistryHolder registry;
  public final ActivityLifecycle lifecycle;
  public final ActivityFragmentHolder fragmentHolder;
  public final ExtensionRegistryHolder extensionRegistry;
  public final Maybe sanitizer;
  public final ResultDispatcher dispatcher;

  public PresenterFactory(
      LifecycleRegistryHolder registry,
      ActivityLifecycle lifecycle,
      ActivityFragmentHolder fragmentHolder,
      ExtensionRegistryHolder extensionRegistry,
      Maybe sanitizer,
      ResultDispatcher dispatcher) {
    this.registry = registry;
    this.lifecycle = lifecycle;
    this.fragmentHolder = fragmentHolder;
    this.extensionRegistry = extensionRegistry;
    this.sanitizer = sanitizer;
    this.dispatcher = dispatcher;
  }
}
