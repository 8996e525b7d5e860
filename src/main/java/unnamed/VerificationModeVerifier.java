/*
 * Shared validator that accepts only the numbers VerificationMode.forNumber recognizes, 0 through
 * 2; any other number, such as -1 or 3, fails.
 */
package unnamed;

final class VerificationModeVerifier implements EnumValidator {
    static final EnumValidator INSTANCE;

    static {
        INSTANCE = new VerificationModeVerifier();
    }

    private VerificationModeVerifier() {
    }

    @Override
    public final boolean isValid(final int n) {
        return VerificationMode.forNumber(n) != null;
    }
}
