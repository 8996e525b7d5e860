package unnamed;

/**
 * Allows plugging in {@code ClientConfig} into the GatewayClient using it's component hierarchy.
 */
public interface GatewayStartConfigProvider {
  /**
   * Resolves to an Optional config; empty skips starting the client.
   */
  ListenableFuture getStartConfig();
}
