/*
 * Pairs a starred contact, a RawContactId value, with a raw contact id string as a value object
 * with field-wise equality and hash. Only the string is checked for null at construction, yet
 * equals and hashCode also call methods on starredContact, so both need it non-null; the
 * no-argument constructor leaves both fields null.
 */
package unnamed;

final class StarredContactWithRawContactId {
    public RawContactId starredContact;
    public String rawContactId;

    public StarredContactWithRawContactId() {
    }

    public StarredContactWithRawContactId(RawContactId starredContact, String rawContactId) {
        this.starredContact = starredContact;
        if (rawContactId == null) {
            throw new NullPointerException("Null rawContactId");
        } else {
            this.rawContactId = rawContactId;
        }
    }

    public static StarredContactWithRawContactId create(RawContactId starredContact,
            String rawContactId) {
        return new StarredContactWithRawContactId(starredContact, rawContactId);
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof StarredContactWithRawContactId) {
            StarredContactWithRawContactId other = (StarredContactWithRawContactId) o;
            if (starredContact.equals(other.starredContact)
                    && rawContactId.equals(other.rawContactId)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The first field's hash XOR 1000003, times 1000003, XOR the second field's hash, the same
        // scheme the other value types use.
        return (starredContact.hashCode() ^ 1000003) * 1000003 ^ rawContactId.hashCode();
    }

    public final String toString() {
        String starredContactString = String.valueOf(starredContact);
        String rawContactId = this.rawContactId;
        // 62 is exactly the fixed text: 46 for the prefix, 15 for ', rawContactId=' and 1 for the
        // closing brace.
        return new StringBuilder(
                starredContactString.length() + 62 + rawContactId.length())
                .append("StarredContactWithRawContactId{starredContact=")
                .append(starredContactString)
                .append(", rawContactId=").append(rawContactId)
                .append("}").toString();
    }
}
