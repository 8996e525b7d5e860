package unnamed;

/**
 * Stand-in for the RPC library's base of generated service stubs: {@link #b} makes a stub of a
 * service on a channel, through the service's factory, with default call options.
 */
public abstract class uym extends AbstractStub {
  protected uym(ChannelHandle channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  public static AbstractStub b(uyn factory, ChannelHandle channel) {
    return factory.a(channel, CallOptions.DEFAULT);
  }
}
