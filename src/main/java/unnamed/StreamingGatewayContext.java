/*
 * Shared state for one streaming gateway request, passed to every pipeline step. The timeout
 * providers are read at each use and unboxed as milliseconds. The stub is combined with both
 * interceptors when a request is sent, and the observer carries the call handle and the response
 * maps.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

final class StreamingGatewayContext {
    public static final Logger5 LOGGER = Logger5.forClassName(
            "com/android/dialer/gatewayclient/StreamingGatewayGrpcClient");
    public final ListeningScheduledExecutorService executor;
    public final GatewayClientStreamObserver observer;
    public final BindingProvider requestTimeout;
    public final BindingProvider featureTimeout;
    public final StreamingGatewayStub stub;
    public final ClientInterceptor callCredentials;
    public final ClientInterceptor callExecutor;
    public final Map featureHandlers;
    /**
     * Starts as a future already failed with IllegalStateException, so reading it before anything
     * stores a new value reports that no request was sent.
     */
    public final AtomicReference pendingResult = new AtomicReference<>(Futures.immediateFailedFuture(new IllegalStateException("Request was never sent for the given call id")));

    public StreamingGatewayContext(BindingProvider featureTimeout, BindingProvider requestTimeout, ListeningScheduledExecutorService executor, StreamingGatewayStub stub, ClientInterceptor callCredentials, ClientInterceptor callExecutor,
                                   Map featureHandlers, GatewayClientStreamObserver observer) {
        this.featureTimeout = featureTimeout;
        this.requestTimeout = requestTimeout;
        this.executor = executor;
        this.stub = stub;
        this.callCredentials = callCredentials;
        this.callExecutor = callExecutor;
        this.featureHandlers = featureHandlers;
        this.observer = observer;
    }
}
