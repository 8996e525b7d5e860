/*
 * Reads the metrics of one call from a CallMetricsStore, using the call's creation time as the
 * key. The store's map holds builders, and each one is built when read. A time with no entry gets
 * a fresh default builder, so it yields the default message.
 */
package unnamed;

import java.util.concurrent.Callable;

final class GetCallingNetworksCallable implements Callable<CallMetrics> {
  private final CallMetricsStore store;
  private final long creationTimeMillis;

  public GetCallingNetworksCallable(
      CallMetricsStore store, long creationTimeMillis) {
    this.store = store;
    this.creationTimeMillis = creationTimeMillis;
  }

  @Override
  public CallMetrics call() {
    CallMetricsStore store = this.store;
    long creationTimeMillis = this.creationTimeMillis;
    return (CallMetrics)
        ((MessageBuilder)
                store.metricsByCallId.getOrDefault(
                    creationTimeMillis, CallMetrics.DEFAULT_INSTANCE.newBuilder()))
            .build();
  }
}
