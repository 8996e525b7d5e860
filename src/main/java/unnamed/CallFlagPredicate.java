package unnamed;

public final class CallFlagPredicate implements CallFlagPredicateInterface {
    public static final CallFlagPredicateInterface INSTANCE = new CallFlagPredicate();

    private CallFlagPredicate() {
    }

    @Override
    public final boolean isEnabled(int number) {
        // True when forNumber maps the number to any nonzero value.
        return CallComponent3.forNumber(number) != 0;
    }
}
