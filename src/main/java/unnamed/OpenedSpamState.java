package unnamed;

public final class OpenedSpamState extends uyk {
  public OpenedSpamState(ufy host, ufx options) {
    super(host, options);
  }

  @Override
  public final uyo a(
      ufy spamHost, ufx spamOptions) {
    return new OpenedSpamState(spamHost, spamOptions);
  }
}
