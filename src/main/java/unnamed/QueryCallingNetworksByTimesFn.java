/*
 * Wraps a list of creation times as a transaction step: given a transaction handle, it runs
 * QueryCallingNetworksByTimesQuery and returns the future of the resulting map.
 */
package unnamed;

import java.util.List;

final class QueryCallingNetworksByTimesFn
    implements AsyncFunction<TransactionHandle, ImmutableMap<Long, CallingNetworkFeatures>> {
  private final List<Long> creationTimes;

  public QueryCallingNetworksByTimesFn(List<Long> creationTimes) {
    this.creationTimes = creationTimes;
  }

  @Override
  public ListenableFuture<ImmutableMap<Long, CallingNetworkFeatures>> apply(TransactionHandle t) {
    List<Long> creationTimes = this.creationTimes;
    return t.query(new QueryCallingNetworksByTimesQuery(creationTimes));
  }
}
