/*
 * Starts a gateway response request for one key and records how long it takes. Each call creates a
 * freshly started timer, chains success and failure callbacks that both stop it, and stores the
 * resulting duration future in the owner's pendingResponses under the key.
 */
package unnamed;

import java.util.function.Function;

/**
 * Starts a gateway lookup, stores a future of its duration under the given key and returns the
 * lookup future.
 */
final class GatewayLookupFunction implements Function {

  private final CachedGatewayResponseLookup owner;
  private final long key;

  public GatewayLookupFunction(final CachedGatewayResponseLookup owner, final long key) {
    this.owner = owner;
    this.key = key;
  }

  @Override
  public final Object apply(final Object input) {
    final CachedGatewayResponseLookup owner = this.owner;
    final long key = this.key;
    final ListenableFuture gatewayFuture = owner.gatewayApi.getResponse(FeatureKey.APOSTILLE);
    // The timer starts after getResponse returns, so time spent inside that call itself is not
    // counted.
    final ElapsedTimer timer = ElapsedTimer.createStarted(Ticker.SYSTEM);
    owner.pendingResponses.put(
        key,
        ChainedFuture.from(gatewayFuture)
            .transform(
                new GatewayDurationFunction(timer), owner.executor)
            .catching(
                Exception.class,
                new GatewayErrorFunction(timer), owner.executor));
    // Callers get the raw response future; in this code the duration future is reachable only
    // through pendingResponses.
    return gatewayFuture;
  }
}
