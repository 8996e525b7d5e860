/*
 * Uses ViewHelpers.mapAlignment, which yields nonzero only for 0, 1 and 2, so just those three
 * ints pass.
 */
package unnamed;

final class ModeTest implements EnumValidator {
    static final EnumValidator instance = new ModeTest();

    private ModeTest() {
    }

    @Override
    public final boolean isValid(int value) {
        value = ViewHelpers.mapAlignment(value);
        switch (value) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
