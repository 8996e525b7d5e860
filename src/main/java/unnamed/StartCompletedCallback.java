package unnamed;

/**
 * Once a screening has started, hands the call to the user if its spam checks have already finished
 * as not spam; a failed start is logged.
 */
final class StartCompletedCallback implements FutureCallback {
  private final RevelioDriver driver;

  public StartCompletedCallback(RevelioDriver driver) {
    this.driver = driver;
  }

  @Override
  public void onSuccess(Object result) {
    driver.checkCallSpamCompletedAsNotSpam();
  }

  @Override
  public void onFailure(Throwable failure) {
    RevelioDriver.LOGGER.atWarning().withCause(failure).log("failed to start screening");
  }
}
