package unnamed;

/**
 * Handles a failure to play the recording start tone. It logs the failure, closes the
 * callRecordingStarted timer with status 3 along with its trace, resets the view's in-progress and
 * active flags, and shows the recording warning toast.
 */
final class StartAudioFailureCallback implements FailureCallback {
  
  private final CallButtonPresenter presenter;
  
  private final RecordingEntry call;
  
  public StartAudioFailureCallback(CallButtonPresenter presenter, RecordingEntry call) {
    this.presenter = presenter;
    this.call = call;
  }
  
  @Override
  public final void onFailure(Throwable throwable) {
    CallButtonPresenter presenter = this.presenter;
    RecordingEntry call = this.call;
    
    LogBuilder logger = CallButtonPresenter.LOGGER.atSevere();
    logger.withCause(throwable);
    logger.withInjectedLogSite(
        "com/android/incallui/CallButtonPresenter",
        "lambda$startCallRecording$23",
        1043,
        "CallButtonPresenter.java");
    logger.log("failed to play starting audio");
    // Closes the metrics the same way as RecordingFutureCallback's failure path, so the timer and
    // trace do not stay open when recording never began.
    presenter.metricEvents.stopTimerWithStatus(MetricEvents.callRecordingStarted, 3);
    presenter.metricEvents.stopTrace(MetricEvents.callRecordingStarted);
    presenter.view.setRecordingInProgress(false);
    presenter.view.setRecordingActive(false);
    Fragment2 fragment = presenter.view.getFragment();
    // The toast needs a fragment, so it is skipped when none is attached.
    if (fragment != null) {
      CallButtonPresenter.showToast(fragment, call.getStringResources().context.getString(R.string.call_recording_warning));
    }
  }
}
