/*
 * Continues a feature lookup using the integration's enabled flag. A false flag logs and completes
 * with Optional.empty() without touching the request. A true flag waits for the context's
 * pendingResult, which is the sent request chain, and then fetches this key's response with
 * FeatureResponseFetcher on the context's executor.
 */
package unnamed;

import java.util.Optional;

/** Helper function for handling feature integrations which are not enabled. */
final class ResponseForKeyMapper implements AsyncFunction {
  private final FeatureKey key;
  private final StreamingGatewayContext gatewayClient;

  public ResponseForKeyMapper(FeatureKey key, StreamingGatewayContext gatewayClient) {
    this.key = key;
    this.gatewayClient = gatewayClient;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    FeatureKey key2 = key;
    StreamingGatewayContext streamingGatewayContext = gatewayClient;
    // obj is the Boolean produced by FeatureIntegration.fetchResponse.
    if (!(Boolean) obj) {
      GatewayClient.logger
              .atInfo()
              .withInjectedLogSite(
                      "com/android/dialer/gatewayclient/GatewayClient",
                      "lambda$getResponseForKey$1",
                      103,
                      "GatewayClient.java")
              .log("Feature integration %s is not enabled", key2.name());
      return Futures.immediateFuture(Optional.empty());
    }

    return ChainedFuture
            .from((ListenableFuture) streamingGatewayContext.pendingResult.get())
            .transformAsync(
                    new FeatureResponseFetcher(streamingGatewayContext, key2), streamingGatewayContext.executor);
  }
}
