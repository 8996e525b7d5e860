/*
 * Read-modify-write of one call's pending metrics: takes the stored builder or a fresh one,
 * applies the operator (for example SetLoggedValueOperator), and stores what it returns.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.function.UnaryOperator;

final class PutMetricsCallable
    implements Callable {
    private final CallRecordingLogger callRecordingLogger;
    private final long callCreationTimeMillis;
    private final UnaryOperator operator;

    public PutMetricsCallable(CallRecordingLogger callRecordingLogger, long callCreationTimeMillis, UnaryOperator unaryOperator) {
        this.callRecordingLogger = callRecordingLogger;
        this.callCreationTimeMillis = callCreationTimeMillis;
        this.operator = unaryOperator;
    }

    @Override
    public final Object call() {
        CallRecordingLogger callRecordingLogger = this.callRecordingLogger;
        long callCreationTimeMillis = this.callCreationTimeMillis;
        UnaryOperator unaryOperator = this.operator;

        // Get, apply and put run inside one task on the sequential executor, so two updates for
        // one call never both read the same old builder.
        callRecordingLogger.pendingMetrics.put(callCreationTimeMillis, (MessageBuilder) unaryOperator.apply(callRecordingLogger.getMetrics(callCreationTimeMillis)));
        return null;
    }
}
