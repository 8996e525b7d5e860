/*
 * Validator accepting only 0, 1 and 2; SizeMessage3 passes its INSTANCE in its message info.
 */
package unnamed;

final class SmallValueChecker implements EnumValidator {
    static final EnumValidator INSTANCE = new SmallValueChecker();

    private SmallValueChecker() {
    }

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
