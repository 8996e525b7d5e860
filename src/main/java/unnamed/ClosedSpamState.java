package unnamed;

public final class ClosedSpamState extends uym {
  public ClosedSpamState(ufy spamHost, ufx options) {
    super(spamHost, options);
  }

  @Override
  public final uyo a(
      ufy spamHost, ufx spamOptions) {
    return new ClosedSpamState(spamHost, spamOptions);
  }
}
