package unnamed;

/** Stand-in for the RPC library's base of stubs whose calls return futures. */
public abstract class AbstractFutureStub extends AbstractStub {
  protected AbstractFutureStub(ChannelHandle channel, CallOptions callOptions) {
    super(channel, callOptions);
  }
}
