/*
 * Stub over AbstractFutureStub. Its a() builds a new OpenedSpamState for the given channel and
 * options instead of changing this one.
 */
package unnamed;

public final class OpenedSpamState extends AbstractFutureStub {
  public OpenedSpamState(ChannelHandle host, CallOptions options) {
    super(host, options);
  }

  @Override
  public final AbstractStub a(
      ChannelHandle spamHost, CallOptions spamOptions) {
    return new OpenedSpamState(spamHost, spamOptions);
  }
}
