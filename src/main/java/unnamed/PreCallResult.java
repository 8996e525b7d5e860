/*
 * Value object holding four optional parts of a pre-call outcome: the chosen account, dialog
 * options, data id and suggestion. It is built through ResultBuilder, starting from one of the two
 * static factories, which fill one field and leave the rest empty. Equality, hashing and the text
 * form cover all four fields.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

import java.util.Optional;

public final class PreCallResult {
    public Optional dataId;
    public Optional dialogOptions;
    public Optional selectedPhoneAccountHandle;
    public Optional suggestion;

    public PreCallResult() {
    }

    /**
     * The parameter order (account, dialog options, data id, suggestion) must match
     * ResultBuilder.build.
     */
    public PreCallResult(Optional optional, Optional optional2, Optional optional3,
            Optional optional4) {
        selectedPhoneAccountHandle = optional;
        dialogOptions = optional2;
        dataId = optional3;
        suggestion = optional4;
    }

    /**
     * The other three fields start empty; Optional.of throws if the handle is null.
     */
    public static ResultBuilder withSelectedPhoneAccountHandle(PhoneAccountHandle phoneAccountHandle) {
        ResultBuilder resultBuilder = new ResultBuilder((byte[]) null);
        resultBuilder.selectedPhoneAccountHandle = Optional.of(phoneAccountHandle);
        return resultBuilder;
    }

    /**
     * Same as above, except the dialog options are set and the account stays empty.
     */
    public static ResultBuilder withDialogOptions(MessageBuilder messageBuilder) {
        ResultBuilder resultBuilder = new ResultBuilder((byte[]) null);
        resultBuilder.dialogOptions = Optional.of(messageBuilder);
        return resultBuilder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PreCallResult) {
            PreCallResult preCallResult = (PreCallResult) obj;
            // All four fields must match; fields left null by the no-arg constructor make this
            // throw.
            if (this.selectedPhoneAccountHandle.equals(preCallResult.selectedPhoneAccountHandle) && this.dialogOptions.equals(preCallResult.dialogOptions) && this.dataId.equals(preCallResult.dataId) && this.suggestion.equals(preCallResult.suggestion)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash, so
        // field order changes the result.
        return (((((this.selectedPhoneAccountHandle.hashCode() ^ 1000003) * 1000003) ^ this.dialogOptions.hashCode()) * 1000003) ^ this.dataId.hashCode()) * 1000003 ^ this.suggestion.hashCode();
    }

    public final String toString() {
        String optional = String.valueOf(this.selectedPhoneAccountHandle);
        String optional2 = String.valueOf(this.dialogOptions);
        String optional3 = String.valueOf(this.dataId);
        String optional4 = String.valueOf(this.suggestion);
        int length = optional.length();
        int length2 = String.valueOf(optional2).length();
        int length3 = String.valueOf(optional3).length();
        int length4 = String.valueOf(optional4).length();
        // 80 is exactly the total length of the fixed labels: 7 + 27 + 23 + 9 + 13 + 1.
        StringBuilder sb = new StringBuilder(length + 80 + length2 + length3 + length4);
        sb.append("Result{");
        sb.append("selectedPhoneAccountHandle=");
        sb.append(optional);
        // The label reads dialogOptionsBuilder although the field is dialogOptions.
        sb.append(", dialogOptionsBuilder=");
        sb.append(optional2);
        sb.append(", dataId=");
        sb.append(optional3);
        sb.append(", suggestion=");
        sb.append(optional4);
        sb.append("}");
        return sb.toString();
    }
}
