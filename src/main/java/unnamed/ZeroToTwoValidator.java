/*
 * Accepts 0, 1 or 2 and rejects every other int; it holds no state and is shared through INSTANCE.
 */
package unnamed;

final class ZeroToTwoValidator implements EnumValidator {
    static final EnumValidator INSTANCE = new ZeroToTwoValidator();

    private ZeroToTwoValidator() {
    }

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
