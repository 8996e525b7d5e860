package unnamed;

public final class ConditionalOptionalProvider implements uzm {
   private final uzm resultProvider;
   private final uzm flagsProvider;

   public ConditionalOptionalProvider(uzm resultProvider, uzm flagsProvider) {
      this.resultProvider = resultProvider;
      this.flagsProvider = flagsProvider;
   }

   @Override
   public final Maybe a() {
      uzm provider = this.resultProvider;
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
