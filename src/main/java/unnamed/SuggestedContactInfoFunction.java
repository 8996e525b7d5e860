/*
 * Final suggestion step: it stores the icon map on the shared SuggestionsBuilder, checks that both
 * builder fields are set, and builds a SuggestedContactInfo from them. ZeroSuggestCursorFunction
 * must have set the cursor first, or this throws.
 */
package unnamed;

final class SuggestedContactInfoFunction implements Function {

    private final SuggestionsBuilder builder;

    public SuggestedContactInfoFunction(SuggestionsBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final Object apply(Object obj) {
        SuggestionsBuilder builder = this.builder;
        ImmutableMap wifiCallingIconsConfig = (ImmutableMap) obj;

        Logger5 logger = SearchFragment.LOGGER;
        builder.setWifiCallingIconsConfigForEachId(wifiCallingIconsConfig);

        // Collects the unset field names; with only the cursor missing, the message reads "Missing
        // required properties: zeroSuggestCursor".
        String missingFields = "";
        if (builder.zeroSuggestCursor == null) {
            missingFields = missingFields.concat(" zeroSuggestCursor");
        }
        if (builder.wifiCallingIconsConfigForEachId == null) {
            missingFields = missingFields.concat(" wifiCallingIconsConfigForEachId");
        }

        if (!missingFields.isEmpty()) {
            throw new IllegalStateException("Missing required properties:"
                    .concat(String.valueOf(missingFields)));
        }

        return new SuggestedContactInfo(
                builder.zeroSuggestCursor,
                builder.wifiCallingIconsConfigForEachId);
    }
}
