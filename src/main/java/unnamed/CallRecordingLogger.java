/*
 * Keeps per-call metrics builders in memory, keyed by call creation time, and sends reads and
 * changes through a sequential executor wrapped around the injected service. updateMetrics applies
 * a UnaryOperator, loadDetails builds the current state into a CallerIdRouting message, and
 * clearMetrics drops the entry and logs the outcome.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.UnaryOperator;

public final class CallRecordingLogger
    implements CallMetricsLogger {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/callrecording/impl/logger/CallRecordingLoggerImpl");
    private final Executor executor;
    public final ListeningExecutorService executorService;
    /**
     * Not synchronized itself; loadDetails, updateMetrics and clearMetrics reach it only through
     * callables submitted to executor.
     */
    public final Map pendingMetrics = new ArrayMap();

    public CallRecordingLogger(ListeningExecutorService executorService) {
        this.executorService = executorService;
        this.executor = MoreExecutors.newSequentialExecutor(executorService);
    }

    public static final FutureCallback createLoggingCallback(String str, long callCreationTimeMillis) {
        return new MetricsLoggingCallback(str, callCreationTimeMillis);
    }

    @Override
    public final ListenableFuture loadDetails(long callCreationTimeMillis) {
        return FutureTransforms.submit(Callables.wrapCallable(new MetricsFetchCallable(this, callCreationTimeMillis)), this.executor);
    }

    @Override
    public final void clearMetrics(long callCreationTimeMillis) {
        ListenableFuture future = FutureTransforms.submit(Callables.wrapCallable(new RemoveMetricsCallable2(this, callCreationTimeMillis)), this.executor);

        FutureCallback loggingCallback = createLoggingCallback("clear", callCreationTimeMillis);
        // The log callback runs on the plain executor service, outside the sequential queue.
        FutureTransforms.addCallback(future, loggingCallback, this.executorService);
    }

    public final ListenableFuture updateMetrics(long callCreationTimeMillis, UnaryOperator unaryOperator) {
        return FutureTransforms.submit(Callables.wrapCallable(new PutMetricsCallable(this, callCreationTimeMillis, unaryOperator)), this.executor);
    }

    public final MessageBuilder getMetrics(long callCreationTimeMillis) {
        // A call with no entry gets a fresh builder from the CallerIdRouting default instance, and
        // this builder is not stored here; PutMetricsCallable saves builders back.
        return (MessageBuilder) this.pendingMetrics.getOrDefault(callCreationTimeMillis, CallerIdRouting.DEFAULT_INSTANCE.newBuilder());
    }
}
