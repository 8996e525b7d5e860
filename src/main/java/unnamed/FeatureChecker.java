package unnamed;

/** Says whether a channel of the call screening features is available. */
public interface FeatureChecker {
  boolean isAvailable(ChannelType channelType);
}
