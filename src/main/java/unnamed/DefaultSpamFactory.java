package unnamed;

public final class DefaultSpamFactory implements uyn {
  @Override
  public final uyo a(ufy host, ufx options) {
    return new OpenedSpamState(host, options);
  }
}
