/*
 * Sets presence bit 0x20 and fieldF to true on a CallMetrics builder; UpdateCallMetricsRunnable
 * picks it for type 5.
 */
package unnamed;

import java.util.function.Consumer;

final class MarkFieldGConsumer implements Consumer {
    static final Consumer INSTANCE = new MarkFieldGConsumer();

    private MarkFieldGConsumer() {
    }

    @Override
    public final void accept(Object target) {
        MessageBuilder messageBuilder = (MessageBuilder) target;
        // When isBuilt is set, copyOnWrite runs before the field is written, and the flag is reset
        // for the next edit.
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }
        CallMetrics callMetrics = (CallMetrics) messageBuilder.message;
        CallMetrics defaultInstance = CallMetrics.DEFAULT_INSTANCE;
        callMetrics.bitField0 |= 0x20;
        callMetrics.fieldF = true;
    }
}
