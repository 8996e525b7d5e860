package unnamed;

final class SetTimestampFunction implements rvx {
    private final long timestamp;

    public SetTimestampFunction(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object a(Object obj) {
        long timestamp = this.timestamp;
        tox message = (CallScreenState) obj;
        tos messageBuilder = (tos) message.I(5);
        messageBuilder.t(message);
        if (messageBuilder.c) {
            messageBuilder.l();
            messageBuilder.c = false;
        }
        CallScreenState callScreenState = (CallScreenState) messageBuilder.b;
        CallScreenState defaultInstance = CallScreenState.DEFAULT_INSTANCE;
        // Bit 0 marks the timestamp as present. TimestampNotSetFunction and the transcript lookup
        // both read this bit.
        callScreenState.bitField |= 1;
        callScreenState.timestamp = timestamp;
        // Returns the built state with the timestamp set, whatever was stored before.
        return (CallScreenState) messageBuilder.r();
    }
}
