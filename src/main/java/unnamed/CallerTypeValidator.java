/*
 * Accepts exactly the numbers that CallerType.forNumber maps to a constant, 0 through 3; 4, for
 * example, is rejected.
 */
package unnamed;

final class CallerTypeValidator implements EnumValidator {
    static final EnumValidator INSTANCE = new CallerTypeValidator();

    private CallerTypeValidator() {
    }

    @Override
    public final boolean isValid(int value) {
        return CallerType.forNumber(value) != null;
    }
}
