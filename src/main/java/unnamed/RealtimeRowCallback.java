/*
 * Reacts to a finished write whose result is a row count. A positive count is logged and triggers
 * refreshWithoutDirtyCheck on the refresh starter obtained from the owner's timeSource, while zero
 * does nothing.
 */
package unnamed;

/** Callback for the result of writing rows to PhoneLookupHistory. */
  public final class RealtimeRowCallback implements FutureCallback {
    final RealtimeRowProcessorImpl owner;
    public RealtimeRowCallback(RealtimeRowProcessorImpl owner) {
      this.owner = owner;
    }

    @Override
    public void onFailure(Throwable t) {
      // Wraps any failure in an unchecked exception and rethrows it rather than recovering.
      throw new RuntimeException(t);
    }

    @Override
    public void onSuccess(Object result) {
      Integer rows = (Integer) result;
      if (rows.intValue() > 0) {
        LogBuilder logger = (LogBuilder) RealtimeRowProcessorImpl.logger.atInfo();
        logger.X(
            "com/android/dialer/calllog/realtimerowprocessor/impl/RealtimeRowProcessorImpl$1",
            "onSuccess",
            186,
            "RealtimeRowProcessorImpl.java");
        logger.log("wrote %d rows to PhoneLookupHistory", rows);
        ((AnnotatedCallLogRefreshStarterImpl) owner.timeSource.a()).refreshWithoutDirtyCheck();
      }
    }
  }
