/*
 * Turns an RTT-enabled Boolean into a configuration future. When true it asks the provider's
 * gateway for the stored configuration; when false it completes immediately with UNSUPPORTED.
 */
package unnamed;

final class RttCacheFallbackFn implements AsyncFunction {
  private final RttConfigurationLoaderImpl provider;

  public RttCacheFallbackFn(RttConfigurationLoaderImpl provider) {
    this.provider = provider;
  }

  @Override
  public final ListenableFuture apply(Object isRttEnabled) {
    return ((Boolean) isRttEnabled).booleanValue()
        ? provider.gateway.getRttConfiguration()
        : Futures.immediateFuture(RttConfiguration.UNSUPPORTED);
  }
}
