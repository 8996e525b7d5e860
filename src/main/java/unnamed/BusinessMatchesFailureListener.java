/*
 * Logs a failed business match load at severe level, with the throwable as cause. One shared
 * instance is kept in failureLogger, as the constructor is private.
 */
package unnamed;

final class BusinessMatchesFailureListener implements FailureCallback {

  static final FailureCallback failureLogger = new BusinessMatchesFailureListener();

  private BusinessMatchesFailureListener() {}

  @Override
  public void onFailure(Throwable t) {
    LogBuilder log = (LogBuilder) SearchFragment.LOGGER.atSevere();
    log.withCause(t);
    log.X(
        "com/android/dialer/searchfragment/list/SearchFragment",
        "lambda$setQueryInternal$4",
        478,
        "SearchFragment.java");
    log.q("Failed to load business matches");
  }
}
