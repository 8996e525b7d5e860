package unnamed;

/** The values of a network metrics configuration, set one by one; NetworkConfigurations.defaults() fills them. */
public final class NetworkConfigurationsBuilder {
  public int enablement;
  public int batchSize;
  public Maybe sanitizer;
  private boolean enableUrlAutoSanitization;

  /** The argument is unused; every value starts unset. */
  public NetworkConfigurationsBuilder(Object unused) {}

  public final void setEnableUrlAutoSanitization(boolean enabled) {
    this.enableUrlAutoSanitization = enabled;
  }
}
