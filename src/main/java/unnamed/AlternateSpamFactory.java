/*
 * Stub factory whose a() wraps each channel and options pair in a new ClosedSpamState.
 */
package unnamed;

public final class AlternateSpamFactory implements StubFactory {
  @Override
  public final AbstractStub a(
      ChannelHandle spamHost, CallOptions spamOptions) {
    return new ClosedSpamState(spamHost, spamOptions);
  }
}
