/*
 * First catch handler in fetchAndStore, reached only when the remote fetch itself fails. It stops
 * the RPC timer with a failure status and stops the shared stopwatch. It then logs the elapsed
 * milliseconds with an RpcStatus derived from the exception and sets the refresh details to
 * disabled. Finally it rethrows the same exception, which then reaches FallbackOnFailure.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class RecordFetchFailure implements AsyncFunction {
    private final BusinessCacheService service;
    private final ElapsedTimer stopwatch;
    private final MessageBuilder builder;

    public RecordFetchFailure(BusinessCacheService service, ElapsedTimer stopwatch, MessageBuilder builder) {
        this.service = service;
        this.stopwatch = stopwatch;
        this.builder = builder;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        BusinessCacheService service = this.service;
        ElapsedTimer stopwatch = this.stopwatch;
        MessageBuilder builder = this.builder;
        Exception exception = (Exception) obj;
        service.metrics.stopTimerWithStatus(MetricEvents.businessCacheGrpc, 3);
        // Because BusinessInfoHandler is skipped after a failed fetch, the stopwatch is stopped
        // exactly once per fetch, on whichever path runs.
        stopwatch.stop();
        long elapsed = stopwatch.elapsed(TimeUnit.MILLISECONDS);
        RpcStatus outcome = RpcStatus.fromThrowable(exception);
        service.latencyRecorder.logFetchBusinessData(elapsed, outcome);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        CacheRefreshDetails details = (CacheRefreshDetails) builder.message;
        CacheRefreshDetails defaultDetails = CacheRefreshDetails.DEFAULT_INSTANCE;
        details.enabled = false;
        return Futures.immediateFailedFuture(exception);
    }
}
