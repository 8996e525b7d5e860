/*
 * Turns a remote caller-id reply into a CallerIdInfo and, as a side effect, writes the same data
 * into the shared cache so that a later cache lookup can answer without the remote call. apply
 * returns null when the reply carries no result, and in that case nothing is stored.
 */
package unnamed;

import android.net.Uri;
import android.telephony.PhoneNumberUtils;

final class CallerIdResultMapper implements Function {
    private final RevelioDependencies dependencies;
    private final ProtoMessage request;
    private final String number;
    private final String countryCode;

    public CallerIdResultMapper(RevelioDependencies dependencies, ProtoMessage request, String number, String countryCode) {
        this.dependencies = dependencies;
        this.request = request;
        this.number = number;
        this.countryCode = countryCode;
    }

    @Override
    public final Object apply(Object callerId) {
        RevelioDependencies revelioDependencies = this.dependencies;
        ProtoMessage protoMessage = this.request;
        String number = this.number;
        String countryCode = this.countryCode;
        SpamCheckResult spamCheckResult = (SpamCheckResult)callerId;
        // Bit 0 of bitField0 marks whether the reply holds a result, and anything is built or
        // cached only when it is set.
        boolean hasResult = (spamCheckResult.bitField0 & 1) != 0;
        CallerIdInfo callerIdInfo = null;
        if (hasResult) {
            String label = protoMessage.label;
            // formatNumber returns null when it cannot format the number, so the raw number is
            // kept instead.
            String formattedNumber = PhoneNumberUtils.formatNumber(number, countryCode);
            if (formattedNumber == null) {
                formattedNumber = number;
            }
            // The lookup key is the fragment after the # in the reply's message URI, or null when
            // the URI has none.
            String lookupKey = Uri.parse(spamCheckResult.message).getFragment();
            ContactLookupBuilder contactLookupBuilder = new ContactLookupBuilder();
            // The entry's number is the request label, the same label CacheEntryLookupCallable
            // passes to the cache lookup.
            contactLookupBuilder.number = label;
            contactLookupBuilder.formattedNumber = formattedNumber;
            contactLookupBuilder.name = spamCheckResult.name;
            contactLookupBuilder.phoneType = 0;
            contactLookupBuilder.photoUri = null;
            contactLookupBuilder.lookupKey = lookupKey;
            contactLookupBuilder.phoneLabel = spamCheckResult.value;
            CacheEntry entry = CacheEntryFactory.fromInfo(contactLookupBuilder);
            int resultType = CallerIdResultTypes.fromNumber(spamCheckResult.resultCode);
            // Both conditions reduce to the type code: 3 selects SOURCE_TYPE_PLACES, and every
            // other code, 0 included, selects SOURCE_TYPE_PROFILE.
            entry.setSource(resultType == 0 || resultType != 3 ? SourceType.SOURCE_TYPE_PROFILE : SourceType.SOURCE_TYPE_PLACES,
                    "Google Caller ID", 2147483647L);
            revelioDependencies.config.store(revelioDependencies.context, entry);
            int placesType = CallerIdResultTypes.fromNumber(spamCheckResult.resultCode);
            // isBusiness is true exactly when the type code is 3, which matches the PLACES source
            // chosen for the cache entry above.
            callerIdInfo = new CallerIdInfo(spamCheckResult.name, formattedNumber, 0, spamCheckResult.value,
                    placesType != 0 && placesType == 3);
        }
        return callerIdInfo;
    }

}
