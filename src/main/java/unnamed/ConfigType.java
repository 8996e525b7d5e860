package unnamed;

/**
 * The type of a constellation config request. The code names none of the constants; the one
 * number it uses is 6, which RegistrationWorker asks for, so that constant is named after that
 * use.
 */
public enum ConfigType implements CodedEnum {
    REGISTRATION(6);

    public final int number;

    ConfigType(int number) {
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
    public static ConfigType forNumber(int number) {
        return number == 6 ? REGISTRATION : null;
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
