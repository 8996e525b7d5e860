package unnamed;

/**
 * Supplies the screen-state provider and the call resource flags.
 */
public interface ScreenStateDependencies {
  BindingProvider getScreenStateProvider();

  FlagReader getCallResources();

}
