/*
 * Submits ProviderInstalledCheck to the background executor and returns its future.
 * MotoSuggestionProvider memoizes this so the lookup happens once.
 */
package unnamed;

final class ProviderSupplier implements Lazy {
  private final MotoSuggestionProvider provider;

  public ProviderSupplier(MotoSuggestionProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    MotoSuggestionProvider provider = this.provider;
    return FutureTransforms.submit(new ProviderInstalledCheck(provider), provider.backgroundExecutor);
  }
}
