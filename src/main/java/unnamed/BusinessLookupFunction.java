/*
 * Turns an optional location record into an Optional messaging entity. When a record is present,
 * it scans the static business map for a business whose id equals the record's businessId. On a
 * match it combines the record's phone number, name and address with that business's name, id and
 * icon URL. When no record is present, it looks the stored key up directly in the map and builds
 * the entity from the business's own phone number and website. Every other case yields an empty
 * Optional.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Optional;

final class BusinessLookupFunction implements Function {
    private final String locationKey;

    public BusinessLookupFunction(String str) {
        this.locationKey = str;
    }

    @Override
    public final Object apply(Object obj) {
        String str = this.locationKey;
        Optional optional = (Optional) obj;
        if (optional.isPresent()) {
            SuggestionDetails suggestionDetails = (SuggestionDetails) optional.get();
            String locationCode = suggestionDetails.businessId;
            // Linear scan: the first entry whose id matches wins, so duplicate ids resolve in the
            // map's iteration order.
            Iterator it = BusinessListHolder.BUSINESSES.entrySet().iterator();
            Optional<BusinessMessagingData> match;
            while (true) {
                if (!it.hasNext()) {
                    // No business carries the record's id, so the result below is empty.
                    PhoneNumberStorage.LOGGER.atSevere().withLogSite("com/android/dialer/businessmessagingsuggest/impl/PhoneNumberStorage", "getBusinessByLocationPhoneNumber", 94, "PhoneNumberStorage.java").log("Location does not have a business to map to, returning empty.");
                    match = Optional.empty();
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (((BusinessMessagingData) entry.getValue()).businessId.equals(locationCode)) {
                    match = Optional.of((BusinessMessagingData) entry.getValue());
                    break;
                }
            }
            if (match.isPresent()) {
                BusinessMessagingData businessMessagingData = match.get();
                MessagingEntityBuilder builder = MessagingEntityData.builder();
                builder.setPhoneNumber(suggestionDetails.phoneNumber);
                builder.locationPlaceId = Optional.of(suggestionDetails.locationName);
                builder.locationAddress = Optional.of(suggestionDetails.locationAddress);
                builder.setBusinessName(businessMessagingData.businessName);
                builder.setBusinessId(businessMessagingData.businessId);
                builder.setIconUrl(businessMessagingData.iconUrl);
                return Optional.of(builder.build());
            }
        } else if (BusinessListHolder.BUSINESSES.containsKey(str)) {
            BusinessMessagingData businessMessagingData = (BusinessMessagingData) BusinessListHolder.BUSINESSES.get(str);
            MessagingEntityBuilder builder = MessagingEntityData.builder();
            builder.setPhoneNumber(businessMessagingData.businessPhoneNumber);
            builder.businessWebsiteAddress = Optional.of(businessMessagingData.websiteAddress);
            builder.setBusinessName(businessMessagingData.businessName);
            builder.setBusinessId(businessMessagingData.businessId);
            builder.setIconUrl(businessMessagingData.iconUrl);
            return Optional.of(builder.build());
        }
        return Optional.empty();
    }
}
