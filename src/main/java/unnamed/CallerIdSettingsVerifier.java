/*
 * Enum check whose single INSTANCE CallerIdOptions' schema uses; it accepts 0, 1 and 2 and rejects
 * every other int, negatives included.
 */
package unnamed;

final class CallerIdSettingsVerifier implements EnumValidator {
    static final EnumValidator INSTANCE;

    static {
        INSTANCE = new CallerIdSettingsVerifier();
    }

    private CallerIdSettingsVerifier() {
    }

    @Override
    public final boolean isValid(int number) {
        if (number == 0 || number == 1 || number == 2) {
            return true;
        }
        return false;
    }
}
