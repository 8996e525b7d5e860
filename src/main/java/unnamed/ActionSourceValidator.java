/*
 * Accepts exactly the numbers that ActionSource.forNumber maps to a constant, 0 to 3, so 4 is
 * rejected.
 */
package unnamed;

final class ActionSourceValidator implements EnumValidator {
    static final EnumValidator INSTANCE = new ActionSourceValidator();

    private ActionSourceValidator() {
    }

    @Override
    public final boolean isValid(int value) {
        return ActionSource.forNumber(value) != null;
    }
}
