package unnamed;

/** Stores the given verified call state in the provider's cache. */
final class ConstellationInfoWriter implements AsyncFunction {
  private final CachedVerifiedNumberProvider provider;

  public ConstellationInfoWriter(CachedVerifiedNumberProvider provider) {
    this.provider = provider;
  }

  @Override
  public final ListenableFuture apply(Object state) {
    return provider.dataStore.update(stored -> state, provider.executor);
  }
}
