/*
 * Verification modes numbered 0, 1 and 2, with lookup by number and a shared validator that
 * VerificationModeVerifier provides.
 */
package unnamed;

public enum VerificationMode implements CodedEnum {
    UNKNOWN_VERIFICATION_MODE(0),
    PULL_MODE(1),
    PUSH_MODE(2);

    public final int number;

    private VerificationMode(final int number) {
        this.number = number;
    }

    public static VerificationMode forNumber(final int n) {
        if (n == 0) {
            return VerificationMode.UNKNOWN_VERIFICATION_MODE;
        }
        if (n == 1) {
            return VerificationMode.PULL_MODE;
        }
        // Numbers other than 0, 1 and 2 return null. The verifier uses that null to reject a
        // number, and the converter uses it to substitute UNKNOWN_VERIFICATION_MODE.
        if (n != 2) {
            return null;
        }
        return VerificationMode.PUSH_MODE;
    }

    public static EnumValidator internalVerifier() {
        return VerificationModeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Prints the number, for example "2" for PUSH_MODE, not the constant's name.
        return Integer.toString(this.number);
    }
}
