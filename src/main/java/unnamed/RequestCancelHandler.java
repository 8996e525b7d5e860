/*
 * Cancels the streaming request. If a call handle was stored, it is cancelled with a CANCELLED
 * status, which the observer's error path treats as a cancellation. Pending callbacks are then
 * completed and stored responses cleared, so later lookups find no key; the input is ignored and
 * null is returned.
 */
package unnamed;

import java.util.Map;

final class RequestCancelHandler implements Function {
    private final StreamingGatewayContext client;

    public RequestCancelHandler(StreamingGatewayContext client) {
        this.client = client;
    }

    @Override
    public final Object apply(Object ignored) {
        StreamingGatewayContext client = this.client;
        GatewayClientStreamObserver gatewayClientStreamObserver = client.observer;
        StreamingCallHandle call = gatewayClientStreamObserver.call;
        if (call != null) {
            RpcException status = new RpcException(new RpcStatus(RpcStatus.Code.CANCELLED, null, null));
            call.a.cancel("Request cancelled by client", status);
        }
        Map<FeatureKey, PendingResponse> map = gatewayClientStreamObserver.pendingCallbacks;
        map.values().forEach(PendingResponse::complete);
        gatewayClientStreamObserver.responses.clear();
        return null;
    }
}
