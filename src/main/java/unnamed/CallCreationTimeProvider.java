package unnamed;

/**
 * Allows plugging in {@code CallCreationTime} into the GatewayClient using it's component
 * hierarchy.
 */
public interface CallCreationTimeProvider {
  /**
   * Resolves to an Optional creation time; an empty one makes responses empty.
   */
  ListenableFuture getCallCreationTime();
}
