/*
 * Accepts an int unless CoreComponent2.mapLevel turns it into 0, so that mapping alone decides
 * which values pass.
 */
package unnamed;

final class LevelTest implements EnumValidator {
    static final EnumValidator instance = new LevelTest();

    private LevelTest() {
    }

    @Override
    public final boolean isValid(int value) {
        value = CoreComponent2.mapLevel(value);
        switch (value) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
