package unnamed;

/** Logs a failure to store a pull verification result; the call goes on without it. */
final class PullFailureHandler implements Function {
  static final PullFailureHandler INSTANCE = new PullFailureHandler();
  private static final Logger5 LOG =
      Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/PullResultHandler");

  private PullFailureHandler() {}

  @Override
  public Object apply(Object failure) {
    LOG.atWarning().withCause((Throwable) failure).log("failed to store pull verification result");
    return null;
  }
}
