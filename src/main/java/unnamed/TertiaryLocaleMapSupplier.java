/*
 * Builds forcedBuiltInLocaleMap from the pairs in quaternaryFlagStore's message. Each key is
 * lower-cased to match getSupportedLocale's lookup, and each value is kept as the language tag.
 */
package unnamed;

final class TertiaryLocaleMapSupplier
    implements Lazy {
    private final LocaleProvider localeProvider;

    public TertiaryLocaleMapSupplier(LocaleProvider localeProvider) {
        this.localeProvider = localeProvider;
    }

    @Override
    public final Object get() {
        LocaleProvider localeProvider = this.localeProvider;
        ImmutableMapBuilder builder = ImmutableMap.builder();

        for (StringPairMessage pair : (Iterable<StringPairMessage>) ((EmptyMessage) localeProvider.quaternaryFlagStore.get()).unknownFields) {
            builder.put(AsciiStrings.toLowerCase(pair.key), pair.value);
        }

        return builder.build();
    }
}
