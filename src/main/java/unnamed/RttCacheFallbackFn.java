package unnamed;

final class RttCacheFallbackFn implements sqc {
  private final RttConfigurationLoaderImpl provider;

  public RttCacheFallbackFn(RttConfigurationLoaderImpl provider) {
    this.provider = provider;
  }

  @Override
  public final sss a(Object isRttEnabled) {
    return ((Boolean) isRttEnabled).booleanValue()
        ? provider.gateway.getRttConfiguration()
        : ssn.c(RttConfiguration.UNSUPPORTED);
  }
}
