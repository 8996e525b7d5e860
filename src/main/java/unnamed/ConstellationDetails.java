/*
 * Holds a consent status code and an optional verified phone number. Status codes 1, 2 and 3 print
 * as UNKNOWN, CONSENTED and NOT_CONSENTED. A code of 0 counts as unset, and equals and hashCode
 * refuse it.
 */
package unnamed;

import java.util.Optional;

public final class ConstellationDetails {
    public int consentStatus;
    public Optional verifiedPhoneNumber;

    public ConstellationDetails() {
    }

    public ConstellationDetails(final int consentStatus, final Optional verifiedPhoneNumber) {
        this.consentStatus = consentStatus;
        this.verifiedPhoneNumber = verifiedPhoneNumber;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConstellationDetails) {
            final ConstellationDetails constellationDetails = (ConstellationDetails)o;
            final int consentStatus = this.consentStatus;
            final int consentStatus2 = constellationDetails.consentStatus;
            // A status of 0 on this object reaches throw null, which raises NullPointerException,
            // so compare only objects whose status is nonzero. Otherwise both the status and the
            // phone number must match.
            if (consentStatus != 0) {
                if (consentStatus == consentStatus2 && this.verifiedPhoneNumber.equals(constellationDetails.verifiedPhoneNumber)) {
                    return true;
                }
                return false;
            }
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int consentStatus = this.consentStatus;
        if (consentStatus != 0) {
            // 0xF4243 is 1000003, the same multiplier. For example, status 2 gives (2 ^ 1000003) =
            // 1000001, then 1000001 * 1000003 with int overflow wrapping, XORed with the phone
            // number's hash.
            return (consentStatus ^ 0xF4243) * 1000003 ^ this.verifiedPhoneNumber.hashCode();
        }
        throw null;
    }

    @Override
    public final String toString() {
        final int consentStatus = this.consentStatus;
        String s = null;
        // Any code outside 1 to 3, including 0, prints as the text null instead of throwing.
        switch (consentStatus) {
            default: {
                s = "null";
                break;
            }
            case 3: {
                s = "NOT_CONSENTED";
                break;
            }
            case 2: {
                s = "CONSENTED";
                break;
            }
            case 1: {
                s = "UNKNOWN";
                break;
            }
        }
        final String valueOf = String.valueOf(this.verifiedPhoneNumber);
        final int length = s.length();
        final int length2 = String.valueOf(valueOf).length();
        // 58 is the length of the fixed text appended below, so only the status name and the phone
        // text add to it.
        final StringBuilder sb = new StringBuilder(length + 58 + length2);
        sb.append("ConstellationDetails{consentStatus=");
        sb.append(s);
        sb.append(", verifiedPhoneNumber=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
