package unnamed;

/**
 * Stand-in for the RPC library's base of generated service stubs: {@link #b} makes a stub of a
 * service on a channel, through the service's factory, with default call options.
 */
public abstract class AbstractServiceStub extends AbstractStub {
  protected AbstractServiceStub(ChannelHandle channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  public static AbstractStub b(StubFactory factory, ChannelHandle channel) {
    return factory.a(channel, CallOptions.DEFAULT);
  }
}
