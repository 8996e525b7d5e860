/*
 * Lazily builds an immutable map from the entries of the locale provider's primary flag store,
 * lowercasing each key with ASCII rules. Two flags whose keys differ only in case end up with the
 * same key.
 */
package unnamed;

final class ConfigMapSupplier implements Lazy {
   private final LocaleProvider provider;

   public ConfigMapSupplier(LocaleProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      LocaleProvider localeProvider = this.provider;
      ImmutableMapBuilder builder = ImmutableMap.builder();

      for (StringPairMessage flag : (Iterable<StringPairMessage>)((StringPairList)localeProvider.primaryFlagStore.get()).entries) {
         builder.put(AsciiStrings.toLowerCase(flag.key), flag.value);
      }

      return builder.build();
   }
}
