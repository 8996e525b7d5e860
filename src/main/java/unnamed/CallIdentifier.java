package unnamed;

/**
 * An identifier tag of a call (the repeated identifiers of {@link CallExtras}). The code names
 * none of the identifiers; {@link #UNKNOWN} is the value that {@link CallExtras#PARSER} gives for
 * a number no constant has, as the other list converters here fall back to an unknown constant.
 */
public enum CallIdentifier implements CodedEnum {
    UNKNOWN(0);

    /** The wire number. */
    public final int id;

    CallIdentifier(int id) {
        this.id = id;
    }

    @Override
    public final int getNumber() {
        return id;
    }

    @Override
    public final String toString() {
        return Integer.toString(id);
    }

    /** The constant with wire number {@code number}, or null. */
    public static CallIdentifier forNumber(int number) {
        return number == 0 ? UNKNOWN : null;
    }

    public static EnumValidator internalGetVerifier() {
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
