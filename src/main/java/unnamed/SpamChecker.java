package unnamed;

import java.util.concurrent.Executor;

/** A built background task of the start-up warm-up (see {@link SpamBuilder} and {@link SpamRunnable}). */
public final class SpamChecker {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/app/SpamChecker");

  public final SpamCache cache;
  public final SuccessCallback successCallback;
  public final FailureCallback failureCallback;
  public final Executor executor;

  public SpamChecker(
      SpamCache cache,
      SuccessCallback successCallback,
      FailureCallback failureCallback,
      Executor executor) {
    this.cache = cache;
    this.successCallback = successCallback;
    this.failureCallback = failureCallback;
    this.executor = executor;
  }
}
