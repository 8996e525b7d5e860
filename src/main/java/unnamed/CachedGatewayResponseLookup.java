package unnamed;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedGatewayResponseLookup {
    public static final sgt logger = sgt.g("com/android/dialer/businessvoice/verifiedcall/impl/pull/CachedGatewayResponseLookup");
    public final ssv executor;
    public final ConcurrentHashMap pendingResponses;
    public final GatewayClientResponses gatewayApi;
    private final InCallUpdatePropagatorImpl callbackRegistry;
    private final ConcurrentHashMap responseCache = new ConcurrentHashMap();

    public CachedGatewayResponseLookup(ssv executor, InCallUpdatePropagatorImpl inCallUpdatePropagatorImpl, GatewayClientResponses gatewayClientResponses) {
        this.pendingResponses = new ConcurrentHashMap();
        this.executor = executor;
        this.callbackRegistry = inCallUpdatePropagatorImpl;
        this.gatewayApi = gatewayClientResponses;
    }

    public final sss getGatewayResponse(long callId) {
        sss responseFuture = (sss) this.responseCache.computeIfAbsent(Long.valueOf(callId), new GatewayLookupFunction(this, callId));
        sss handledFuture = Futures2.catching(responseFuture, Exception.class, GatewayResponseFailureHandler.INSTANCE, this.executor);
        this.callbackRegistry.propagate(handledFuture);
        // Only a response that is already available is returned; otherwise an empty result.
        sss nonCancellingFuture = ssn.q(responseFuture);
        return nonCancellingFuture.isDone() ? nonCancellingFuture : ssn.c(Optional.empty());
    }
}
