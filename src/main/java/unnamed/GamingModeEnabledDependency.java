package unnamed;

public final class GamingModeEnabledDependency extends tyu {

  private final tyk enabledFnProvider;
  private final tyk fallbackProvider;

  public GamingModeEnabledDependency(
      uzm backendFuture,
      uzm backgroundExecutor,
      tyk enabledFnProvider,
      tyk fallbackProvider) {
    super(
        backgroundExecutor,
        tzj.a(GamingModeEnabledDependency.class),
        backendFuture);
    this.enabledFnProvider = tzc.c(enabledFnProvider);
    this.fallbackProvider = tzc.c(fallbackProvider);
  }

  @Override
  protected sss b() {
    return enabledFnProvider.d();
  }

  @Override
  public sss c(Object enabledFn) {
    // Passes fallbackProvider::d itself, not its result, so no fallback future is requested here.
    return ssn.c(
        ProducerFeature.createWithProducer(
            (GamingModeSupportEnabledFn) enabledFn,
            fallbackProvider::d));
  }

}
