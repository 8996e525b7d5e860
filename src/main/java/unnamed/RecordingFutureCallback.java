package unnamed;

/**
 * Closes the recording-start timer and trace on both success and failure. Each outcome uses a
 * different status.
 */
final class RecordingFutureCallback implements AsyncResultCallback {
  
  final CallButtonPresenter presenter;
  
  public RecordingFutureCallback(CallButtonPresenter presenter) {
    this.presenter = presenter;
  }
  
  @Override
  public final void onFailure(Throwable t) {
    LoggingBindings logger = CallButtonPresenter.LOGGER.info();
    logger.withCause(t);
    logger.withSourceLocation(
        "com/android/incallui/CallButtonPresenter$3",
        "onFailure",
        1034,
        "CallButtonPresenter.java");
    logger.logMessage("record failed");
    // Uses a different status than the success path, so the two outcomes stay separate in the
    // metrics.
    presenter
        .metricEvents
        .stopTimerWithStatus(MetricEvents.callRecordingStarted, 3);
    presenter
        .metricEvents
        .stopTrace(MetricEvents.callRecordingStarted);
  }
  
  @Override
  public final void onSuccess(Object result) {
    LoggingBindings logger = CallButtonPresenter.LOGGER.info();
    logger.withSourceLocation(
        "com/android/incallui/CallButtonPresenter$3",
        "onSuccess",
        1027,
        "CallButtonPresenter.java");
    logger.logMessage("record finished");
    presenter
        .metricEvents
        .stopTimerWithStatus(MetricEvents.callRecordingStarted, 2);
    presenter
        .metricEvents
        .stopTrace(MetricEvents.callRecordingStarted);
 }
}
