package unnamed;

final class ActionValueVerifier implements CallFlagPredicateInterface {
    static final CallFlagPredicateInterface INSTANCE = new ActionValueVerifier();

    private ActionValueVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return ActionMappingUtils.shiftCode(i) != 0;
    }
}
