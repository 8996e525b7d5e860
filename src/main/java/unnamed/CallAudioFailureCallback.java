package unnamed;

/**
 * Failure handler for the call-audio lookup used when updating the record button state; it logs
 * the throwable at severe level and leaves the button untouched.
 */
final class CallAudioFailureCallback implements FailureCallback {
  
  static final FailureCallback INSTANCE = new CallAudioFailureCallback();

  private CallAudioFailureCallback() {}
  
  @Override
  public void onFailure(Throwable throwable) {
    LogBuilder logger = CallButtonPresenter.LOGGER.atSevere();
    logger.withCause(throwable);
    logger.withInjectedLogSite(
        "com/android/incallui/CallButtonPresenter",
        "lambda$updateCallRecordingButtonState$27",
        1348,
        "CallButtonPresenter.java");
    logger.log("failed to get call audio");
  }
}
