/*
 * Sets presence bit 4 and fieldC to true on a CallMetrics builder; UpdateCallMetricsRunnable picks
 * it for type 3.
 */
package unnamed;

import java.util.function.Consumer;

final class MarkFieldDConsumer implements Consumer {
    static final Consumer INSTANCE = new MarkFieldDConsumer();

    private MarkFieldDConsumer() {
    }

    @Override
    public final void accept(Object target) {
        MessageBuilder messageBuilder = (MessageBuilder) target;
        // If the builder was already built, copyOnWrite runs first and isBuilt is reset, so
        // repeated edits call it only once.
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }
        CallMetrics callMetrics = (CallMetrics) messageBuilder.message;
        CallMetrics defaultInstance = CallMetrics.DEFAULT_INSTANCE;
        callMetrics.bitField0 |= 4;
        callMetrics.fieldC = true;
    }
}
