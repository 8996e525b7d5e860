package unnamed;

/** Logs a failure to start a screening session's recording; a start that succeeds needs nothing. */
final class SessionStartCallback implements FutureCallback {
  @Override
  public void onSuccess(Object result) {}

  @Override
  public void onFailure(Throwable failure) {
    RevelioDriver.LOGGER.atWarning().withCause(failure).log("failed to start recording");
  }
}
