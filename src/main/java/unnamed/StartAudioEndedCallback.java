package unnamed;

/**
 * Runs after the recording start tone finishes playing. It logs the playback status and, only when
 * the status is COMPLETED, marks recording active and starts recording the entry into the
 * presenter's storage id.
 */
final class StartAudioEndedCallback implements SuccessCallback {
  
  private final CallButtonPresenter presenter;
  
  private final RecordingEntry call;
  
  public StartAudioEndedCallback(CallButtonPresenter presenter, RecordingEntry call) {
    this.presenter = presenter;
    this.call = call;
  }
  
  @Override
  public final void onSuccess(Object playbackStatus) {
    CallButtonPresenter presenter = this.presenter;
    RecordingEntry call = this.call;
    
    LogBuilder logger = CallButtonPresenter.LOGGER.atInfo();
    logger.withInjectedLogSite(
        "com/android/incallui/CallButtonPresenter",
        "lambda$startCallRecording$22",
        1016,
        "CallButtonPresenter.java");
    logger.log("playing of starting audio ended with reason: %s", playbackStatus);
    // Any other status leaves the view and the recording untouched; RecordingFutureCallback then
    // handles the recording result on the presenter's executor.
    if (playbackStatus == PlaybackStatus.COMPLETED) {
      presenter.view.setRecordingActive(true);
      FutureTransforms.addCallback(
          call.startRecording(presenter.recordingStorage.getStorageId()),
          new RecordingFutureCallback(presenter),
          presenter.executor);
    }
 }
}
