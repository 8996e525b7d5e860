/*
 * Pairs a contact id with a non-null lookup key as a value object with field-wise equality and
 * hash. The constructor rejects a null key but does not check the id, yet equals and hashCode call
 * methods on the id, so both need it non-null.
 */
package unnamed;

final class ContactBasicInfo {
    public Long contactId;
    public String lookupKey;

    public ContactBasicInfo() {
    }

    public ContactBasicInfo(Long contactId, String lookupKey) {
        this.contactId = contactId;
        if (lookupKey == null) {
            throw new NullPointerException("Null lookupKey");
        } else {
            this.lookupKey = lookupKey;
        }
    }

    public static ContactBasicInfo create(Long contactId, String lookupKey) {
        return new ContactBasicInfo(contactId, lookupKey);
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ContactBasicInfo) {
            ContactBasicInfo other = (ContactBasicInfo) o;
            if (contactId.equals(other.contactId) && lookupKey.equals(other.lookupKey)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return (contactId.hashCode() ^ 1000003) * 1000003 ^ lookupKey.hashCode();
    }

    public final String toString() {
        String contactIdString = String.valueOf(contactId);
        String lookupKey = this.lookupKey;
        // 40 is exactly the fixed text ('ContactBasicInfo{contactId=' is 27, ', lookupKey=' is 12,
        // '}' is 1); a null id prints as 'null'.
        return new StringBuilder(contactIdString.length() + 40 + lookupKey.length())
                .append("ContactBasicInfo{contactId=").append(contactIdString)
                .append(", lookupKey=").append(lookupKey)
                .append("}").toString();
    }
}
