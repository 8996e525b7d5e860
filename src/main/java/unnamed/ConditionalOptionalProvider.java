package unnamed;

public final class ConditionalOptionalProvider implements Factory2 {
   private final Provider2 resultProvider;
   private final Provider2 flagsProvider;

   public ConditionalOptionalProvider(Provider2 resultProvider, Provider2 flagsProvider) {
      this.resultProvider = resultProvider;
      this.flagsProvider = flagsProvider;
   }

   @Override
   public final FlagSetter get() {
      Provider2 provider = this.resultProvider;
      FlagSetter result;
      // This check is inverted: an enabled flag returns the default sanitizer, and the result
      // provider is never resolved.
      if (!((FeatureFlags)this.flagsProvider.get()).enabled) {
         result = FlagSetter.of((NetworkCaptureStarter)provider.get());
      } else {
         result = DefaultUrlSanitizer.INSTANCE;
      }

      return result;
   }
}
