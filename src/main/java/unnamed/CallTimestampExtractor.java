package unnamed;

final class CallTimestampExtractor implements Function2 {
    static final Function2 INSTANCE = new CallTimestampExtractor();

    private CallTimestampExtractor() {
    }

    @Override
    public final java.lang.Object apply(java.lang.Object proto) {
        CallVerificationProto2 call = (CallVerificationProto2) proto;
        return call.timestampMillis;
    }
}
