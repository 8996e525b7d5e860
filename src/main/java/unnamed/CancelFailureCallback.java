/*
 * Completion callback for the cancel task that InternalPlaybackSession.close submits. A failure is
 * logged as a warning together with its cause, and a success, which carries no value, is ignored.
 */
package unnamed;

final class CancelFailureCallback implements FutureCallback {
  public CancelFailureCallback() {
  }

  @Override
  public final void onFailure(Throwable throwable) {
    LogBuilder logBuilder = InternalPlaybackSession.LOG.atWarning();
    logBuilder.withCause(throwable);
    logBuilder.withInjectedLogSite("com/android/dialer/audio/impl/InternalPlaybackSession$1", "onFailure", 71, "InternalPlaybackSession.java");
    logBuilder.log("cancel failed");
  }

  @Override
  public final void onSuccess(Object voidObj) {
    Void aVoid = (Void) voidObj;
  }
}
