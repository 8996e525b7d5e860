package unnamed;

/**
 * A kind of record (the enum field of Record). The code names none of its constants and shows
 * none of its numbers, so there are none here: {@link #lookup} finds no constant and the verifier
 * accepts no number.
 */
public enum KindMapper implements CodedEnum {
    ;

    public final int number;

    KindMapper(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant with wire number {@code number}, or null. */
    public static KindMapper lookup(int number) {
        for (KindMapper value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    public static EnumValidator verifier() {
        return KindTest.instance;
    }

}
