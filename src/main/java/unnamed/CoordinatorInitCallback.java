/*
 * Logs the result of coordinator initialization: a warning that carries the cause when it fails,
 * and an info line when it succeeds.
 */
package unnamed;

/** Logs the outcome of coordinator initialization. */
final class CoordinatorInitCallback implements FutureCallback {
  public CoordinatorInitCallback() {}

  @Override
  public final void onFailure(Throwable t) {
    LogBuilder log = (LogBuilder) LegacyInCallServicePeer.LOG.atWarning();
    log.withCause(t);
    // The log site is fixed, so these entries report the peer's callback location, not this class.
    log.withLogSite("com/android/incallui/LegacyInCallServicePeer$1", "onFailure", 179, "LegacyInCallServicePeer.java");
    log.log("could not initialize coordinator");
  }

  @Override
  public final void onSuccess(Object result) {
    // The result carries no value; the cast only checks that it is a Void or null.
    Void unused = (Void) result;
    LogBuilder log = (LogBuilder) LegacyInCallServicePeer.LOG.atInfo();
    log.withLogSite("com/android/incallui/LegacyInCallServicePeer$1", "onSuccess", 174, "LegacyInCallServicePeer.java");
    log.log("successfully initialized coordinator");
  }
}
