/*
 * Passes an int only if ViewHelpers.mapAxis makes it nonzero; per that mapping, 0, 1 and 2 pass,
 * while 3 or -1 fail.
 */
package unnamed;

final class OrientationTest implements EnumValidator {
    static final EnumValidator instance = new OrientationTest();

    private OrientationTest() {
    }

    @Override
    public final boolean isValid(int value) {
        value = ViewHelpers.mapAxis(value);
        switch (value) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
