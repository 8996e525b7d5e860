/*
 * Plain mutable state shared through the controller; the enable and disable actions write enabled
 * directly, and both flags start false.
 */
package unnamed;

public final class SimulatorState {
  public boolean enabled = false;
  public boolean started = false;
  public final ConfigStore configStore;
  public final BindingProvider provider;

  public SimulatorState(ConfigStore configStore, BindingProvider provider) {
    this.configStore = configStore;
    this.provider = provider;
  }
}
