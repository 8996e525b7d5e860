package unnamed;

/** Makes the default transport options of an RPC channel. */
public final class ChannelOptionsFactory {
  private ChannelOptionsFactory() {}

  public static ChannelOptions create() {
    return new ChannelOptions();
  }
}
