/*
 * Returns a CallScreenState built from the input through its builder. The timestamp is set to the
 * stored value, and bit 1 of bitField is set to mark it present.
 */
package unnamed;

final class SetTimestampFunction implements Function {
    private final long timestamp;

    public SetTimestampFunction(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object obj) {
        long timestamp = this.timestamp;
        Codec message = (CallScreenState) obj;
        MessageBuilder messageBuilder = (MessageBuilder) message.dynamicMethod(5);
        messageBuilder.mergeFrom(message);
        if (messageBuilder.c) {
            messageBuilder.l();
            messageBuilder.c = false;
        }
        CallScreenState callScreenState = (CallScreenState) messageBuilder.b;
        CallScreenState defaultInstance = CallScreenState.DEFAULT_INSTANCE;
        // Bit 1 is what TimestampNotSetFunction and TranscriptsByAnnotatedCallLogIdFunction test
        // to see whether a timestamp exists.
        callScreenState.bitField |= 1;
        callScreenState.timestamp = timestamp;
        return (CallScreenState) messageBuilder.build();
    }
}
