/*
 * Looks up the server response future stored for one feature key and ignores its own input. A key
 * with no entry logs that the feature did not change the request and yields an immediate empty
 * Optional. A present future is bounded by a 30000 ms (30 s) timeout on the observer's scheduler.
 * Entries are put by FeatureResultHandler and cleared by RequestCancelHandler, so the result
 * depends on whether those ran first.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

final class FeatureResponseFetcher implements AsyncFunction {
    private final StreamingGatewayContext client;
    private final FeatureKey feature;

    public FeatureResponseFetcher(StreamingGatewayContext client, FeatureKey feature) {
        this.client = client;
        this.feature = feature;
    }

    @Override
    public final ListenableFuture apply(Object ignored) {
        StreamingGatewayContext client = this.client;
        FeatureKey featureKey = this.feature;
        if (!client.observer.responses.containsKey(featureKey)) {
            LogBuilder logBuilder = (LogBuilder) StreamingGatewayContext.LOGGER.atInfo();
            logBuilder.withInjectedLogSite("com/android/dialer/gatewayclient/StreamingGatewayGrpcClient", "",
                    155,
                    "StreamingGatewayGrpcClient.java");
            logBuilder.log("feature %s did not modify the streaming gateway request",
                    featureKey);
        } else {
            GatewayClientStreamObserver observer = client.observer;
            // The map is a ConcurrentHashMap, which holds no null values, so null here means the
            // entry was removed after the containsKey check, for example by a cancel clearing the
            // map; that case falls through to the warning and the empty Optional.
            ListenableFuture response = (ListenableFuture) observer.responses.get(featureKey);
            if (response != null) {
                return ChainedFuture.from(response).withTimeout(30000L, TimeUnit.MILLISECONDS,
                        observer.scheduler);
            }
            LogBuilder logBuilder2 = (LogBuilder) GatewayClientStreamObserver.LOGGER.atWarning();
            logBuilder2.withInjectedLogSite("com/android/dialer/gatewayclient/GatewayClientStreamObserver",
                    "getResponseForKey", 90,
                    "GatewayClientStreamObserver.java");
            logBuilder2.log("No response present for %s", featureKey.name());
        }
        return Futures.immediateFuture(Optional.empty());
    }
}
