package unnamed;

/** Keeps the metrics details of a call, by the call's creation time. */
public interface CallMetricsLogger {
  ListenableFuture loadDetails(long callCreationTimeMillis);

  void clearMetrics(long callCreationTimeMillis);
}
