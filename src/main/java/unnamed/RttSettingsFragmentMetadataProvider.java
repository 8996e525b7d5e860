/*
 * Produces the settings fragment metadata asynchronously. It gets the configuration future from
 * the provider and maps the result on the executor with FragmentMetadataFn, which gives an empty
 * Optional when RTT is UNSUPPORTED.
 */
package unnamed;

public final class RttSettingsFragmentMetadataProvider {
  public final RttConfigurationLoaderImpl configurationProvider;
  public final RttConfigurationCache cache;
  private final ListeningExecutorService executor;

  public RttSettingsFragmentMetadataProvider(
      RttConfigurationLoaderImpl configurationProvider,
      RttConfigurationCache cache,
      ListeningExecutorService executor) {
    this.configurationProvider = configurationProvider;
    this.cache = cache;
    this.executor = executor;
  }

  public final ListenableFuture getFragmentMetadata() {
    ListenableFuture configuration = configurationProvider.getConfiguration();
    Function fn = FragmentMetadataFn.INSTANCE;
    ListeningExecutorService executor = this.executor;
    return FutureTransforms.transform(configuration, fn, executor);
  }
}
