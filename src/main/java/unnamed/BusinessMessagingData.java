/*
 * Value object holding a business's name, phone number, id, icon URL and website address. Equality
 * is field by field, the hash matches it, and it has a readable string form.
 * BusinessMessagingDataBuilder's build rejects null fields. equals and hashCode call methods on
 * every field, so an object from the no-argument constructor must have all five set before either
 * is used.
 */
package unnamed;

final class BusinessMessagingData {
    public String businessName;
    public String businessPhoneNumber;
    public String businessId;
    public String iconUrl;
    public String websiteAddress;

    public BusinessMessagingData() {
    };

    public BusinessMessagingData(
            String businessName,
            String businessPhoneNumber,
            String businessId,
            String iconUrl,
            String websiteAddress) {
        this.businessName = businessName;
        this.businessPhoneNumber = businessPhoneNumber;
        this.businessId = businessId;
        this.iconUrl = iconUrl;
        this.websiteAddress = websiteAddress;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof BusinessMessagingData) {
            BusinessMessagingData businessMessagingData = (BusinessMessagingData) object;
            // Two instances are equal only when all five strings match. A null argument or another
            // class falls through to false.
            if (businessName.equals(businessMessagingData.businessName)
                    && businessPhoneNumber.equals(businessMessagingData.businessPhoneNumber)
                    && businessId.equals(businessMessagingData.businessId)
                    && iconUrl.equals(businessMessagingData.iconUrl)
                    && websiteAddress.equals(businessMessagingData.websiteAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1; for each field in declaration order, it multiplies by 1000003 and then XORs
        // in that field's hash. Swapping two field values therefore usually changes the result,
        // and the same fields as equals are used.
        int hash = 1;
        hash *= 1000003;
        hash ^= businessName.hashCode();
        hash *= 1000003;
        hash ^= businessPhoneNumber.hashCode();
        hash *= 1000003;
        hash ^= businessId.hashCode();
        hash *= 1000003;
        hash ^= iconUrl.hashCode();
        hash *= 1000003;
        hash ^= websiteAddress.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        String businessName = this.businessName;
        String businessPhoneNumber = this.businessPhoneNumber;
        String businessId = this.businessId;
        String iconUrl = this.iconUrl;
        String websiteAddress = this.websiteAddress;
        // The initial capacity is the field lengths plus 98, the length of the fixed text: for
        // example, 35 characters for the opening label and 1 for the closing brace. String.valueOf
        // renders a null field as "null" here instead of throwing.
        return new StringBuilder(String.valueOf(businessName).length() + 98 + String.valueOf
                (businessPhoneNumber).length() + String.valueOf
                (businessId).length() + String.valueOf
                (iconUrl).length() + String.valueOf
                (websiteAddress).length())
                .append("BusinessMessagingData{businessName=").append(businessName).append(", "
                + "businessPhoneNumber=").append(businessPhoneNumber)
                .append(", businessId=").append(businessId).append(", iconUrl=").append(iconUrl)
                .append(", websiteAddress=")
                .append(websiteAddress).append("}").toString();
    }

    public static BusinessMessagingDataBuilder builder() {
        return new BusinessMessagingDataBuilder();
    }

};
