/*
 * Runs under the AsyncSerializer of GatewayClientResponses and builds the response future on the
 * first call only. It resolves CallCreationTimeProvider from a newly created in-call graph, then
 * feeds the creation time to InternalComputeResultMapper with the feature of that first call.
 */
package unnamed;

import java.util.Optional;

/** Computes the response on first use and returns the cached future afterwards. */
final class LazyResponseSupplier implements AsyncCallable {
  private final GatewayClientResponses responses;
  private final FeatureKey feature;

  public LazyResponseSupplier(GatewayClientResponses responses, FeatureKey feature) {
    this.responses = responses;
    this.feature = feature;
  }

  @Override
  public final ListenableFuture call() {
    GatewayClientResponses gatewayClientResponses = responses;
    FeatureKey featureKey = feature;
    // Once cachedResult is set, later calls return the same future whatever feature they pass, and
    // no new graph is created.
    if (!gatewayClientResponses.cachedResult.isPresent()) {
        gatewayClientResponses.cachedResult =
                Optional.of(
                        FutureTransforms.transformAsync(
                                ((CallCreationTimeProvider)
                                                ComponentLocator.get(
                                                        ((InCallGraphFactory) gatewayClientResponses.componentProvider.get()).createGraph(),
                                                        CallCreationTimeProvider.class))
                                        .getCallCreationTime(),
                                new InternalComputeResultMapper(gatewayClientResponses, featureKey),
                                DirectExecutor.INSTANCE));
    }

    return (ListenableFuture) gatewayClientResponses.cachedResult.get();
  }
}
