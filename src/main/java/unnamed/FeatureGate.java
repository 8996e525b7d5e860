package unnamed;

final class FeatureGate implements sqc {
    private final FeatureIntegration feature;
    private final ClientConfig config;

    public FeatureGate(FeatureIntegration featureIntegration, ClientConfig clientConfig) {
        this.feature = featureIntegration;
        this.config = clientConfig;
    }

    @Override
    public final sss a(Object obj) {
        FeatureIntegration featureIntegration = this.feature;
        ClientConfig config = this.config;
        if (!((Boolean) obj).booleanValue()) {
            return Futures3.immediateFuture(SpamReportRequest.instance);
        }
        return featureIntegration.fetchResponseFor(config);
    }
}
