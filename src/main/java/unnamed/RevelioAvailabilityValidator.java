/*
 * Accepts the stored values 0, 1 and 2, which mapRevelioState maps to 1..3; any other value, such
 * as 3 or -1, maps to 0 and is rejected.
 */
package unnamed;

final class RevelioAvailabilityValidator implements EnumValidator {
    static final EnumValidator INSTANCE = new RevelioAvailabilityValidator();

    private RevelioAvailabilityValidator() {
    }

    @Override
    public final boolean isValid(int value) {
        return RevelioUtils.mapRevelioState(value) != 0;
    }
}
