package unnamed;

/**
 * The kind of UI that shows a promotion. The code shows no wire numbers, so the constants are
 * numbered in the order the code names them (DialogInjector, then TapTargetPromoHandler).
 */
public enum ValueLookup implements CodedEnum {
    UITYPE_GM_DIALOG(0),
    UITYPE_GM_TAP_TARGET(1);

    public final int number;

    ValueLookup(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }

    /** The constant with wire number {@code number}, or null. */
    public static ValueLookup forNumber(int number) {
        switch (number) {
            case 0:
                return UITYPE_GM_DIALOG;
            case 1:
                return UITYPE_GM_TAP_TARGET;
            default:
                return null;
        }
    }

    public static EnumValidator descriptor() {
        return NonNullPredicate2.INSTANCE;
    }
}
