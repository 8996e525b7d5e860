/*
 * Value holder for one business entity tied to a phone number. It has four required strings (name,
 * id, icon URL, phone number) and three Optionals (website, location address, place id). It is
 * made through MessagingEntityBuilder and read field by field by BusinessEntityMapper. equals,
 * hashCode and toString cover all seven fields.
 */
package unnamed;

import java.util.Optional;

public final class MessagingEntityData {
    public String businessId;
    public String businessName;
    public Optional businessWebsiteAddress;
    public String iconUrl;
    public Optional locationAddress;
    public Optional locationPlaceId;
    public String phoneNumber;

    /**
     * Leaves every field null; equals and hashCode dereference all seven fields, so they throw on
     * an object left in this state.
     */
    public MessagingEntityData() {
    }

    /**
     * Returns a builder whose Optional fields already start empty, so only the four strings need
     * setting.
     */
    public static MessagingEntityBuilder builder() {
        return new MessagingEntityBuilder(null);
    }

    /**
     * The argument order is name, id, icon URL, phone number, website, location address, place id,
     * matching MessagingEntityBuilder.build.
     */
    public MessagingEntityData(String str, String str2, String str3, String str4, Optional optional, Optional optional2, Optional optional3) {
        this.businessName = str;
        this.businessId = str2;
        this.iconUrl = str3;
        this.phoneNumber = str4;
        this.businessWebsiteAddress = optional;
        this.locationAddress = optional2;
        this.locationPlaceId = optional3;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MessagingEntityData)) {
            return false;
        }
        MessagingEntityData messagingEntityData = (MessagingEntityData) obj;
        if (!(this.businessName.equals(messagingEntityData.businessName) && this.businessId.equals(messagingEntityData.businessId) && this.iconUrl.equals(messagingEntityData.iconUrl) && this.phoneNumber.equals(messagingEntityData.phoneNumber) && this.businessWebsiteAddress.equals(messagingEntityData.businessWebsiteAddress) && this.locationAddress.equals(messagingEntityData.locationAddress) && this.locationPlaceId.equals(messagingEntityData.locationPlaceId))) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Starts from businessName's hash XOR 1000003. Each step multiplies by 1000003 and XORs in
        // the next field's hash, so field order affects the result.
        return ((((((((((((this.businessName.hashCode() ^ 1000003) * 1000003) ^ this.businessId.hashCode()) * 1000003) ^ this.iconUrl.hashCode()) * 1000003) ^ this.phoneNumber.hashCode()) * 1000003) ^ this.businessWebsiteAddress.hashCode()) * 1000003) ^ this.locationAddress.hashCode()) * 1000003) ^ this.locationPlaceId.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.businessName;
        String str2 = this.businessId;
        String str3 = this.iconUrl;
        String str4 = this.phoneNumber;
        String valueOf = String.valueOf(this.businessWebsiteAddress);
        String valueOf2 = String.valueOf(this.locationAddress);
        String valueOf3 = String.valueOf(this.locationPlaceId);
        // The 132 is the length of the fixed label text appended below, from
        // "MessagingEntityData{businessName=" (33 characters) to the closing brace. String.valueOf
        // counts a null field as four characters.
        StringBuilder sb = new StringBuilder(valueOf.length() + 132 + String.valueOf(str).length() + String.valueOf(str2).length() + String.valueOf(str3).length() + String.valueOf(str4).length() + valueOf2.length() + valueOf3.length());
        sb.append("MessagingEntityData{businessName=");
        sb.append(str);
        sb.append(", businessId=");
        sb.append(str2);
        sb.append(", iconUrl=");
        sb.append(str3);
        sb.append(", phoneNumber=");
        sb.append(str4);
        sb.append(", businessWebsiteAddress=");
        sb.append(valueOf);
        sb.append(", locationAddress=");
        sb.append(valueOf2);
        sb.append(", locationPlaceId=");
        sb.append(valueOf3);
        sb.append("}");
        return sb.toString();
    }
}
