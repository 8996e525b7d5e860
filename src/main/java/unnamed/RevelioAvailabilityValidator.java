package unnamed;

final class RevelioAvailabilityValidator implements CallFlagPredicateInterface {
    static final CallFlagPredicateInterface INSTANCE = new RevelioAvailabilityValidator();

    private RevelioAvailabilityValidator() {
    }

    @Override
    public final boolean test(int value) {
        return RevelioUtils.mapRevelioState(value) != 0;
    }
}
