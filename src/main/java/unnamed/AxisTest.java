/*
 * Accepts an int only when ViewHelpers.mapDirection gives a nonzero result, which that mapping
 * does just for 0 and 1.
 */
package unnamed;

final class AxisTest implements EnumValidator {
    static final EnumValidator instance = new AxisTest();

    private AxisTest() {
    }

    @Override
    public final boolean isValid(int value) {
        value = ViewHelpers.mapDirection(value);
        switch (value) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
