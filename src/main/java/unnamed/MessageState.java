package unnamed;

/**
 * The state of a message record. The code names none of its constants and shows none of its
 * numbers, so there are none here: {@link #forNumber} finds no constant and the verifier accepts
 * no number.
 */
public enum MessageState implements CodedEnum {
    ;

    public final int number;

    MessageState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant with wire number {@code number}, or null. */
    public static MessageState forNumber(int number) {
        for (MessageState value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    public static EnumValidator verifier() {
        return ValidCodeChecker.INSTANCE;
    }

}
