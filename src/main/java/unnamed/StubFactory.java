package unnamed;

/** Stand-in for the RPC library's stub factory: makes a service's stub on a channel. */
public interface StubFactory {
  AbstractStub a(ChannelHandle channel, CallOptions callOptions);
}
