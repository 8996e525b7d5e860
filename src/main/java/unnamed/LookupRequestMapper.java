/*
 * Converts a ContactLookupResult into a CallerIdResponse. The lookup's Cp2PhoneLookup fills a
 * builder that starts from the default instance.
 */
package unnamed;

final class LookupRequestMapper implements Function {
    private final CachedPhoneLookup cachedPhoneLookup;

    public LookupRequestMapper(CachedPhoneLookup cachedPhoneLookup) {
        this.cachedPhoneLookup = cachedPhoneLookup;
    }

    @Override
    public final Object apply(Object obj) {
        CachedPhoneLookup cachedPhoneLookup = this.cachedPhoneLookup;
        ContactLookupResult lookupResult = (ContactLookupResult) obj;
        MessageBuilder builder = CallerIdResponse.DEFAULT_INSTANCE.newBuilder();
        cachedPhoneLookup.cp2Client.populateResponse(builder, lookupResult);

        return (CallerIdResponse) builder.build();
    }
}
