/*
 * Accepts only the numbers 0 and 1, so 2 and -1 fail; one stateless INSTANCE is shared.
 */
package unnamed;

final class ZeroOrOneValidator implements EnumValidator {
    static final EnumValidator INSTANCE = new ZeroOrOneValidator();

    private ZeroOrOneValidator() {
    }

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1;
    }
}
