package unnamed;

/** Logs how a call screen session's pause request ended. */
final class SessionPauseCallback implements FutureCallback {
  private final CallScreenState callState;

  public SessionPauseCallback(CallScreenState callState) {
    this.callState = callState;
  }

  @Override
  public void onSuccess(Object result) {
    CallScreenState.logger.atInfo().log("session paused");
  }

  @Override
  public void onFailure(Throwable failure) {
    CallScreenState.logger.atWarning().withCause(failure).log("failed to pause the session");
  }
}
