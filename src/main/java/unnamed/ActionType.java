package unnamed;

public enum ActionType implements CodedEnum {
    UNKNOWN(0),
    MAPS_TACTILE(1),
    PLACE_SHEET(2),
    ANSWERS_CARD(3),
    SITE_LINKS(5),
    WEB_BUTTON(6),
    ANDROID_APP(7),
    PHONE(8),
    TEST_URL(4),
    UNRECOGNIZED(-1);

    private final int number;

    ActionType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    /** The constant with the given wire number, or null for a number this enum doesn't know. */
    public static ActionType forNumber(int value) {
        for (ActionType type : values()) {
            if (type != UNRECOGNIZED && type.number == value) {
                return type;
            }
        }
        return null;
    }

    /** Tells the known wire numbers of this enum apart from unknown ones. */
    public static EnumValidator internalValidator() {
        return ActionTypeValidator2.INSTANCE;
    }

    @Override
    public final String toString() {
        return Integer.toString(getNumber());
    }
}
