package unnamed;

/**
 * Logs a failed ending-audio playback at severe level with the cause attached. Holds no state, so
 * one instance is shared.
 */
final class EndAudioFailureCallback implements FailureCallback {
  
  static final FailureCallback INSTANCE = new EndAudioFailureCallback();

  private EndAudioFailureCallback() {}
  
  @Override
  public void onFailure(Throwable throwable) {
    LoggingBindings logger = CallButtonPresenter.LOGGER.severe();
    logger.withCause(throwable);
    logger.withSourceLocation(
        "com/android/incallui/CallButtonPresenter",
        "lambda$endCallRecording$17",
        954,
        "CallButtonPresenter.java");
    logger.logMessage("failed to play ending audio");
  }
}
