package unnamed;

public final class OptionalValueProvider implements uzm {
   private final uzm valueProvider;
   private final uzm enabledProvider;

   public OptionalValueProvider(uzm valueProvider, uzm enabledProvider) {
      this.valueProvider = valueProvider;
      this.enabledProvider = enabledProvider;
   }

   @Override
   public final Object a() {
      uzm provider = this.valueProvider;
      ImmutableSet result;
      // The value provider is resolved only when the gating optional is present; otherwise the
      // shared absent instance is returned.
      if (((ConditionalOptionalProvider)this.enabledProvider).a().isPresent()) {
         result = ImmutableSet.of((SetContribution)provider.a());
      } else {
         result = EmptyImmutableSet.EMPTY;
      }

      NullChecks.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
      return result;
   }
}
