/*
 * Producer node that takes the gaming-mode enabled function as its one input and wraps it in a
 * ProducerFeature together with a fallback.
 */
package unnamed;

public final class GamingModeEnabledDependency extends AbstractProducer {

  private final tyk enabledFnProvider;
  private final tyk fallbackProvider;

  public GamingModeEnabledDependency(
      BindingProvider backendFuture,
      BindingProvider backgroundExecutor,
      tyk enabledFnProvider,
      tyk fallbackProvider) {
    super(
        backgroundExecutor,
        LogTags.forClass(GamingModeEnabledDependency.class),
        backendFuture);
    this.enabledFnProvider = Producers.c(enabledFnProvider);
    this.fallbackProvider = Producers.c(fallbackProvider);
  }

  @Override
  protected ListenableFuture b() {
    return enabledFnProvider.d();
  }

  @Override
  public ListenableFuture c(Object enabledFn) {
    return Futures.immediateFuture(
        ProducerFeature.createWithProducer(
            (GamingModeSupportEnabledFn) enabledFn,
            fallbackProvider::d));
  }

}
