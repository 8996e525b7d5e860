package unnamed;

/**
 * Both flags start false. The enable and disable actions change enabled.
 */
public final class SimulatorState {
  public boolean enabled = false;
  public boolean started = false;
  public final ConfigStore configStore;
  public final Provider2 provider;

  public SimulatorState(ConfigStore configStore, Provider2 provider) {
    this.configStore = configStore;
    this.provider = provider;
  }
}
