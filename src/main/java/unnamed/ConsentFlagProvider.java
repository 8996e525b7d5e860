/*
 * Action provider that returns ActionMappingUtils' status future for the cached provider from both
 * evaluate paths.
 */
package unnamed;

/** Provider for user consent status. */
public final class ConsentFlagProvider implements ActionProvider {
  private final CachedVerifiedNumberProvider provider;

  public ConsentFlagProvider(CachedVerifiedNumberProvider provider) {
    this.provider = provider;
  }

  @Override
  public final ListenableFuture evaluate(Object provider) {
    // The parameter named provider shadows the field, so this. is needed to reach the field.
    return ActionMappingUtils.getStatusFuture(this.provider);
  }

  @Override
  public final ListenableFuture evaluateDefault() {
    return ActionMappingUtils.getStatusFuture(provider);
  }
}
