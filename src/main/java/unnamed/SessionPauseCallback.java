/*
 * A callback on a pause request's future that logs the outcome through CallScreenState2's shared
 * logger: info on success, otherwise a warning with the failure as cause.
 */
package unnamed;

/** Logs how a call screen session's pause request ended. */
final class SessionPauseCallback implements FutureCallback {
  private final CallScreenState2 callState;

  public SessionPauseCallback(CallScreenState2 callState) {
    this.callState = callState;
  }

  @Override
  public void onSuccess(Object result) {
    CallScreenState2.logger.atInfo().log("session paused");
  }

  @Override
  public void onFailure(Throwable failure) {
    CallScreenState2.logger.atWarning().withCause(failure).log("failed to pause the session");
  }
}
