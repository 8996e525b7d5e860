package unnamed;

/**
 * Makes RPC channels to the server that a configuration names. As a call option it marks calls
 * made on such channels.
 */
public final class ChannelFactory {
  public ChannelFactory() {}

  /** A channel to the target that config gives (its value's text). */
  public static ChannelHandle createChannel(
      BindingProvider config, ChannelContext context, ChannelOptions options, TimeSource clock, Maybe executor) {
    return ChannelProvider.instance.builderForTarget(String.valueOf(config.a())).build();
  }
}
