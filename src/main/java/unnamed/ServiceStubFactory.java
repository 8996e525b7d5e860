/*
 * Creates a new ServiceStub for each channel and call options given.
 */
package unnamed;

/** Makes {@link ServiceStub}s. */
public final class ServiceStubFactory implements StubFactory {
  @Override
  public final AbstractStub a(ChannelHandle channel, CallOptions callOptions) {
    return new ServiceStub(channel, callOptions);
  }
}
