/*
 * Replaces the caller-id flags on a metrics builder with fresh flags whose enabled field is false,
 * then returns the same builder for CallRecordingLogger.updateMetrics.
 */
package unnamed;

import java.util.function.UnaryOperator;

public final class ClearLoggedFlagOperator
    implements UnaryOperator {
    public static final ClearLoggedFlagOperator INSTANCE = new ClearLoggedFlagOperator();

    private ClearLoggedFlagOperator() {
    }

    @Override
    public final Object apply(Object obj) {
        MessageBuilder builder = (MessageBuilder) obj;

        MessageBuilder callerIdFlagsBuilder = CallerIdFlags.DEFAULT_INSTANCE.newBuilder();
        // Copies the instance first if the builder was already built, so no built message is
        // changed.
        if (callerIdFlagsBuilder.isBuilt) {
            callerIdFlagsBuilder.copyOnWrite();
            callerIdFlagsBuilder.isBuilt = false;
        }
        CallerIdFlags callerIdFlags = (CallerIdFlags) callerIdFlagsBuilder.instance;
        callerIdFlags.count |= 1;
        callerIdFlags.enabled = false;
        builder.setCallerIdFlags(callerIdFlagsBuilder);

        return builder;
    }
}
