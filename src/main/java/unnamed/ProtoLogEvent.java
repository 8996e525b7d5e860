package unnamed;

public final class ProtoLogEvent implements EventPayload {
    private final ProtoMessage message;

    public ProtoLogEvent(ProtoMessage message) {
        this.message = message;
    }

    @Override
    public final byte[] toBytes() {
            // The message is serialized on each call, not when this object is constructed.
            return this.message.toByteArray();
    }
}
