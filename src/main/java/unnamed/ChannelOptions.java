package unnamed;

/**
 * Stand-in for the transport options of an RPC channel. The stand-in channels have no transport,
 * so there is nothing to set.
 */
public final class ChannelOptions {
  ChannelOptions() {}
}
