package unnamed;

/**
 * Stand-in for the RPC library's client stub base: the channel that calls go out on and the
 * options each call is made with. Subclasses add the service's methods and the with-builders.
 */
public abstract class AbstractStub {
  public final ChannelHandle channel;
  public final CallOptions callOptions;

  protected AbstractStub(ChannelHandle channel, CallOptions callOptions) {
    this.channel = channel;
    this.callOptions = callOptions;
  }
}
