/*
 * Builds forcedTtsLocaleMap from the pairs in tertiaryFlagStore's message. Each key is lower-cased
 * to match getSupportedLocale's lookup, and each value is kept as the language tag.
 */
package unnamed;

final class SecondaryLocaleMapSupplier
    implements Lazy {
    private final LocaleProvider localeProvider;

    public SecondaryLocaleMapSupplier(LocaleProvider localeProvider) {
        this.localeProvider = localeProvider;
    }

    @Override
    public final Object get() {
        LocaleProvider localeProvider = this.localeProvider;
        ImmutableMapBuilder builder = ImmutableMap.builder();

        for (StringPairMessage pair : (Iterable<StringPairMessage>) ((EmptyMessage) localeProvider.tertiaryFlagStore.get()).unknownFields) {
            builder.put(AsciiStrings.toLowerCase(pair.key), pair.value);
        }

        return builder.build();
    }
}
