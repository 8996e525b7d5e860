/*
 * Collects Cp2PhoneEntry fields one at a time and checks them in build(). The numeric fields are
 * boxed, so null marks a value that was never set, and the string fields, including snippet, may
 * stay null. matchType is a plain int, so 0 stands for unset. The copy constructor fills every
 * field from an entry, so build() then succeeds unless that entry's matchType is 0.
 */
package unnamed;

public final class Cp2PhoneEntryBuilder {
    /**
     * Stays null until assigned, and build() then lists it as missing.
     */
    public Long id;
    public Integer type;
    public String label;
    public String number;
    public String displayNamePrimary;
    public String displayNameAlternative;
    public Long photoId;
    public String photoThumbnailUri;
    public String lookupKey;
    public Integer carrierPresence;
    public Long contactId;
    public String sortKeyPrimary;
    public String sortKeyAlternative;
    public String snippet;
    public int matchType;

    public Cp2PhoneEntryBuilder() {
    }

    public Cp2PhoneEntryBuilder(Cp2PhoneEntry source) {
        this.id = Long.valueOf(source.id);
        this.type = Integer.valueOf(source.type);
        this.label = source.label;
        this.number = source.number;
        this.displayNamePrimary = source.displayNamePrimary;
        this.displayNameAlternative = source.displayNameAlternative;
        this.photoId = Long.valueOf(source.photoId);
        this.photoThumbnailUri = source.photoThumbnailUri;
        this.lookupKey = source.lookupKey;
        this.carrierPresence = Integer.valueOf(source.carrierPresence);
        this.contactId = Long.valueOf(source.contactId);
        this.sortKeyPrimary = source.sortKeyPrimary;
        this.sortKeyAlternative = source.sortKeyAlternative;
        this.snippet = source.snippet;
        this.matchType = source.matchType;
    }

    /**
     * Appends the name of each missing required field in a fixed order and builds only if none are
     * missing. For example, with id and matchType unset it throws IllegalStateException with the
     * message Missing required properties: id matchType. Unboxing happens only after this check,
     * so it cannot throw NullPointerException.
     */
    public Cp2PhoneEntry build() {
        String missing = "";
        if (this.id == null) {
            missing = " id";
        }
        if (this.type == null) {
            missing = new StringBuilder(String.valueOf(missing).length() + 5).append(missing).append(" type").toString();
        }
        if (this.photoId == null) {
            missing = new StringBuilder(String.valueOf(missing).length() + 8).append(missing).append(" photoId").toString();
        }
        if (this.carrierPresence == null) {
            missing = new StringBuilder(String.valueOf(missing).length() + 16).append(missing).append(" carrierPresence").toString();
        }
        if (this.contactId == null) {
            missing = new StringBuilder(String.valueOf(missing).length() + 10).append(missing).append(" contactId").toString();
        }
        if (this.matchType == 0) {
            missing = new StringBuilder(String.valueOf(missing).length() + 10).append(missing).append(" matchType").toString();
        }
        if (missing.isEmpty()) {
            return new Cp2PhoneEntry(this.id.longValue(), this.type.intValue(), this.label, this.number, this.displayNamePrimary, this.displayNameAlternative, this.photoId.longValue(), this.photoThumbnailUri, this.lookupKey, this.carrierPresence.intValue(), this.contactId.longValue(), this.sortKeyPrimary, this.sortKeyAlternative, this.snippet, this.matchType);
        }
        String valueOf = String.valueOf(missing);
        throw new IllegalStateException(valueOf.length() != 0
                ? "Missing required properties:".concat(valueOf)
                : new String("Missing required properties:"));
    }
}
