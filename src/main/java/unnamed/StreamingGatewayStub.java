package unnamed;

/** Stand-in for the RPC stub of the streaming gateway service. */
public final class StreamingGatewayStub extends AbstractServiceStub {
  public StreamingGatewayStub(ChannelHandle channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  public final AbstractStub a(ChannelHandle channel, CallOptions callOptions) {
    return new StreamingGatewayStub(channel, callOptions);
  }
}
