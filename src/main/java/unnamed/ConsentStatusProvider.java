/*
 * Action provider like ConsentFlagProvider, but it returns ActionMappingUtils' retrying status
 * future; evaluate ignores its argument.
 */
package unnamed;

/** User consent status provider. */
public final class ConsentStatusProvider implements ActionProvider {
  private final CachedVerifiedNumberProvider provider;

  public ConsentStatusProvider(CachedVerifiedNumberProvider provider) {
    this.provider = provider;
  }

  @Override
  public final ListenableFuture evaluate(Object provider) {
    // this. is needed because the parameter shadows the field name.
    return ActionMappingUtils.getStatusFutureWithRetry(this.provider);
  }

  @Override
  public final ListenableFuture evaluateDefault() {
    return ActionMappingUtils.getStatusFutureWithRetry(provider);
  }
}
