/*
 * Accepts a number only when CallComponent3.forNumber maps it to something nonzero.
 */
package unnamed;

public final class CallFlagPredicate implements EnumValidator {
    public static final EnumValidator INSTANCE = new CallFlagPredicate();

    private CallFlagPredicate() {
    }

    @Override
    public final boolean isValid(int number) {
        return CallComponent3.forNumber(number) != 0;
    }
}
