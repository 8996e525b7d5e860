package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a background task of the start-up warm-up: its work, the executor it runs on, and the
 * callbacks told of its result or its failure (either may be left null).
 */
public final class SpamBuilder {
  public final SpamCache cache;
  public final Executor executor;
  public SuccessCallback successCallback;
  public FailureCallback failureCallback;

  public SpamBuilder(SpamCache cache, Executor executor, FailureCallback failureCallback) {
    this.cache = cache;
    this.executor = executor;
    this.failureCallback = failureCallback;
  }
}
