/*
 * Turns the optional result of a stored-number lookup into an optional BusinessMessagingInfo. An
 * empty input is logged at info level and returned as empty. A present MessagingEntityData is
 * copied into a BusinessMessagingInfoBuilder, given a chat intent from BusinessChatIntents,
 * checked and wrapped. PhoneNumberLookup applies the single stateless INSTANCE as the last step of
 * its future chain, on the suggester's background executor.
 */
package unnamed;

import android.content.Intent;

import java.util.Optional;

final class BusinessEntityMapper implements Function {
    /**
     * Shared because apply keeps no state; the private constructor keeps it the only instance.
     */
    static final Function INSTANCE = new BusinessEntityMapper();

    private BusinessEntityMapper() {}

    @Override
    public final Object apply(Object maybeBusinessEntity) {
        Optional maybeBusinessEntity2;
        // The input must be an Optional of MessagingEntityData; anything else fails these casts
        // with ClassCastException.
        Optional optional = (Optional) maybeBusinessEntity;
        Logger5 logger = BusinessMessagingSuggester.LOGGER;
        // An empty lookup result gives an empty Optional rather than an exception, so the caller
        // just gets no suggestion.
        if (!optional.isPresent()) {
            LogBuilder logApi = (LogBuilder) BusinessMessagingSuggester.LOGGER.atInfo();
            logApi.X("com/android/dialer/businessmessagingsuggest/impl/BusinessMessagingSuggestImpl", "", 88, "BusinessMessagingSuggestImpl.java");
            logApi.q("Phone number not found in local storage");
            maybeBusinessEntity2 = Optional.empty();
        } else {
            MessagingEntityData mappedEntity = (MessagingEntityData) optional.get();
            // An entity without a place id gets Maybe.absent() for the intent, while businessId
            // and the phone number are always passed.
            Maybe locationPlaceId = Maybe.absent();
            if (mappedEntity.locationPlaceId.isPresent()) {
                locationPlaceId = Maybe.of((String) mappedEntity.locationPlaceId.get());
            }
            BusinessMessagingInfoBuilder builder = new BusinessMessagingInfoBuilder(null);
            String str = mappedEntity.businessName;
            // Each copied field is null-checked and throws NullPointerException naming the builder
            // property, so a malformed entity fails before any info object is built.
            if (str == null) {
                throw new NullPointerException("Null businessName");
            }
            builder.businessName = str;
            // Set to true for every entity found; no input field feeds it.
            builder.businessMessagingOnline = true;
            String str2 = mappedEntity.iconUrl;
            if (str2 == null) {
                throw new NullPointerException("Null iconUrl");
            }
            builder.iconUrl = str2;
            Optional optional2 = mappedEntity.businessWebsiteAddress;
            if (optional2 == null) {
                throw new NullPointerException("Null businessWebsiteAddress");
            }
            builder.businessWebsiteAddress = optional2;
            Optional optional3 = mappedEntity.locationAddress;
            if (optional3 == null) {
                throw new NullPointerException("Null locationAddress");
            }
            builder.locationAddress = optional3;
            Intent createBusinessChatIntent = BusinessChatIntents.createBusinessChatIntent(mappedEntity.businessId, Maybe.of(mappedEntity.phoneNumber), locationPlaceId, BusinessMessagingSuggester.ENTITY_TYPE, BusinessMessagingSuggester.LINE);
            if (createBusinessChatIntent == null) {
                throw new NullPointerException("Null startChatWithBusinessIntent");
            }
            builder.startChatWithBusinessIntent = createBusinessChatIntent;
            String str3 = mappedEntity.phoneNumber;
            if (str3 == null) {
                throw new NullPointerException("Null businessPhoneNumber");
            }
            builder.businessPhoneNumber = str3;
            // Gathers the names of required builder fields still null, each with a leading space.
            // For example, missing businessName and iconUrl give the message "Missing required
            // properties: businessName iconUrl". The two address Optionals are not in this list.
            Object obj = "";
            if (builder.businessName == null) {
                obj = " businessName";
            }
            if (builder.businessPhoneNumber == null) {
                obj = String.valueOf(obj).concat(" businessPhoneNumber");
            }
            if (builder.businessMessagingOnline == null) {
                obj = String.valueOf(obj).concat(" businessMessagingOnline");
            }
            if (builder.startChatWithBusinessIntent == null) {
                obj = String.valueOf(obj).concat(" startChatWithBusinessIntent");
            }
            if (builder.iconUrl == null) {
                obj = String.valueOf(obj).concat(" iconUrl");
            }
            if (!((String) obj).isEmpty()) {
                throw new IllegalStateException(String.valueOf("Missing required properties:").concat(String.valueOf(obj)));
            }
            BusinessMessagingInfo mappedEntity2 = new BusinessMessagingInfo(builder.businessName, builder.businessPhoneNumber, builder.businessMessagingOnline.booleanValue(), builder.startChatWithBusinessIntent, builder.iconUrl, builder.businessWebsiteAddress, builder.locationAddress);
            // Exactly one address must be present: a website with no location address passes the
            // XOR, while both present or both empty fail it.
            Checks.checkState(mappedEntity2.businessWebsiteAddress.isPresent() ^ mappedEntity2.locationAddress.isPresent(), "Either businessWebsiteAddress or locationAddress should be set. Not both.");
            maybeBusinessEntity2 = Optional.of(mappedEntity2);
        }
        return maybeBusinessEntity2;
    }

}
