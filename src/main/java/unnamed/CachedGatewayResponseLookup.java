/*
 * Shares one gateway lookup per call id and answers without waiting. The first request for an id
 * starts the lookup through GatewayLookupFunction and caches its future. A failure-handled copy
 * goes to the in-call propagator, where failures are logged and become an empty Optional, while
 * callers get the result only if it is already complete.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedGatewayResponseLookup {
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/pull/CachedGatewayResponseLookup");
    public final ListeningExecutorService executor;
    public final ConcurrentHashMap pendingResponses;
    public final GatewayClientResponses gatewayApi;
    private final InCallUpdatePropagatorImpl callbackRegistry;
    private final ConcurrentHashMap responseCache = new ConcurrentHashMap();

    public CachedGatewayResponseLookup(ListeningExecutorService executor, InCallUpdatePropagatorImpl inCallUpdatePropagatorImpl, GatewayClientResponses gatewayClientResponses) {
        this.pendingResponses = new ConcurrentHashMap();
        this.executor = executor;
        this.callbackRegistry = inCallUpdatePropagatorImpl;
        this.gatewayApi = gatewayClientResponses;
    }

    public final ListenableFuture getGatewayResponse(long callId) {
        // computeIfAbsent makes concurrent callers with the same callId share one future instead
        // of starting several lookups.
        ListenableFuture responseFuture = (ListenableFuture) this.responseCache.computeIfAbsent(Long.valueOf(callId), new GatewayLookupFunction(this, callId));
        ListenableFuture handledFuture = FutureTransforms.catching(responseFuture, Exception.class, GatewayResponseFailureHandler.INSTANCE, this.executor);
        this.callbackRegistry.propagate(handledFuture);
        // Only a response that is already available is returned; otherwise an empty result.
        ListenableFuture nonCancellingFuture = Futures.nonCancellationPropagating(responseFuture);
        return nonCancellingFuture.isDone() ? nonCancellingFuture : Futures.immediateFuture(Optional.empty());
    }
}
