/*
 * Builds a record from the input whose timestamp is the value captured at construction. For
 * example, an input with timestamp 0 and a transform built with 9000 yields timestamp 9000.
 */
package unnamed;

final class SetTimestampTransform implements Function {
    private final long timestamp;

    public SetTimestampTransform(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object obj) {
        long j = this.timestamp;
        Codec record = (CallingNetworksRecord) obj;
        MessageBuilder builder = (MessageBuilder) record.dynamicMethod(5);
        builder.mergeFrom(record);
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        CallingNetworksRecord callingNetworksRecord = (CallingNetworksRecord) builder.b;
        CallingNetworksRecord callingNetworksRecord2 = CallingNetworksRecord.DEFAULT_INSTANCE;
        // Bit 1 of bitField0 marks the timestamp as set.
        callingNetworksRecord.bitField0 |= 1;
        callingNetworksRecord.timestamp = j;
        return (CallingNetworksRecord) builder.build();
    }
}
