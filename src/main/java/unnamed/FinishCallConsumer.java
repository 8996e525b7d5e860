package unnamed;

import java.util.Optional;

/** Cleans up the gateway client of the call when the call finishes, if one was started. */
final class FinishCallConsumer implements Function {
  private final GatewayCallListener listener;

  public FinishCallConsumer(GatewayCallListener listener) {
    this.listener = listener;
  }

  /**
   * An empty Optional means start was skipped, so there is no client to clean up.
   */
  @Override
  public final Object apply(Object obj) {
    ((Optional<Long>) obj).ifPresent(listener.client::cleanup);
    return null;
  }
}
