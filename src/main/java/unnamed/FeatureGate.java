/*
 * Async step that turns a feature's Boolean result into its request part: false yields an
 * immediate default SpamReportRequest, while true asks the feature to build its part for the
 * stored ClientConfig.
 */
package unnamed;

final class FeatureGate implements AsyncFunction {
    private final FeatureIntegration feature;
    private final ClientConfig config;

    public FeatureGate(FeatureIntegration featureIntegration, ClientConfig clientConfig) {
        this.feature = featureIntegration;
        this.config = clientConfig;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        FeatureIntegration featureIntegration = this.feature;
        ClientConfig config = this.config;
        if (!((Boolean) obj).booleanValue()) {
            return Futures.immediateFuture(SpamReportRequest.DEFAULT_INSTANCE);
        }
        return featureIntegration.fetchResponseFor(config);
    }
}
