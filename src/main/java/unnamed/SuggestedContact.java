/*
 * Holds the data for one suggested phone entry, its identifiers, number, names, photo references,
 * lookup key and reason, as a value object with field-wise equality, hash and text form.
 * SuggestContactsTask creates these through the full constructor from cursor rows.
 */
package unnamed;

public final class SuggestedContact {
    public String number;
    public String label;
    public long dataId;
    public int contactType;
    public String displayName;
    /**
     * Private, unlike the other fields, so outside this class it shows only through equals,
     * hashCode and toString.
     */
    private String suggestionReason;
    public long photoId;
    public String thumbnailPhotoUri;
    public String photoUri;
    public String lookupKey;
    public int carrierPresence;
    public long contactId;
    public String displayNameAlternative;

    /**
     * Parameter order differs from field declaration order: thumbnailPhotoUri comes before
     * photoUri, and callers pass the values by position, so two swapped String arguments still
     * compile.
     */
    public SuggestedContact(long dataId, int contactType, String label, String suggestionReason,
            String number, String displayName, String displayNameAlternative, long photoId,
            String thumbnailPhotoUri, String photoUri, String lookupKey, int carrierPresence,
            long contactId) {
        this.dataId = dataId;
        this.contactType = contactType;
        this.label = label;
        this.suggestionReason = suggestionReason;
        this.number = number;
        this.displayName = displayName;
        this.displayNameAlternative = displayNameAlternative;
        this.photoId = photoId;
        this.thumbnailPhotoUri = thumbnailPhotoUri;
        this.photoUri = photoUri;
        this.lookupKey = lookupKey;
        this.carrierPresence = carrierPresence;
        this.contactId = contactId;
    }

    /**
     * Leaves every reference field null and every number zero; hashCode and equals need
     * suggestionReason, number, displayName, displayNameAlternative and lookupKey set before they
     * can run.
     */
    public SuggestedContact() {
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SuggestedContact) {
            SuggestedContact that = (SuggestedContact) o;
            // Fields are compared in constructor order; label and both photo URIs may be null and
            // match only another null, while the other five strings are dereferenced directly.
            if (this.dataId == that.dataId && this.contactType == that.contactType && (this.label == null
                    ? that.label == null
                    : this.label.equals(that.label)) && this.suggestionReason.equals(
                    that.suggestionReason) && this.number.equals(that.number) && this.displayName
                    .equals(that.displayName) && this.displayNameAlternative
                    .equals(that.displayNameAlternative) && this.photoId == that.photoId
                    && (this.thumbnailPhotoUri == null
                    ? that.thumbnailPhotoUri == null
                    : this.thumbnailPhotoUri.equals(that.thumbnailPhotoUri)) && (
                    this.photoUri == null
                            ? that.photoUri == null
                            : this.photoUri.equals(that.photoUri)) && this.lookupKey
                    .equals(that.lookupKey) && this.carrierPresence == that.carrierPresence
                    && this.contactId == that.contactId) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long dataId = this.dataId;
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, starting from dataId's hash
        // XOR 1000003; longs contribute (int)(x ^ x >>> 32), and a null label or photo URI
        // contributes 0.
        int result = (((int) ((dataId >>> 32) ^ dataId)) ^ 1000003) * 1000003 ^ this.contactType;
        int hashCode = (result * 1000003) ^ (this.label == null ? 0 : this.label.hashCode());
        int hashCode2 = ((((((hashCode * 1000003) ^ this.suggestionReason.hashCode())
                * 1000003) ^ this.number.hashCode()) * 1000003) ^ this.displayName.hashCode())
                * 1000003;
        int hashCode3 = this.displayNameAlternative.hashCode();
        long photoId = this.photoId;
        int hashCode4 = ((((hashCode2 ^ hashCode3) * 1000003)
                ^ ((int) (photoId ^ (photoId >>> 32)))) * 1000003) ^ (
                this.thumbnailPhotoUri == null ? 0 : this.thumbnailPhotoUri.hashCode());
        int hashCode5 = (hashCode4 * 1000003) ^ (
                this.photoUri == null ? 0 : this.photoUri.hashCode());
        int hashCode6 = (((((hashCode5 * 1000003) ^ this.lookupKey.hashCode()) * 1000003)
                ^ this.carrierPresence) * 1000003);
        long contactId = this.contactId;
        return hashCode6 ^ ((int) (contactId ^ (contactId >>> 32)));
    }

    public final String toString() {
        long dataId = this.dataId;
        int contactType = this.contactType;
        String label = this.label;
        String suggestionReason = this.suggestionReason;
        String number = this.number;
        String displayName = this.displayName;
        String displayNameAlternative = this.displayNameAlternative;
        long photoId = this.photoId;
        String thumbnailPhotoUri = this.thumbnailPhotoUri;
        String photoUri = this.photoUri;
        String lookupKey = this.lookupKey;
        int carrierPresence = this.carrierPresence;
        long contactId = this.contactId;
        // 268 is 186 characters of fixed text plus 60 for the three longs (up to 20 characters
        // each with sign) and 22 for the two ints (up to 11 each); String.valueOf counts a null
        // string as the 4 characters of 'null'.
        return new StringBuilder(
                String.valueOf(label).length() + 268 + String.valueOf(suggestionReason).length() + String
                        .valueOf(number).length() + String.valueOf(displayName)
                        .length() + String.valueOf(displayNameAlternative).length() + String.valueOf(thumbnailPhotoUri).length()
                        + String.valueOf(photoUri).length() + String.valueOf(lookupKey).length()).append(
                "SuggestedContact{id=").append(dataId).append(", type=").append(contactType).append(", label=")
                .append(label).append(", suggestionReason=").append(suggestionReason).append(", number=")
                .append(number).append(", displayName=").append(displayName)
                .append(", displayNameAlternative=").append(displayNameAlternative).append(", photoId=").append(
                photoId).append(", thumbnailPhotoUri=").append(thumbnailPhotoUri).append(", photoUri=")
                .append(photoUri).append(", lookupKey=").append(lookupKey).append(", carrierPresence=")
                .append(carrierPresence).append(", contactId=").append(contactId).append(
                "}").toString();
    }
}
