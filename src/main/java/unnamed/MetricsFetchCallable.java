/*
 * Runs on CallRecordingLogger's sequential executor. It builds the call's pending builder, or a
 * fresh one when none is stored, into a CallerIdRouting message, and leaves the stored entry for
 * later updates.
 */
package unnamed;

import java.util.concurrent.Callable;

final class MetricsFetchCallable
    implements Callable {
    private final CallRecordingLogger callRecordingLogger;
    private final long callCreationTimeMillis;

    public MetricsFetchCallable(CallRecordingLogger callRecordingLogger, long callCreationTimeMillis) {
        this.callRecordingLogger = callRecordingLogger;
        this.callCreationTimeMillis = callCreationTimeMillis;
    }

    @Override
    public final Object call() {
        CallRecordingLogger callRecordingLogger = this.callRecordingLogger;
        long callCreationTimeMillis = this.callCreationTimeMillis;
        return (CallerIdRouting) callRecordingLogger.getMetrics(callCreationTimeMillis).build();
    }
}
