/*
 * Ties a GatewayClient to one call's lifecycle. When a call is added, it resolves the start config
 * from the in-call component graph and starts a client; when the call is removed, it cleans that
 * client up. pendingStart is the state the two callbacks share: it holds the start future, which
 * yields the client's key or empty, so removal always waits for the start to finish before
 * cleaning.
 */
package unnamed;

import android.telecom.Call;

import java.util.Map;
import java.util.Optional;

/**
 * Starts and stops a {@code GatewayClient} based on call lifecycle.
 */
public final class GatewayCallListener
    implements CallScopeListener, CallLifecycleListener {

  public final GatewayClient client;
  private final Map<FeatureKey, FeatureIntegration> integrations;
  private final BindingProvider componentProvider;

  /**
   * Starts as an already-completed empty result, so a removal with no integrations, or with no
   * earlier add, finds nothing to clean up.
   */
  private ListenableFuture pendingStart = Futures.immediateFuture(Optional.empty());

  public GatewayCallListener(
      GatewayClient client,
      Map<FeatureKey, FeatureIntegration> integrations,
      BindingProvider componentProvider) {
    this.client = client;
    this.integrations = integrations;
    this.componentProvider = componentProvider;
  }

  @Override
  public final void onCallAdded(Call.Details call) {
    // With no integrations nothing is started, and pendingStart keeps its previous value.
    if (integrations.isEmpty()) {
      return;
    }

    // StartGatewayClientMapper starts the client when the config is present and passes on its
    // deadlineMillis, which is the key of the client's entry in GatewayClient.clients.
    pendingStart =
        FutureTransforms.transform(
            ((GatewayStartConfigProvider)
                    ComponentLocator.get(
                        ((InCallGraphFactory) componentProvider.a()).createGraph(),
                        GatewayStartConfigProvider.class))
                .getStartConfig(),
            new StartGatewayClientMapper(this),
            DirectExecutor.INSTANCE);

    FutureErrors.logOnFailure(pendingStart, "failed to start gateway client");
  }

  @Override
  public final void onCallRemoved() {
    // FinishCallConsumer runs only once pendingStart completes; a present key leads to
    // GatewayClient.cleanup, and an empty one does nothing.
    FutureErrors.logOnFailure(
        FutureTransforms.transform(
            pendingStart,
            new FinishCallConsumer(this),
            DirectExecutor.INSTANCE),
        "failed to finish call");
  }
}
