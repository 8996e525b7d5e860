package unnamed;

/** Callback for the result of writing rows to PhoneLookupHistory. */
  public final class RealtimeRowCallback implements sry {
    final RealtimeRowProcessorImpl owner;
    public RealtimeRowCallback(RealtimeRowProcessorImpl owner) {
      this.owner = owner;
    }

    @Override
    public void a(Throwable t) {
      throw new RuntimeException(t);
    }

    @Override
    public void b(Object result) {
      Integer rows = (Integer) result;
      if (rows.intValue() > 0) {
        sgq logger = (sgq) RealtimeRowProcessorImpl.logger.d();
        logger.X(
            "com/android/dialer/calllog/realtimerowprocessor/impl/RealtimeRowProcessorImpl$1",
            "onSuccess",
            186,
            "RealtimeRowProcessorImpl.java");
        logger.s("wrote %d rows to PhoneLookupHistory", rows);
        ((AnnotatedCallLogRefreshStarterImpl) owner.timeSource.a()).refreshWithoutDirtyCheck();
      }
    }
  }
