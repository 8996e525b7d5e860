package unnamed;

final class CallerTypeValidator implements CallFlagPredicateInterface {
    static final CallFlagPredicateInterface INSTANCE = new CallerTypeValidator();

    private CallerTypeValidator() {
    }

    @Override
    public final boolean test(int value) {
        return CallerType.forNumber(value) != null;
    }
}
