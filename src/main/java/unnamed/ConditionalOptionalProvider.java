/*
 * Provides the network capture starter wrapped in a Maybe and gated by the feature flags. The
 * flags are resolved on every call, and the result provider is resolved only when the flag is
 * enabled.
 */
package unnamed;

public final class ConditionalOptionalProvider implements BindingProvider {
   private final BindingProvider resultProvider;
   private final BindingProvider flagsProvider;

   public ConditionalOptionalProvider(BindingProvider resultProvider, BindingProvider flagsProvider) {
      this.resultProvider = resultProvider;
      this.flagsProvider = flagsProvider;
   }

   @Override
   public final Maybe a() {
      BindingProvider provider = this.resultProvider;
      Maybe result;
      // An enabled flag resolves the result provider; otherwise the value is absent.
      if (((FeatureFlags)this.flagsProvider.a()).enabled) {
         result = Maybe.of((NetworkCaptureStarter)provider.a());
      } else {
         result = Maybe.absent();
      }

      return result;
   }
}
