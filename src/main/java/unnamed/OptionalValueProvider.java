/*
 * Contributes either a one-element set holding the resolved value or an empty set, depending on
 * whether the conditional provider yields a present Maybe.
 */
package unnamed;

public final class OptionalValueProvider implements BindingProvider {
   private final BindingProvider valueProvider;
   private final BindingProvider enabledProvider;

   public OptionalValueProvider(BindingProvider valueProvider, BindingProvider enabledProvider) {
      this.valueProvider = valueProvider;
      this.enabledProvider = enabledProvider;
   }

   @Override
   public final Object a() {
      BindingProvider provider = this.valueProvider;
      ImmutableSet result;
      // The enabled provider must be a ConditionalOptionalProvider, and the value provider is
      // resolved only when its result is present.
      if (((ConditionalOptionalProvider)this.enabledProvider).a().isPresent()) {
         result = ImmutableSet.of((SetContribution)provider.a());
      } else {
         result = EmptyImmutableSet.EMPTY;
      }

      NullChecks.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
      return result;
   }
}
