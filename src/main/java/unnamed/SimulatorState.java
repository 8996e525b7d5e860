package unnamed;

/**
 * Both flags start false. The enable and disable actions change enabled.
 */
public final class SimulatorState {
  public boolean enabled = false;
  public boolean started = false;
  public final ConfigStore configStore;
  public final uzm provider;

  public SimulatorState(ConfigStore configStore, uzm provider) {
    this.configStore = configStore;
    this.provider = provider;
  }
}
