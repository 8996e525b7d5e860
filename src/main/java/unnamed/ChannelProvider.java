package unnamed;

/**
 * Stand-in for the RPC library's channel provider: it gives builders of channels to a target.
 * The channels have no transport (see {@link ClientCalls}).
 */
public final class ChannelProvider {
  /** The registered provider. */
  public static final ChannelProvider instance = new ChannelProvider();

  private ChannelProvider() {}

  public ChannelHandle.Builder builderForTarget(String target) {
    return new ChannelHandle.Builder(target);
  }

  /** A channel to the endpoint, for the given context, executor, options and settings. */
  public static ChannelHandle create(
      Object context, Object executor, Object options, Object endpoint, Object settings) {
    return instance.builderForTarget(String.valueOf(endpoint)).build();
  }
}
