package unnamed;

/** Resolves request data for feature integrations. */
public interface FeatureIntegration {

  /** Returns whether the feature integration is enabled. */
  ListenableFuture fetchResponse();

  /**
   * Takes the config the client was started with.
   */
  ListenableFuture fetchResponseFor(ClientConfig startConfig);

  /** Checks whether the given response is for this feature. */
  boolean matches(AddMessageSpamSignalRequest key);
}
