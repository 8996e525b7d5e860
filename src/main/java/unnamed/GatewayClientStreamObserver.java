/*
 * Receives the lifecycle of one server-streaming call and fans it out to per-feature callbacks. d
 * stores the call handle and starts the streaming timer, and c hands each incoming message to
 * every pending callback. b and a stop the timer and settle every pending callback, completing
 * them or, for errors other than cancellation, failing them with the error. The responses map is
 * shared with FeatureResultHandler, which fills it, FeatureResponseFetcher, which reads it, and
 * RequestCancelHandler, which clears it and cancels the stored call.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GatewayClientStreamObserver implements ClientResponseObserver {
    public static final Logger5 LOGGER = Logger5.forClassName(
            "com/android/dialer/gatewayclient/GatewayClientStreamObserver");
    public StreamingCallHandle call;
    private final MetricEvents eventLogger;
    /**
     * Both maps are concurrent because they are written from executor tasks and read from stream
     * callbacks; neither accepts null keys or values.
     */
    public final Map<FeatureKey, ListenableFuture> responses = new ConcurrentHashMap<>();
    public final Map<FeatureKey, PendingResponse> pendingCallbacks = new ConcurrentHashMap<>();
    public final ListeningScheduledExecutorService scheduler;

    public GatewayClientStreamObserver(ListeningScheduledExecutorService executorService, MetricEvents eventLogger) {
        this.scheduler = executorService;
        this.eventLogger = eventLogger;
    }

    /**
     * A CANCELLED status, as sent by RequestCancelHandler, is logged at info with timer status 4
     * and completes the callbacks normally; any other error records status 3 and fails each
     * callback with the throwable.
     */
    @Override
    public final void a(Throwable th) {
        if (RpcStatus.fromThrowable(th).code.equals(RpcStatus.Code.CANCELLED)) {
            eventLogger.stopTimerWithStatus(MetricEvents.gatewayStreamingGrpc, 4);
            LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
            logBuilder.withInjectedLogSite("com/android/dialer/gatewayclient/GatewayClientStreamObserver", "onError",
                    140,
                    "GatewayClientStreamObserver.java");
            logBuilder.log("Streaming gateway request cancelled");
            this.pendingCallbacks.values().forEach(PendingResponse::complete);
        } else {
            eventLogger.stopTimerWithStatus(MetricEvents.gatewayStreamingGrpc, 3);
            LogBuilder logBuilder = (LogBuilder) LOGGER.atSevere();
            logBuilder.withCause(th);
            logBuilder.withInjectedLogSite("com/android/dialer/gatewayclient/GatewayClientStreamObserver", "onError",
                    146,
                    "GatewayClientStreamObserver.java");
            logBuilder.log("Error during streaming gateway response");
            Map<FeatureKey, PendingResponse> map = this.pendingCallbacks;
            map.values().forEach(new ResponseFailureConsumer(th));
        }
    }

    @Override
    public final void b() {
        eventLogger.stopTimerWithStatus(MetricEvents.gatewayStreamingGrpc, 2);
        LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/gatewayclient/GatewayClientStreamObserver", "onCompleted",
                157,
                "GatewayClientStreamObserver.java");
        logBuilder.log("Streaming gateway response completed");
        pendingCallbacks.values().forEach(PendingResponse::complete);
    }

    @Override
    public final void c(Object obj) {
        AddMessageSpamSignalRequest spamSignalResponse = (AddMessageSpamSignalRequest) obj;
        pendingCallbacks.values().forEach(new ResponseKeyConsumer(spamSignalResponse));
    }

    @Override
    public final void d(StreamingCallHandle call) {
        this.call = call;
        eventLogger.startTimer(MetricEvents.gatewayStreamingGrpc);
    }
}
