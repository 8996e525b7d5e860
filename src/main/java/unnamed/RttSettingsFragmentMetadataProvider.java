package unnamed;

public final class RttSettingsFragmentMetadataProvider {
  public final RttConfigurationLoaderImpl configurationProvider;
  public final RttConfigurationCache cache;
  private final ssv executor;

  public RttSettingsFragmentMetadataProvider(
      RttConfigurationLoaderImpl configurationProvider,
      RttConfigurationCache cache,
      ssv executor) {
    this.configurationProvider = configurationProvider;
    this.cache = cache;
    this.executor = executor;
  }

  /**
   * Loads the configuration again on each call and maps it on executor to an optional pair of
   * fragment names; the cache is not consulted.
   */
  public final sss getFragmentMetadata() {
    sss configuration = configurationProvider.getRttConfiguration();
    rvx fn = FragmentMetadataFn.INSTANCE;
    ssv executor = this.executor;
    return rsm.d(configuration, fn, executor);
  }
}
