/*
 * Collects the fields of an ExtendedDirectoryContactInfo and checks them on build. Setters for the
 * object fields reject null at once with a NullPointerException. ranking and nearbyPlacesContact
 * are boxed so that null can mean never set. displayName is a public field with no check and may
 * stay null.
 */
package unnamed;

public final class ExtendedDirectoryContactInfoBuilder {
    public String displayName;
    private CallHandler rowClickListener;
    private String phoneNumber;
    private Integer ranking;
    private CalleeIdMessage calleeId;
    private Boolean nearbyPlacesContact;

    public ExtendedDirectoryContactInfoBuilder() {
    }

    public final ExtendedDirectoryContactInfo build() {
        // Names of unset required fields accumulate here, each with a leading space. For example,
        // a missing ranking and calleeId give " ranking calleeId".
        String missing = "";
        if (this.rowClickListener == null) {
            missing = missing + " rowClickListener";
        }
        if (this.phoneNumber == null) {
            missing = missing + " phoneNumber";
        }
        if (this.ranking == null) {
            missing = String.valueOf(missing).concat(" ranking");
        }
        if (this.calleeId == null) {
            missing = String.valueOf(missing).concat(" calleeId");
        }
        if (this.nearbyPlacesContact == null) {
            missing = String.valueOf(missing).concat(" nearbyPlacesContact");
        }
        // An empty list means every required field was set, so the unboxing below cannot fail.
        if (missing.isEmpty()) {
            return new ExtendedDirectoryContactInfo(this.rowClickListener, this.phoneNumber, this.ranking.intValue(), this.calleeId, this.displayName, this.nearbyPlacesContact.booleanValue());
        }
        String valueOf = String.valueOf(missing);
        // For example, the message reads "Missing required properties: ranking calleeId".
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }

    public final void setCalleeId(CalleeIdMessage calleeId) {
        if (calleeId == null) {
            throw new NullPointerException("Null calleeId");
        }
        this.calleeId = calleeId;
    }

    public final void setNearbyPlacesContact(boolean nearbyPlacesContact) {
        this.nearbyPlacesContact = Boolean.valueOf(nearbyPlacesContact);
    }

    public final void setPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            throw new NullPointerException("Null phoneNumber");
        }
        this.phoneNumber = phoneNumber;
    }

    public final void setRanking(int ranking) {
        this.ranking = Integer.valueOf(ranking);
    }

    public final void setRowClickListener(CallHandler rowClickListener) {
        if (rowClickListener == null) {
            throw new NullPointerException("Null rowClickListener");
        }
        this.rowClickListener = rowClickListener;
    }
}
