/*
 * Value pair of a zero-suggest cursor and a map of wifi calling icon configuration, with
 * value-based equals, hashCode and toString. Both fields are public and mutable, and the
 * no-argument constructor leaves them null.
 */
package unnamed;

final class SuggestedContactInfo {

    public SimpleMergeCursor zeroSuggestCursor;
    public ImmutableMap wifiCallingIconsConfigForEachId;

    public SuggestedContactInfo() {
    }

    public SuggestedContactInfo(SimpleMergeCursor zeroSuggestCursor,
                                ImmutableMap wifiCallingIconsConfigForEachId) {
        this.zeroSuggestCursor = zeroSuggestCursor;
        this.wifiCallingIconsConfigForEachId = wifiCallingIconsConfigForEachId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SuggestedContactInfo) {
            SuggestedContactInfo other = (SuggestedContactInfo) obj;
            // The cursor is compared with its own equals, so a null zeroSuggestCursor on this
            // object throws NullPointerException.
            if (this.zeroSuggestCursor.equals(other.zeroSuggestCursor)
                    && Objects2.equal(this.wifiCallingIconsConfigForEachId,
                                   other.wifiCallingIconsConfigForEachId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash1 = zeroSuggestCursor.hashCode();
        // Mixes the hashes with the multiplier 1000003, so either null field throws. For example,
        // hashes 0 and 0 give (0^1000003)*1000003^0 = 1000006000009, which wraps in int arithmetic
        // to -721379959.
        return (hash1 ^ 1000003) * 1000003 ^ wifiCallingIconsConfigForEachId.hashCode();
    }

    @Override
    public final String toString() {
        String cursor = String.valueOf(zeroSuggestCursor);
        String icons = String.valueOf(wifiCallingIconsConfigForEachId);
        StringBuilder sb = new StringBuilder(
                cursor.length() + 74 + icons.length());
        sb.append("SuggestedContactInfo{zeroSuggestCursor=");
        sb.append(cursor);
        sb.append(", wifiCallingIconsConfigForEachId=");
        sb.append(icons);
        sb.append("}");
        return sb.toString();
    }
}
