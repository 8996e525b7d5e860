package unnamed;

public final class OptionalValueProvider implements Factory2 {
   private final Provider2 valueProvider;
   private final Provider2 enabledProvider;

   public OptionalValueProvider(Provider2 valueProvider, Provider2 enabledProvider) {
      this.valueProvider = valueProvider;
      this.enabledProvider = enabledProvider;
   }

   @Override
   public final Object get() {
      Provider2 provider = this.valueProvider;
      scu result;
      // The value provider is resolved only when the gating optional is present; otherwise the
      // shared absent instance is returned.
      if (((ConditionalOptionalProvider)this.enabledProvider).get().isPresent()) {
         result = scu.b((SetContribution)provider.get());
      } else {
         result = AbsentOptional.INSTANCE;
      }

      NullChecks.checkNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
      return result;
   }
}
