package unnamed;

/** Stand-in for the RPC library's generated stub of the business calls mobile service. */
public final class MobileServiceStub extends PrimeTimeChannel {
  public MobileServiceStub(ChannelHandle channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  public AbstractStub a(ChannelHandle channel, CallOptions callOptions) {
    return new MobileServiceStub(channel, callOptions);
  }
}
