package unnamed;

/**
 * Runs a start-up warm-up task on its executor: its result goes to the success callback, or its
 * failure to the failure callback (logged when there is none).
 */
public final class SpamRunnable implements Runnable {
  private final SpamChecker checker;

  public SpamRunnable(SpamChecker checker) {
    this.checker = checker;
  }

  @Override
  public void run() {
    Object result;
    try {
      result = checker.cache.call();
    } catch (RuntimeException e) {
      if (checker.failureCallback != null) {
        checker.failureCallback.onFailure(e);
      } else {
        SpamChecker.LOGGER.atWarning().withCause(e).log("start-up task failed");
      }
      return;
    }
    if (checker.successCallback != null) {
      checker.successCallback.onSuccess(result);
    }
  }
}
