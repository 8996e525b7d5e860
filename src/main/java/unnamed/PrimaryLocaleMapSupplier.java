/*
 * Builds defaultBuiltInLocaleMap from the pairs in secondaryFlagStore's message. Each key is
 * lower-cased to match getSupportedLocale's lookup, and each value is kept as the language tag.
 */
package unnamed;

final class PrimaryLocaleMapSupplier
    implements Lazy {
    private final LocaleProvider callRecordingLocaleProvider;

    public PrimaryLocaleMapSupplier(LocaleProvider localeProvider) {
        this.callRecordingLocaleProvider = localeProvider;
    }

    @Override
    public final Object get() {
        LocaleProvider localeProvider = this.callRecordingLocaleProvider;
        ImmutableMapBuilder builder = ImmutableMap.builder();

        for (StringPairMessage pair : (Iterable<StringPairMessage>) ((EmptyMessage) localeProvider.secondaryFlagStore.get()).unknownFields) {
            builder.put(AsciiStrings.toLowerCase(pair.key), pair.value);
        }

        return builder.build();
    }
}
