package unnamed;

import java.util.Optional;

/**
 * If the start config is present, start a gateway client and return the call creation time. If not,
 * skip calling this and return {@link Optional#empty()}.
 */
final class StartGatewayClientMapper implements Function {
  private final GatewayCallListener listener;

  public StartGatewayClientMapper(GatewayCallListener listener) {
    this.listener = listener;
  }

  @Override
  public final Object apply(Object val) {
    GatewayCallListener gatewayCallListener = listener;
    Optional<ClientConfig> optional = (Optional) val;
    // The returned creation time is the key cleanup needs later; empty means no client was
    // started.
    if (optional.isPresent()) {
      gatewayCallListener.client.start((ClientConfig) optional.get());
      return Optional.of(((ClientConfig) optional.get()).deadlineMillis);
    }
    return Optional.empty();
  }
}
