/*
 * Stub over AbstractServiceStub. Its a() returns a fresh ClosedSpamState for the given channel and
 * options and leaves this one unchanged.
 */
package unnamed;

public final class ClosedSpamState extends AbstractServiceStub {
  public ClosedSpamState(ChannelHandle spamHost, CallOptions options) {
    super(spamHost, options);
  }

  @Override
  public final AbstractStub a(
      ChannelHandle spamHost, CallOptions spamOptions) {
    return new ClosedSpamState(spamHost, spamOptions);
  }
}
