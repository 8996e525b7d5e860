/*
 * Replaces the caller-id flags on a metrics builder with fresh flags marked enabled and carrying
 * the given mode. It returns the same builder for CallRecordingLogger.updateMetrics.
 */
package unnamed;

import java.util.function.UnaryOperator;

public final class SetLoggedValueOperator
    implements UnaryOperator {
    private final int value;

    public SetLoggedValueOperator(int value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        int value = this.value;
        MessageBuilder builder = (MessageBuilder) obj;

        MessageBuilder callerIdFlagsBuilder = CallerIdFlags.DEFAULT_INSTANCE.newBuilder();
        if (callerIdFlagsBuilder.isBuilt) {
            callerIdFlagsBuilder.copyOnWrite();
            callerIdFlagsBuilder.isBuilt = false;
        }
        CallerIdFlags callerIdFlags = (CallerIdFlags) callerIdFlagsBuilder.instance;
        // Bit 1 marks enabled and bit 2 marks mode. With value 3 the result has enabled true, mode
        // 3 and both bits set; any earlier mode is dropped because the flags are new.
        callerIdFlags.count |= 1;
        callerIdFlags.enabled = true;
        callerIdFlags.count |= 2;
        callerIdFlags.mode = value;
        builder.setCallerIdFlags(callerIdFlagsBuilder);

        return builder;
    }
}
