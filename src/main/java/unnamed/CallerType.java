/*
 * Enum of the four ways a caller category can be handled, each tied to the integer stored in the
 * settings message. forNumber turns a stored int back into a constant and returns null for
 * anything outside 0..3. Callers in this package fall back to NOT_SET_BY_USER in that case.
 */
package unnamed;

public enum CallerType implements CodedEnum {
    NOT_SET_BY_USER(0),
    RING_PHONE(1),
    AUTOMATICALLY_SCREEN(2),
    SILENTLY_DECLINE(3);

    public final int value;

    CallerType(int number) {
        this.value = number;
    }

    public static CallerType forNumber(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        return null;
                    }
                    return SILENTLY_DECLINE;
                }
                return AUTOMATICALLY_SCREEN;
            }
            return RING_PHONE;
        }
        return NOT_SET_BY_USER;
    }

    public static EnumValidator getValidator() {
        return CallerTypeValidator.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Prints the number, not the name; RevelioSettingsHelper calls name() when it wants the label.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
