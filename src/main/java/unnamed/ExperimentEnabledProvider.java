/*
 * Action provider that reports ActionMappingUtils' Constellation-consent availability for the
 * binding provider from both paths.
 */
package unnamed;

public final class ExperimentEnabledProvider implements ActionProvider {
  private final BindingProvider provider;

  public ExperimentEnabledProvider(BindingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final ListenableFuture evaluate(Object provider) {
    // this. reaches the field, because the parameter shadows it.
    return ActionMappingUtils.getConstellationConsentAvailability(this.provider);
  }

  @Override
  public final ListenableFuture evaluateDefault() {
    return ActionMappingUtils.getConstellationConsentAvailability(provider);
  }
}
