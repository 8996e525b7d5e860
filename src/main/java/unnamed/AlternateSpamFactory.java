package unnamed;

public final class AlternateSpamFactory implements uyn {
  @Override
  public final AbstractStub a(
      ChannelHandle spamHost, CallOptions spamOptions) {
    return new ClosedSpamState(spamHost, spamOptions);
  }
}
