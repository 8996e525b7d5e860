/*
 * Fallback for a failed or timed-out feature future: logs a warning with the cause and the feature
 * name, then returns the default SpamReportRequest, so FeatureResultHandler registers no response
 * for that feature.
 */
package unnamed;

final class RequestPopulationFailureHandler implements Function {
    private final FeatureKey feature;

    public RequestPopulationFailureHandler(FeatureKey featureKey) {
        this.feature = featureKey;
    }

    @Override
    public final Object apply(Object th) {
        FeatureKey featureKey = this.feature;
        Throwable error = (Throwable) th;
        LogBuilder logBuilder = (LogBuilder) StreamingGatewayContext.LOGGER.atWarning();
        logBuilder.withCause(error);
        logBuilder.withInjectedLogSite("com/android/dialer/gatewayclient/StreamingGatewayGrpcClient", "",
                202,
                "StreamingGatewayGrpcClient.java");
        logBuilder.log("Failed to populate request for feature %s", featureKey.name());
        return SpamReportRequest.DEFAULT_INSTANCE;
    }
}
