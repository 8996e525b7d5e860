/*
 * Returns a CallRecordingStatusInfo with enabled set to true. It is built from a builder merged
 * from the input, so the other fields carry over.
 */
package unnamed;

public final class SetEnabledFunction
    implements Function {
    public static final Function INSTANCE = new SetEnabledFunction();

    private SetEnabledFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        CallRecordingStatusInfo callRecordingStatusInfo = (CallRecordingStatusInfo) obj;
        MessageBuilder builder = (MessageBuilder) callRecordingStatusInfo.dynamicMethod(5);
        builder.mergeFrom(callRecordingStatusInfo);

        // Copies the instance before mutating if the builder was already built, so no built
        // message is changed.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }

        CallRecordingStatusInfo defaultInstance =
                CallRecordingStatusInfo.DEFAULT_INSTANCE;
        CallRecordingStatusInfo callRecordingStatusInfo2 =
                (CallRecordingStatusInfo) builder.instance;
        // Bit 1 of bitField0 marks enabled as set; an input that is already enabled gives the same
        // field values.
        callRecordingStatusInfo2.bitField0 =
                1 | callRecordingStatusInfo2.bitField0;
        callRecordingStatusInfo2.enabled = true;

        return
                (CallRecordingStatusInfo) builder.build();
    }
}
