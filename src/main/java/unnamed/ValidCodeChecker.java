package unnamed;

/**
 * Verifies if the provided number maps to a MessageState value.
 */
final class ValidCodeChecker implements CallFlagPredicateInterface {

    private ValidCodeChecker() {
    }

    static final CallFlagPredicateInterface INSTANCE = new ValidCodeChecker();

    @Override
    public final boolean isValid(int number) {
        return MessageState.forNumber(number) != null;
    }
}
