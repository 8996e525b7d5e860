/*
 * Collects the two optional parts of a LightweightQueryResult; both start empty and each setter
 * fills one.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

import java.util.Optional;

public final class LightweightQueryResultBuilder {
    private Optional selectedPhoneAccountHandle;
    private Optional dataId;

    /**
     * The byte array is ignored.
     */
    public LightweightQueryResultBuilder(byte[] bArr) {
        selectedPhoneAccountHandle = Optional.empty();
        dataId = Optional.empty();
    }

    public final LightweightQueryResult build() {
        return new LightweightQueryResult(selectedPhoneAccountHandle, dataId);
    }

    public final void setDataId(String str) {
        // Optional.of rejects null, so a field can't be reset to empty this way.
        dataId = Optional.of(str);
    }

    public final void setSelectedPhoneAccountHandle(PhoneAccountHandle phoneAccountHandle) {
        selectedPhoneAccountHandle = Optional.of(phoneAccountHandle);
    }

    /**
     * Leaves both fields null, and build then passes those nulls into the result.
     */
    public LightweightQueryResultBuilder() {
    }
}
