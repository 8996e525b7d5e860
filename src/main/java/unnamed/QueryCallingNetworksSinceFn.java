/*
 * Wraps a cut-off time as a transaction step: on the handle it is given, it runs
 * QueryCallingNetworksSinceQuery and returns the future of the resulting map.
 */
package unnamed;

final class QueryCallingNetworksSinceFn
    implements AsyncFunction<TransactionHandle, ImmutableMap<Long, CallingNetworkFeatures>> {
  private final Long timestamp;

  public QueryCallingNetworksSinceFn(Long timestamp) {
    this.timestamp = timestamp;
  }

  @Override
  public ListenableFuture<ImmutableMap<Long, CallingNetworkFeatures>> apply(TransactionHandle t) {
    Long timestamp = this.timestamp;
    return t.query(new QueryCallingNetworksSinceQuery(timestamp));
  }
}
