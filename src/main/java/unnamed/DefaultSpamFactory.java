/*
 * Stub factory whose a() wraps each channel and options pair in a new OpenedSpamState.
 */
package unnamed;

public final class DefaultSpamFactory implements StubFactory {
  @Override
  public final AbstractStub a(ChannelHandle host, CallOptions options) {
    return new OpenedSpamState(host, options);
  }
}
