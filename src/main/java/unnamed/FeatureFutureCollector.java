/*
 * Turns one feature-map entry into a request-part future and appends it to a shared list. The
 * feature's fetchResponse future feeds FeatureGate, and the gated result is bounded by the
 * client's featureTimeout in milliseconds. Any Throwable becomes the default request through
 * RequestPopulationFailureHandler, and FeatureResultHandler then registers non-default results.
 * All stages run on the client's executor.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

final class FeatureFutureCollector implements Consumer {
    private final StreamingGatewayContext client;
    private final List features;
    private final ClientConfig request;

    public FeatureFutureCollector(StreamingGatewayContext client, List features, ClientConfig request) {
        this.client = client;
        this.features = features;
        this.request = request;
    }

    @Override
    public final void accept(Object item) {
        StreamingGatewayContext client = this.client;
        List futures = this.features;
        ClientConfig clientConfig = this.request;
        Map.Entry entry = (Map.Entry) item;
        FeatureKey featureKey = (FeatureKey) entry.getKey();
        FeatureIntegration feature = (FeatureIntegration) entry.getValue();
        ChainedFuture chainedFuture = ChainedFuture.from(feature.fetchResponse());
        FeatureGate gate = new FeatureGate(feature, clientConfig);
        ListeningScheduledExecutorService executorService = client.executor;
        ChainedFuture gatedFuture = chainedFuture.transformAsync(gate, executorService);
        // The catch comes after the timeout, so a timeout is also turned into the default request
        // and never fails the shared list.
        futures.add(FutureTransforms.transform(gatedFuture.withTimeout(((Long) client.featureTimeout.get()).longValue(), TimeUnit.MILLISECONDS, executorService).catching(Throwable.class, new RequestPopulationFailureHandler(featureKey), executorService), new FeatureResultHandler(client, entry), executorService));
    }
}
