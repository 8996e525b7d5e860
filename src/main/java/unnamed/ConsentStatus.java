/*
 * Consent states with fixed wire numbers 0, 1 and 2; fromValue maps a number back and returns null
 * for any other number, which callers turn into CONSENT_STATUS_UNKNOWN.
 */
package unnamed;

public enum ConsentStatus implements CodedEnum {
    CONSENT_STATUS_UNKNOWN(0),
    CONSENTED(1),
    NOT_CONSENTED(2);

    public final int value;

    public static ConsentStatus fromValue(int i) {
        if (i == 0) {
            return CONSENT_STATUS_UNKNOWN;
        }
        if (i == 1) {
            return CONSENTED;
        }
        if (i != 2) {
            return null;
        }
        return NOT_CONSENTED;
    }

    public static EnumValidator valueVerifier() {
        return ConsentStatusValidator.VALIDATOR;
    }

    @Override
    public final String toString() {
        // Returns the wire number, for example "1" for CONSENTED, not the constant name.
        return Integer.toString(this.value);
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    ConsentStatus(int number) {
        this.value = number;
    }
}
