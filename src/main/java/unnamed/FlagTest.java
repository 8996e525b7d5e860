/*
 * Rejects an int only when ScrollPosition.mapFlag maps it to 0; every other mapped result counts
 * as valid.
 */
package unnamed;

final class FlagTest implements EnumValidator {
    static final EnumValidator instance = new FlagTest();

    private FlagTest() {
    }

    @Override
    public final boolean isValid(int value) {
        value = ScrollPosition.mapFlag(value);
        switch (value) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
