/*
 * Turns the call creation time into a feature response. An empty time yields an empty response.
 * Otherwise the time is the key into GatewayClient.clients, the same deadlineMillis that start
 * used, and the feature's integration is looked up by its key. A failed lookup gives a failed
 * future rather than a thrown exception. The result of the integration's fetchResponse then goes
 * to ResponseForKeyMapper together with the context that was found.
 */
package unnamed;

import java.util.Optional;

/**
 * Given the call creation time, attempts to obtain the corresponding {@link
 * StreamingGatewayContext}, then invokes the feature integration to get the response.
 */
final class InternalComputeResultMapper implements AsyncFunction {
  private final GatewayClientResponses responses;
  private final FeatureKey feature;

  public InternalComputeResultMapper(GatewayClientResponses responses, FeatureKey feature) {
    this.responses = responses;
    this.feature = feature;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    GatewayClientResponses gatewayClientResponses = responses;
    FeatureKey featureKey = feature;
    Optional<Long> optional = (Optional) obj;
    // Example: a call with no creation time logs a warning and completes with Optional.empty().
    if (!optional.isPresent()) {
      GatewayClientResponses.logger
          .atWarning()
          .withInjectedLogSite(
              "com/android/dialer/gatewayclient/GatewayClientResponses",
              "lambda$internalComputeResult$1",
              65,
              "GatewayClientResponses.java")
          .log("no call creation time, returning empty response");
      return Futures.immediateFuture(Optional.empty());
    }

    GatewayClient streamingClient = gatewayClientResponses.client;
    long longValue = optional.get();
    StreamingGatewayContext gatewayClient =
            (StreamingGatewayContext) streamingClient.clients.get(longValue);
    // A missing context means start never ran for this call or cleanup has already removed it.
    if (gatewayClient == null) {
      return Futures.immediateFailedFuture(
              new IllegalStateException("Request was never sent for the call"));
    }

    FeatureIntegration featureIntegration =
            (FeatureIntegration) streamingClient.featureIntegrations.get(featureKey);
    // A key with no entry in featureIntegrations fails with an AssertionError carried inside the
    // future.
    if (featureIntegration == null) {
      return Futures.immediateFailedFuture(
              new AssertionError("No feature integration provided for the given key"));
    }

    return FutureTransforms.transformAsync(
            featureIntegration.fetchResponse(),
            new ResponseForKeyMapper(featureKey, gatewayClient),
            DirectExecutor.INSTANCE);
  }
}
