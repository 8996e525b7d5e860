/*
 * A stateless singleton function that casts its input to CallVerificationProto2 and returns its
 * timestampMillis, boxed as a Long.
 */
package unnamed;

final class CallTimestampExtractor implements Function {
    static final Function INSTANCE = new CallTimestampExtractor();

    private CallTimestampExtractor() {
    }

    @Override
    public final java.lang.Object apply(java.lang.Object proto) {
        CallVerificationProto2 call = (CallVerificationProto2) proto;
        return call.timestampMillis;
    }
}
