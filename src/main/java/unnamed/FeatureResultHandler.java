/*
 * Final step of each feature's pipeline. A result that differs from the default SpamReportRequest
 * gets a response future, submitted through InputUtils with a ResponseResolverRegistrar, stored
 * under its feature key in the observer's responses map. The result is always returned unchanged,
 * so default results pass through without being registered.
 */
package unnamed;

import java.util.Map;

final class FeatureResultHandler implements Function {
    private final StreamingGatewayContext client;
    private final Map.Entry entry;

    public FeatureResultHandler(StreamingGatewayContext client, Map.Entry entry) {
        this.client = client;
        this.entry = entry;
    }

    @Override
    public final Object apply(Object result) {
        StreamingGatewayContext client = this.client;
        Map.Entry entry = this.entry;
        SpamReportRequest spamReportRequest = (SpamReportRequest) result;
        if (!spamReportRequest.equals(SpamReportRequest.DEFAULT_INSTANCE)) {
            GatewayClientStreamObserver gatewayClientStreamObserver = client.observer;
            gatewayClientStreamObserver.responses.put((FeatureKey) entry.getKey(),
                    InputUtils.submitCallable(new ResponseResolverRegistrar(gatewayClientStreamObserver, entry)));
        }
        return spamReportRequest;
    }
}
