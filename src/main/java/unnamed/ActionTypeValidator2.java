/*
 * Accepts a number only when ActionType.forNumber maps it to a constant rather than null; one
 * stateless INSTANCE is shared.
 */
package unnamed;

final class ActionTypeValidator2 implements EnumValidator {
    static final EnumValidator INSTANCE = new ActionTypeValidator2();

    private ActionTypeValidator2() {
    }

    @Override
    public final boolean isValid(int value) {
        return ActionType.forNumber(value) != null;
    }
}
