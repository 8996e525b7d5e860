package unnamed;

public final class DefaultSpamFactory implements uyn {
  @Override
  public final AbstractStub a(ChannelHandle host, CallOptions options) {
    return new OpenedSpamState(host, options);
  }
}
