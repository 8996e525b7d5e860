/*
 * Accepts only 0, 1 and 2, so 3 or -1 are rejected; this is the same test as ZeroToTwoValidator.
 */
package unnamed;

final class ZeroToTwoStateValidator implements EnumValidator {
    static final EnumValidator INSTANCE = new ZeroToTwoStateValidator();

    private ZeroToTwoStateValidator() {
    }

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
