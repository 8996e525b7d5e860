/*
 * Holds one phone row of a contact, read from a cursor whose first 13 columns come in a fixed
 * order, together with a match type. fromCursor and toBuilder both go through
 * Cp2PhoneEntryBuilder, whose build() checks the required fields, while the public constructor
 * sets every field as given. equals, hashCode and toString cover the same fifteen fields. A
 * matchType of 0 counts as no value: build() rejects it, and equals and hashCode throw
 * NullPointerException on it.
 */
package unnamed;

import android.database.Cursor;

public final class Cp2PhoneEntry {
    /**
     * Fields are public and mutable, so an entry stored in a hashed collection must not be changed
     * afterwards, or its new hashCode no longer finds it.
     */
    public long id;
    public int type;
    public String label;
    public String number;
    public String displayNamePrimary;
    public String displayNameAlternative;
    public long photoId;
    public String photoThumbnailUri;
    public String lookupKey;
    public int carrierPresence;
    public long contactId;
    public String sortKeyPrimary;
    public String sortKeyAlternative;
    public String snippet;
    /**
     * Match type code: 1, 2 and 3 print as NAME, NUMBER and OTHER in toString, and 0 is treated as
     * unset.
     */
    public int matchType;

    /**
     * Leaves every field at its default, including matchType 0, which equals and hashCode reject.
     */
    public Cp2PhoneEntry() {
    }

    public Cp2PhoneEntry(long id, int type, String label, String number, String displayNamePrimary,
            String displayNameAlternative, long photoId, String photoThumbnailUri, String lookupKey,
            int carrierPresence, long contactId, String sortKeyPrimary, String sortKeyAlternative, String snippet,
            int matchType) {
        this.id = id;
        this.type = type;
        this.label = label;
        this.number = number;
        this.displayNamePrimary = displayNamePrimary;
        this.displayNameAlternative = displayNameAlternative;
        this.photoId = photoId;
        this.photoThumbnailUri = photoThumbnailUri;
        this.lookupKey = lookupKey;
        this.carrierPresence = carrierPresence;
        this.contactId = contactId;
        this.sortKeyPrimary = sortKeyPrimary;
        this.sortKeyAlternative = sortKeyAlternative;
        this.snippet = snippet;
        this.matchType = matchType;
    }

    /**
     * Reads columns 0 to 12 by position, so the projection must list id, type, label, number, both
     * display names, photo id, thumbnail URI, lookup key, carrier presence, contact id and both
     * sort keys in that order. snippet is always null here. Every boxed required field is filled
     * from a primitive, so build() can fail only when matchType is 0.
     */
    public static Cp2PhoneEntry fromCursor(Cursor cursor, int matchType) {
        Cp2PhoneEntryBuilder builder = new Cp2PhoneEntryBuilder();
        builder.id = cursor.getLong(0);
        builder.type = cursor.getInt(1);
        builder.label = cursor.getString(2);
        builder.number = cursor.getString(3);
        builder.displayNamePrimary = cursor.getString(4);
        builder.displayNameAlternative = cursor.getString(5);
        builder.photoId = cursor.getLong(6);
        builder.photoThumbnailUri = cursor.getString(7);
        builder.lookupKey = cursor.getString(8);
        builder.carrierPresence = cursor.getInt(9);
        builder.contactId = cursor.getLong(10);
        builder.sortKeyPrimary = cursor.getString(11);
        builder.sortKeyAlternative = cursor.getString(12);
        builder.snippet = null;
        builder.matchType = matchType;
        return builder.build();
    }

