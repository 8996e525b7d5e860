package unnamed;

/** Produces the data stored by the {@link CachedVerifiedNumberProvider}. */
public final class CallDetailsProducer extends tyu {
  private final tyk callProvider;

  public CallDetailsProducer(
      uzm uiFactory,
      uzm executor,
      tyk callProvider) {
    super(executor, tzj.a(CallDetailsProducer.class), uiFactory);
    this.callProvider = tzc.c(callProvider);
  }

  @Override
  protected final sss b() {
    return callProvider.d();
  }

  @Override
  public final sss c(Object input) {
    CachedVerifiedNumberProvider cache = (CachedVerifiedNumberProvider) input;
    // The cache's stored data future is returned as is, with no fallback or transformation here.
    return cache.getStoredData();
  }
}
