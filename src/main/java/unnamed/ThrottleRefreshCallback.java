/*
 * Handles the outcome of one refresh started by the regulator. On success it logs an event chosen
 * from the RefreshResult and from whether the dirty check ran, replays any pending request, and
 * stops the throttle timer. On failure it logs the cause and stops the timer, but leaves
 * pendingRequest in place for a later success to pick up.
 */
package unnamed;

final class ThrottleRefreshCallback implements FutureCallback {
  final AnnotatedCallLogRefreshRequestRegulator regulator;
  final boolean checkDirty;

  /** Callback on the refresh process results. */
  public ThrottleRefreshCallback(AnnotatedCallLogRefreshRequestRegulator annotatedCallLogRefreshRequestRegulator,
      boolean checkDirty) {
    regulator = annotatedCallLogRefreshRequestRegulator;
    this.checkDirty = checkDirty;
  }

  @Override
  public final void onFailure(Throwable t) {
    LogBuilder logBuilder =
        (LogBuilder) AnnotatedCallLogRefreshRequestRegulator.logger.atSevere();
    logBuilder.withCause(t);
    logBuilder.withInjectedLogSite("", "onFailure", 157,
        "AnnotatedCallLogRefreshRequestRegulator.java");
    logBuilder.log("Annotated call log refresh failed.");
    regulator.throttleFlagStore.stopTimer(AnnotatedCallLogRefreshRequestRegulator.THROTTLE_FLAG);
  }

  @Override
  public final void onSuccess(Object obj) {
    RefreshResult refreshResult = (RefreshResult) obj;
    ContactEventLogger contactEventLogger =
        regulator.statusReporter;
    boolean checkDirty = this.checkDirty;
    DialerEventType dialerEventType;
    // For example, REBUILT_AND_CHANGES_NEEDED with checkDirty false logs
    // ANNOTATED_CALL_LOG_FORCE_REFRESH_CHANGES_NEEDED, while NOT_DIRTY logs the same event either
    // way.
    switch (refreshResult) {
      case NOT_DIRTY:
        dialerEventType = DialerEventType.ANNOTATED_CALL_LOG_NOT_DIRTY;
        break;
      case REBUILT_BUT_NO_CHANGES_NEEDED:
          dialerEventType = checkDirty ? DialerEventType.ANNOTATED_CALL_LOG_NO_CHANGES_NEEDED : DialerEventType.ANNOTATED_CALL_LOG_FORCE_REFRESH_NO_CHANGES_NEEDED;
        break;
      case REBUILT_AND_CHANGES_NEEDED:
          dialerEventType = checkDirty ? DialerEventType.ANNOTATED_CALL_LOG_CHANGES_NEEDED : DialerEventType.ANNOTATED_CALL_LOG_FORCE_REFRESH_CHANGES_NEEDED;
        break;
      // A value outside the three constants throws, so the callback fails instead of logging a
      // wrong event.
      default:
        String valueOf = String.valueOf(refreshResult);
        StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 20);
        stringBuilder.append("Unsupported result: ");
        stringBuilder.append(valueOf);
        throw new IllegalStateException(stringBuilder.toString());
    }
    contactEventLogger.logPrimaryEvent(dialerEventType);
    if (regulator.pendingRequest != null) {
      LogBuilder logBuilder = (LogBuilder) AnnotatedCallLogRefreshRequestRegulator.logger.atInfo();
      logBuilder.withInjectedLogSite("", "onSuccess",
          142, "AnnotatedCallLogRefreshRequestRegulator.java");
      logBuilder.log("start refreshing for the pending request");
      // The request is copied and the field cleared before requestRefresh. The finished refresh
      // lets that call start at once, and a pending request left behind would run a second time.
      MessageBuilder builder  = AnnotatedCallLogRefreshRequest.DEFAULT_INSTANCE.newBuilder();
      builder.mergeFrom(regulator.pendingRequest);
      AnnotatedCallLogRefreshRequest request = (AnnotatedCallLogRefreshRequest) builder.build();
      AnnotatedCallLogRefreshRequestRegulator regulator2 =
          regulator;
      regulator2.pendingRequest = null;
      regulator2.requestRefresh(request);
    }
    regulator.throttleFlagStore.stopTimer(AnnotatedCallLogRefreshRequestRegulator.THROTTLE_FLAG);
  }
}
