/*
 * Forwards a single dependency: b() returns the provider's future unchanged, and c() casts the
 * result to CachedVerifiedNumberProvider and returns the future from its getStoredData, adding no
 * checks of its own.
 */
package unnamed;

/** Produces the data stored by the {@link CachedVerifiedNumberProvider}. */
public final class CallDetailsProducer extends AbstractProducer {
  private final tyk callProvider;

  public CallDetailsProducer(
      BindingProvider uiFactory,
      BindingProvider executor,
      tyk callProvider) {
    super(executor, LogTags.forClass(CallDetailsProducer.class), uiFactory);
    this.callProvider = Producers.c(callProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return callProvider.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    CachedVerifiedNumberProvider cache = (CachedVerifiedNumberProvider) input;
    return cache.getStoredData();
  }
}
