package unnamed;

final class NetworkTypeVerifier implements CallFlagPredicateInterface {
    static final CallFlagPredicateInterface VALUE_VERIFIER = new NetworkTypeVerifier();

    private NetworkTypeVerifier() {
    }

    @Override
    public final boolean isValidValue(int number) {
        return NetworkType.forNumber(number) != null;
    }
}
