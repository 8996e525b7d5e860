/*
 * Update function that merges the current CallVerificationProto2 into a new builder and sets
 * timestampMillis to the captured value, along with its presence bit. It returns the rebuilt
 * message, in which every other field keeps its current value.
 */
package unnamed;

final class SetTimestampUpdater implements Function {
    private final long timestamp;

    public SetTimestampUpdater(long j) {
        this.timestamp = j;
    }

    @Override
    public final Object apply(Object obj) {
        long j = this.timestamp;
        Codec messageLite = (CallVerificationProto2) obj;
        // The builder comes from dynamicMethod(5); mergeFrom copies the current fields into it, so
        // only the timestamp changes.
        MessageBuilder builder = (MessageBuilder) messageLite.dynamicMethod(5);
        builder.mergeFrom(messageLite);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CallVerificationProto2 callVerificationProto = (CallVerificationProto2) builder.message;
        CallVerificationProto2 callVerificationProto2 = CallVerificationProto2.DEFAULT_INSTANCE;
        callVerificationProto.bitField |= 1;
        callVerificationProto.timestampMillis = j;
        return (CallVerificationProto2) builder.build();
    }
}
