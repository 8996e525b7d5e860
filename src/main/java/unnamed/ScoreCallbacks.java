/*
 * Logs the outcome of a background score calculation: a warning carrying the exception on failure,
 * or an info line on success.
 */
package unnamed;

final class ScoreCallbacks implements FutureCallback {
  public ScoreCallbacks() {}

  @Override
  public final void onFailure(Throwable th) {
    LogBuilder logBuilder = (LogBuilder) SuggestContactsContentObserver.LOGGER.atWarning();
    logBuilder.withCause(th);
    logBuilder.withInjectedLogSite(
        "com/android/dialer/suggestcontacts/impl/SuggestContactsGlobalContentObserver$1$1",
        "onFailure",
        77,
        "SuggestContactsGlobalContentObserver.java");
    logBuilder.log("failed to calculate and save score");
  }

  @Override
  public final void onSuccess(Object obj) {
    // The success value is a Void, because ScoreCalculationCallable returns null, and it is not
    // used.
    Void unused = (Void) obj;
    LogBuilder logBuilder = (LogBuilder) SuggestContactsContentObserver.LOGGER.atInfo();
    logBuilder.withInjectedLogSite(
        "com/android/dialer/suggestcontacts/impl/SuggestContactsGlobalContentObserver$1$1",
        "onSuccess",
        72,
        "SuggestContactsGlobalContentObserver.java");
    logBuilder.log("successfully calculated and saved score");
  }
}
