/*
 * Value object pairing an optional selected account with an optional data id, with value-based
 * equality, hashing and a text form; instances normally come from builder().
 */
package unnamed;

import java.util.Optional;

public final class LightweightQueryResult {
    public Optional dataId;
    public Optional selectedPhoneAccountHandle;

    /**
     * The account comes first and the data id second, the reverse of the field declaration order.
     */
    public LightweightQueryResult(Optional optional, Optional optional2) {
        selectedPhoneAccountHandle = optional;
        dataId = optional2;
    }

    public static LightweightQueryResultBuilder builder() {
        return new LightweightQueryResultBuilder((byte[]) null);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LightweightQueryResult) {
            LightweightQueryResult lightweightQueryResult = (LightweightQueryResult) obj;
            // Two empty Optionals compare equal; fields left null by the no-arg constructor make
            // this throw.
            if (selectedPhoneAccountHandle.equals(lightweightQueryResult.selectedPhoneAccountHandle)
                    && dataId.equals(lightweightQueryResult.dataId)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Optional.empty() hashes to 0, so with both fields empty the result is 1000003 * 1000003,
        // which wraps in int to -721379959.
        return (((selectedPhoneAccountHandle.hashCode() ^ 1000003) * 1000003) ^ dataId.hashCode());
    }

    public final String toString() {
        String optional = String.valueOf(selectedPhoneAccountHandle);
        String optional2 = String.valueOf(dataId);
        int length = optional.length();
        int length2 = String.valueOf(optional2).length();
        // 60 is exactly the length of the four fixed labels (23 + 27 + 9 + 1).
        StringBuilder sb = new StringBuilder(length + 60 + length2);
        sb.append("LightweightQueryResult{");
        sb.append("selectedPhoneAccountHandle=");
        sb.append(optional);
        sb.append(", dataId=");
        sb.append(optional2);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Leaves both fields null, so equals, hashCode and toString need the two-argument constructor.
     */
    public LightweightQueryResult() {
    }
}
