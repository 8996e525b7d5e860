package unnamed;

/**
 * Verifies if the provided number maps to a MessageState value.
 */
final class ValidCodeChecker implements EnumValidator {

    private ValidCodeChecker() {
    }

    static final EnumValidator INSTANCE = new ValidCodeChecker();

    @Override
    public final boolean isValid(int number) {
        return MessageState.forNumber(number) != null;
    }
}
