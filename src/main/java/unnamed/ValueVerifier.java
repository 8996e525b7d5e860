package unnamed;

final class ValueVerifier implements CallFlagPredicateInterface {
    static final CallFlagPredicateInterface INSTANCE =  new ValueVerifier();

    private ValueVerifier() {
    }

    @Override
    public final boolean isSet(int flag) {
        if (ProtoBundles.toAltFlag(flag) != 0) {
            return true;
        } else {
            return false;
        }
    }
}
