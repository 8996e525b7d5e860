/*
 * Accepts a number only when SpamReasonCodes.forNumber gives a nonzero result for it; CallEvent2's
 * schema uses this check.
 */
package unnamed;

final class SpamReasonVerifier implements EnumValidator {
    static final EnumValidator INSTANCE;

    static {
        INSTANCE = new SpamReasonVerifier();
    }

    private SpamReasonVerifier() {
    }

    @Override
    public final boolean isValid(int number) {
        return SpamReasonCodes.forNumber(number) != 0;
    }
}
