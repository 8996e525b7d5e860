package unnamed;

public final class AlternateSpamFactory implements uyn {
  @Override
  public final uyo a(
      ufy spamHost, ufx spamOptions) {
    return new ClosedSpamState(spamHost, spamOptions);
  }
}
