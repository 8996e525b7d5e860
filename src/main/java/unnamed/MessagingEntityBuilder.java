/*
 * Collects the fields of a MessagingEntityData and builds it once the four required strings are
 * set. The string setters reject null at once. The three Optional fields are public and assigned
 * directly. build reports every missing required field in one IllegalStateException.
 */
package unnamed;

import java.util.Optional;

public final class MessagingEntityBuilder {
    private String businessId;
    private String businessName;
    private String iconUrl;
    private String phoneNumber;
    public Optional businessWebsiteAddress;
    public Optional locationAddress;
    public Optional locationPlaceId;

    /**
     * Leaves the three Optional fields null; MessagingEntityData.builder() uses the other
     * constructor, which starts them empty.
     */
    public MessagingEntityBuilder() {
    }

    /**
     * The byte[] argument is ignored; it only selects this overload.
     */
    public MessagingEntityBuilder(byte[] unused) {
        this.businessWebsiteAddress = Optional.empty();
        this.locationAddress = Optional.empty();
        this.locationPlaceId = Optional.empty();
    }

    public final MessagingEntityData build() {
        String obj = "";
        if (this.businessName == null) {
            // obj is still empty here, so this always yields " businessName".
            String valueOf = String.valueOf(obj);
            obj = valueOf.length() != 0 ? " businessName".concat(valueOf) : new String(" businessName");
        }
        // Each missing field appends its name with a leading space. With businessId and
        // phoneNumber null, the exception reads "Missing required properties: businessId
        // phoneNumber".
        if (this.businessId == null) {
            obj = String.valueOf(obj).concat(" businessId");
        }
        if (this.iconUrl == null) {
            obj = String.valueOf(obj).concat(" iconUrl");
        }
        if (this.phoneNumber == null) {
            obj = String.valueOf(obj).concat(" phoneNumber");
        }
        // The Optional fields are not checked, so a builder from the no-argument constructor
        // builds an entity whose Optionals are null.
        if (obj.isEmpty()) {
            return new MessagingEntityData(this.businessName, this.businessId, this.iconUrl, this.phoneNumber, this.businessWebsiteAddress, this.locationAddress, this.locationPlaceId);
        }
        String valueOf = String.valueOf(obj);
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }

    public final void setBusinessId(String str) {
        if (str != null) {
            this.businessId = str;
            return;
        }
        throw new NullPointerException("Null businessId");
    }

    public final void setBusinessName(String str) {
        if (str != null) {
            this.businessName = str;
            return;
        }
        throw new NullPointerException("Null businessName");
    }

    public final void setIconUrl(String str) {
        if (str != null) {
            this.iconUrl = str;
            return;
        }
        throw new NullPointerException("Null iconUrl");
    }

    public final void setPhoneNumber(String str) {
        if (str != null) {
            this.phoneNumber = str;
            return;
        }
        throw new NullPointerException("Null phoneNumber");
    }
}
