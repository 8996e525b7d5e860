/*
 * Lists four action sources with the numbers 0 to 3 and maps a number back to its constant.
 */
package unnamed;

public enum ActionSource implements CodedEnum {
    UNKNOWN(0),
    DISPLAYED(1),
    TAPPED(2),
    AUTOMATED(3),
    ;

    public final int value;

    private ActionSource(int value) {
        this.value = value;
    }

    /**
     * An unknown number such as 4 or -1 returns null instead of throwing; ActionSourceValidator
     * relies on that null.
     */
    public static ActionSource forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return DISPLAYED;
            case 2:
                return TAPPED;
            case 3:
                return AUTOMATED;
            default:
                return null;
        }
    }

    public static EnumValidator internalValidator() {
        return ActionSourceValidator.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Prints the number, not the constant name: TAPPED prints "2".
     */
    @Override
    public final String toString() {
        return Integer.toString(this.getNumber());
    }
}
