package unnamed;

/** Stand-in for the RPC library's base of stubs whose calls return futures. */
public abstract class uyk extends AbstractStub {
  protected uyk(ChannelHandle channel, CallOptions callOptions) {
    super(channel, callOptions);
  }
}
