/*
 * Gives feature responses for the current call. getResponse submits a LazyResponseSupplier to the
 * AsyncSerializer, which builds the response chain on first use and stores it in cachedResult.
 */
package unnamed;

import java.util.Optional;

/** Lazily computes the Gateway responses for a given key. */
public final class GatewayClientResponses {
  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/gatewayclient/GatewayClientResponses");

  public final GatewayClient client;
  public final BindingProvider componentProvider;

  private final AsyncSerializer memoizer = AsyncSerializer.create();

  /**
   * Empty until the first getResponse; after that it holds one future that is shared by every
   * feature key.
   */
  public Optional<ListenableFuture> cachedResult = Optional.empty();

  public GatewayClientResponses(GatewayClient client, BindingProvider componentProvider) {
    this.client = client;
    this.componentProvider = componentProvider;
  }

  /** Returns the response for the given feature. */
  public final ListenableFuture getResponse(FeatureKey feature) {
    return memoizer.submitAsync(new LazyResponseSupplier(this, feature), DirectExecutor.INSTANCE);
  }
}
