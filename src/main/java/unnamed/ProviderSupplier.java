package unnamed;

final class ProviderSupplier implements rxa {
  private final MotoSuggestionProvider provider;

  public ProviderSupplier(MotoSuggestionProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object a() {
    MotoSuggestionProvider provider = this.provider;
    return rsm.h(new ProviderInstalledCheck(provider), provider.backgroundExecutor);
  }
}
