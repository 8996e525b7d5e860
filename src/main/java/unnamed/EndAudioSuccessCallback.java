package unnamed;

/**
 * Completion handler for the tone played when call recording ends; it logs the playback status it
 * receives at info level, whatever the reason, and changes no state.
 */
final class EndAudioSuccessCallback implements SuccessCallback {
  
  static final SuccessCallback INSTANCE = new EndAudioSuccessCallback();

  private EndAudioSuccessCallback() {}
  
  @Override
  public void onSuccess(Object playbackStatus) {
    LogBuilder logger = CallButtonPresenter.LOGGER.atInfo();
    logger.withInjectedLogSite(
        "com/android/incallui/CallButtonPresenter",
        "lambda$endCallRecording$16",
        952,
        "CallButtonPresenter.java");
    logger.log("playing of ending audio ended with reason: %s", playbackStatus);
 }
}
