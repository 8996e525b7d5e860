/*
 * Works as a completer callback that registers a PendingResponse for one feature handler entry in
 * the observer's pendingCallbacks, keyed by the entry's FeatureKey.
 */
package unnamed;

import java.util.Map;

/** Registers a pending response for the feature of the given entry. */
final class ResponseResolverRegistrar implements CompleterFunction {
  private final GatewayClientStreamObserver resolver;
  private final Map.Entry entry;

  public ResponseResolverRegistrar(GatewayClientStreamObserver resolver, Map.Entry entry) {
    this.resolver = resolver;
    this.entry = entry;
  }

  @Override
  public final Object apply(Completer completer) {
    GatewayClientStreamObserver gatewayClientStreamObserver = resolver;
    Map.Entry entry2 = entry;
    // put replaces any pending response already registered under the same key.
    gatewayClientStreamObserver.pendingCallbacks.put(
            (FeatureKey) entry2.getKey(),
            new PendingResponse(
                    completer, (FeatureIntegration) entry2.getValue()));
    String valueOf = String.valueOf(((FeatureKey) entry2.getKey()).name());
    // Returns a label such as StreamingResponseResolver.APOSTILLE for that key.
    return valueOf.length() != 0 ? "StreamingResponseResolver.".concat(valueOf) : new String("StreamingResponseResolver.");
  }
}
