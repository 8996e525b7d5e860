package unnamed;

/**
 * Receives the outcome of a started call recording, logs it, and closes the callRecordingStarted
 * timer and trace in metricEvents. Success ends the timer with status 2 and failure with status 3.
 */
final class RecordingFutureCallback implements FutureCallback {
  
  final CallButtonPresenter presenter;
  
  public RecordingFutureCallback(CallButtonPresenter presenter) {
    this.presenter = presenter;
  }
  
  @Override
  public final void onFailure(Throwable t) {
    LogBuilder logger = CallButtonPresenter.LOGGER.atInfo();
    logger.withCause(t);
    logger.withInjectedLogSite(
        "com/android/incallui/CallButtonPresenter$3",
        "onFailure",
        1034,
        "CallButtonPresenter.java");
    logger.log("record failed");
    // The timer is stopped with its status before the trace is stopped, and both happen on failure
    // as well as on success, so neither is left open.
    presenter
        .metricEvents
        .stopTimerWithStatus(MetricEvents.callRecordingStarted, 3);
    presenter
        .metricEvents
        .stopTrace(MetricEvents.callRecordingStarted);
  }
  
  @Override
  public final void onSuccess(Object result) {
    LogBuilder logger = CallButtonPresenter.LOGGER.atInfo();
    logger.withInjectedLogSite(
        "com/android/incallui/CallButtonPresenter$3",
        "onSuccess",
        1027,
        "CallButtonPresenter.java");
    logger.log("record finished");
    presenter
        .metricEvents
        .stopTimerWithStatus(MetricEvents.callRecordingStarted, 2);
    presenter
        .metricEvents
        .stopTrace(MetricEvents.callRecordingStarted);
 }
}
