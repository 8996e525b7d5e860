/*
 * Collects the five BusinessMessagingData fields by direct assignment and checks them in build
 * before constructing the value.
 */
package unnamed;

public final class BusinessMessagingDataBuilder {
    public String businessName;
    public String businessPhoneNumber;
    public String businessId;
    public String iconUrl;
    public String websiteAddress;

    public final BusinessMessagingData build() {
        // Appends the name of each null field with a leading space, so one message lists every
        // missing property. With businessId and iconUrl null, it reads "Missing required
        // properties: businessId iconUrl".
        String missing = "";
        if (businessName == null) {
            missing = missing.concat(" businessName");
        }
        if (businessPhoneNumber == null) {
            missing = missing.concat(" businessPhoneNumber");
        }
        if (businessId == null) {
            missing = String.valueOf(missing)
                    .concat(" businessId");
        }
        if (iconUrl == null) {
            missing = String.valueOf(missing)
                    .concat(" iconUrl");
        }
        if (websiteAddress == null) {
            missing = String.valueOf(missing)
                    .concat(" websiteAddress");
        }
        if (!missing.isEmpty()) {
            String valueOf = String.valueOf(missing);
            throw new IllegalStateException(valueOf.length() != 0 ? "Missing required " +
                    "properties:".concat(valueOf) : new String("Missing required " +
                    "properties:"));
        }
        // Reached only when all five fields are non-null.
        return new BusinessMessagingData(businessName, businessPhoneNumber, businessId,
                iconUrl, websiteAddress);
    }
}
