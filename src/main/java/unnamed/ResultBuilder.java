/*
 * Gathers the four optional parts of a PreCallResult; PreCallResult's static factories fill the
 * account or dialog options through the public fields.
 */
package unnamed;

import java.util.Optional;

public final class ResultBuilder {
    private Optional dataId;
    public Optional dialogOptions;
    public Optional selectedPhoneAccountHandle;
    public Optional suggestion;

    public ResultBuilder() {
    }

    /**
     * The byte array is ignored; all four fields start empty.
     */
    public ResultBuilder(byte[] bArr) {
        selectedPhoneAccountHandle = Optional.empty();
        dialogOptions = Optional.empty();
        dataId = Optional.empty();
        suggestion = Optional.empty();
    }

    public final PreCallResult build() {
        return new PreCallResult(selectedPhoneAccountHandle, dialogOptions, dataId, suggestion);
    }

    public final void setDataId(String str) {
        // Optional.of throws on a null id.
        dataId = Optional.of(str);
    }

}