    /**
     * Copies every field into a new builder, so changes made through the builder leave this entry
     * untouched until build() makes a new one.
     */
    public Cp2PhoneEntryBuilder toBuilder() {
        return new Cp2PhoneEntryBuilder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares the fourteen fields other than matchType first, using null-safe string checks;
        // matchType is checked only when all of them agree.
        if (o instanceof Cp2PhoneEntry) {
            Cp2PhoneEntry that = (Cp2PhoneEntry) o;
            if (id == that.id
                    && type == that.type
                    && (label == null ? that.label == null : label.equals(that.label))
                    && (number == null ? that.number == null : number.equals(that.number))
                    && (displayNamePrimary == null ? that.displayNamePrimary == null
                            : displayNamePrimary.equals(that.displayNamePrimary))
                    && (displayNameAlternative == null ? that.displayNameAlternative == null
                            : displayNameAlternative.equals(that.displayNameAlternative))
                    && photoId == that.photoId
                    && (photoThumbnailUri == null ? that.photoThumbnailUri == null
                            : photoThumbnailUri.equals(that.photoThumbnailUri))
                    && (lookupKey == null ? that.lookupKey == null : lookupKey.equals(that.lookupKey))
                    && carrierPresence == that.carrierPresence
                    && contactId == that.contactId
                    && (sortKeyPrimary == null ? that.sortKeyPrimary == null
                            : sortKeyPrimary.equals(that.sortKeyPrimary))
                    && (sortKeyAlternative == null ? that.sortKeyAlternative == null
                            : sortKeyAlternative.equals(that.sortKeyAlternative))
                    && (snippet == null ? that.snippet == null : snippet.equals(that.snippet))) {
                // A matchType of 0 counts as an absent required value, so comparing two entries
                // that are otherwise equal throws instead of returning.
                if (matchType == 0) {
                    throw new NullPointerException();
                }
                return matchType == that.matchType;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes each field in with xor and then multiplies by 1000003, in the same field order as
        // equals. A long is folded to 32 bits as (x >>> 32) ^ x, so an id of 0x100000001
        // contributes 0. A null string contributes 0.
        int h = 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= type;
        h *= 1000003;
        h ^= label == null ? 0 : label.hashCode();
        h *= 1000003;
        h ^= number == null ? 0 : number.hashCode();
        h *= 1000003;
        h ^= displayNamePrimary == null ? 0 : displayNamePrimary.hashCode();
        h *= 1000003;
        h ^= displayNameAlternative == null ? 0 : displayNameAlternative.hashCode();
        h *= 1000003;
        h ^= (int) ((photoId >>> 32) ^ photoId);
        h *= 1000003;
        h ^= photoThumbnailUri == null ? 0 : photoThumbnailUri.hashCode();
        h *= 1000003;
        h ^= lookupKey == null ? 0 : lookupKey.hashCode();
        h *= 1000003;
        h ^= carrierPresence;
        h *= 1000003;
        h ^= (int) ((contactId >>> 32) ^ contactId);
        h *= 1000003;
        h ^= sortKeyPrimary == null ? 0 : sortKeyPrimary.hashCode();
        h *= 1000003;
        h ^= sortKeyAlternative == null ? 0 : sortKeyAlternative.hashCode();
        h *= 1000003;
        h ^= snippet == null ? 0 : snippet.hashCode();
        h *= 1000003;
        // Same rule as equals: hashing an entry whose matchType is 0 throws.
        if (matchType == 0) {
            throw new NullPointerException();
        }
        h ^= matchType;
        return h;
    }

    @Override
    public String toString() {
        // Any code other than 1, 2 or 3, including 0, prints as the text null.
        String matchTypeName;
        if (matchType == 1) {
            matchTypeName = "NAME";
        } else if (matchType == 2) {
            matchTypeName = "NUMBER";
        } else if (matchType == 3) {
            matchTypeName = "OTHER";
        } else {
            matchTypeName = "null";
        }
        return "Cp2PhoneEntry{id=" + id
                + ", type=" + type
                + ", label=" + label
                + ", number=" + number
                + ", displayNamePrimary=" + displayNamePrimary
                + ", displayNameAlternative=" + displayNameAlternative
                + ", photoId=" + photoId
                + ", photoThumbnailUri=" + photoThumbnailUri
                + ", lookupKey=" + lookupKey
                + ", carrierPresence=" + carrierPresence
                + ", contactId=" + contactId
                + ", sortKeyPrimary=" + sortKeyPrimary
                + ", sortKeyAlternative=" + sortKeyAlternative
                + ", snippet=" + snippet
                + ", matchType=" + matchTypeName
                + "}";
    }
}
