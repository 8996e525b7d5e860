package unnamed;

/**
 * Hands an activity's results to the listeners registered for them, while the activity's
 * lifecycle allows it.
 */
public final class ResultDispatcher {
  public final LifecycleRegistryHolder registry;
  public final ResultHelper helper;
  /** Gives this dispatcher, for listeners registered later. */
  public final BindingProvider selfProvider;

  public ResultDispatcher(LifecycleRegistryHolder registry, ResultHelper helper, BindingProvider selfProvider) {
    this.registry = registry;
    this.helper = helper;
    this.selfProvider = selfProvider;
  }
}
