package unnamed;

/**
 * Failure handler for the tone played when call recording ends; it logs the throwable at severe
 * level and takes no other action.
 */
final class EndAudioFailureCallback implements FailureCallback {
  
  static final FailureCallback INSTANCE = new EndAudioFailureCallback();

  private EndAudioFailureCallback() {}
  
  @Override
  public void onFailure(Throwable throwable) {
    LogBuilder logger = CallButtonPresenter.LOGGER.atSevere();
    logger.withCause(throwable);
    logger.withInjectedLogSite(
        "com/android/incallui/CallButtonPresenter",
        "lambda$endCallRecording$17",
        954,
        "CallButtonPresenter.java");
    logger.log("failed to play ending audio");
  }
}
