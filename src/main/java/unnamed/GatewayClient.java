/*
 * Keeps one StreamingGatewayContext per call in clients, keyed by the deadlineMillis of the call's
 * start config. start builds and registers the context through GatewayClientCreator, which begins
 * sending the feature requests. cleanup waits for that request chain, runs the cancel handler and
 * then drops the entry. InternalComputeResultMapper looks contexts up in the same map by the same
 * key.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Preemptively sends gRPC requests for feature integrations. */
public final class GatewayClient {

  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/gatewayclient/GatewayClient");
  /**
   * Concurrent because start, cleanup and response lookups run from different futures and
   * executors.
   */
  public final ConcurrentHashMap<Long, StreamingGatewayContext> clients = new ConcurrentHashMap<>();
  public final StreamingGatewayFactory dependencies;
  public final Map<FeatureKey, FeatureIntegration> featureIntegrations;
  private final ListeningExecutorService listeningExecutor;

  public GatewayClient(
      StreamingGatewayFactory dependencies,
      Map<FeatureKey, FeatureIntegration> featureIntegrations,
      ListeningExecutorService listeningExecutor) {
    this.dependencies = dependencies;
    this.featureIntegrations = featureIntegrations;
    this.listeningExecutor = listeningExecutor;
  }

  public final void start(ClientConfig startConfig) {
    // Without integrations no context is created, so later lookups for this call find no entry.
    if (featureIntegrations.isEmpty()) {
        logger
                .atInfo()
                .withInjectedLogSite(
                        "com/android/dialer/gatewayclient/GatewayClient",
                        "start",
                        60,
                        "GatewayClient.java")
                .log("Streaming gRPC client has no feature integrations");
        return;
    }

    // compute runs GatewayClientCreator atomically for the key, so a second start with the same
    // deadlineMillis keeps the existing context instead of sending again.
    clients.compute(startConfig.deadlineMillis, new GatewayClientCreator(this, startConfig));
  }

  public final void cleanup(long callId) {
    // No entry means start never ran for this key or cleanup has already removed it.
    StreamingGatewayContext streamingGatewayContext = (StreamingGatewayContext) clients.get(callId);
    if (streamingGatewayContext == null) {
        return;
    }

    // The entry is removed on listeningExecutor only after the request chain and the
    // RequestCancelHandler step, so lookups made while the request is in flight still find the
    // context.
    FutureErrors.logOnFailure(
            FutureTransforms.transform(
                    FutureTransforms.transform(
                            (ListenableFuture) streamingGatewayContext.pendingResult.get(),
                            new RequestCancelHandler(streamingGatewayContext),
                            streamingGatewayContext.executor),
                    new ClientCleanupFunction(this, callId),
                    listeningExecutor),
            "failed to cleanup gateway client");
  }
}
