/*
 * Accepts exactly the numbers CallEventSpamFlag.forNumber maps, 0 to 9, so 10 or -1 fail.
 */
package unnamed;

final class SpamTypeVerifier implements EnumValidator {
    static final EnumValidator INSTANCE = new SpamTypeVerifier();

    private SpamTypeVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return CallEventSpamFlag.forNumber(i) != null;
    }
}
