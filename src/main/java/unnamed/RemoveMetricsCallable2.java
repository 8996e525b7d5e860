/*
 * Drops one call's pending metrics builder on the logger's sequential executor, after any fetch or
 * update submitted earlier. It returns null for MetricsLoggingCallback.
 */
package unnamed;

import java.util.concurrent.Callable;

final class RemoveMetricsCallable2
    implements Callable {
    private final CallRecordingLogger callRecordingLogger;
    private final long callCreationTimeMillis;

    public RemoveMetricsCallable2(CallRecordingLogger callRecordingLogger, long callCreationTimeMillis) {
        this.callRecordingLogger = callRecordingLogger;
        this.callCreationTimeMillis = callCreationTimeMillis;
    }

    @Override
    public final Object call() {
        CallRecordingLogger callRecordingLogger = this.callRecordingLogger;
        long callCreationTimeMillis = this.callCreationTimeMillis;

        // Boxed as a Long to match the keys that put and getOrDefault box from the same long.
        callRecordingLogger.pendingMetrics.remove(Long.valueOf(callCreationTimeMillis));
        return null;
    }
}
