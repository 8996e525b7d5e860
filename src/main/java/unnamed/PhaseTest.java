/*
 * Returns false when CoreComponent2.mapPhase maps the int to 0 and true for any other mapped
 * value.
 */
package unnamed;

final class PhaseTest implements EnumValidator {
    static final EnumValidator instance = new PhaseTest();

    private PhaseTest() {
    }

    @Override
    public final boolean isValid(int value) {
        value = CoreComponent2.mapPhase(value);
        switch (value) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
