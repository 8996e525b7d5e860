package unnamed;

/**
 * An enum field of a phone lookup record. The code names none of its constants and shows none of
 * its numbers, so there are none here: {@link #forNumber} finds no constant and the verifier
 * accepts no number.
 */
public enum PhoneLookupEnums implements CodedEnum {
    ;

    public final int number;

    PhoneLookupEnums(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant with wire number {@code number}, or null. */
    public static PhoneLookupEnums forNumber(int number) {
        for (PhoneLookupEnums value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    public static EnumValidator verifier() {
        return Verifier.INSTANCE;
    }

    private static final class Verifier implements EnumValidator {
        static final EnumValidator INSTANCE = new Verifier();

        @Override
        public boolean isValid(int number) {
            return forNumber(number) != null;
        }
    }
}
