package unnamed;

/** Logs how the spam lookup of a call ended. */
final class LookupResultCallback implements FutureCallback<Object> {
  private static final Logger5 LOG = Logger5.forClassName("com/android/incallui/call/DialerCall");

  @Override
  public void onSuccess(Object spamStatus) {
    LOG.atInfo().log("spam lookup done: %s", spamStatus);
  }

  @Override
  public void onFailure(Throwable failure) {
    LOG.atWarning().withCause(failure).log("spam lookup failed");
  }
}
