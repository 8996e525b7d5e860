/*
 * Combines the results of several calling network queries into one immutable map. Each future is
 * read with getDone, so every future must already be complete when call runs. The maps are added
 * in list order.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

final class MergeCallingNetworksMapsCallable implements Callable<ImmutableMap<Long, CallingNetworkFeatures>> {
  private final List<ListenableFuture<ImmutableMap<Long, CallingNetworkFeatures>>> futures;

  public MergeCallingNetworksMapsCallable(
      List<ListenableFuture<ImmutableMap<Long, CallingNetworkFeatures>>> futures) {
    this.futures = futures;
  }

  @Override
  public ImmutableMap<Long, CallingNetworkFeatures> call() {
    List<ListenableFuture<ImmutableMap<Long, CallingNetworkFeatures>>> futures = this.futures;
    ImmutableMapBuilder<Long, CallingNetworkFeatures> builder = ImmutableMap.builder();
    for (ListenableFuture<ImmutableMap<Long, CallingNetworkFeatures>> future : futures) {
      builder.putAll((Map) Futures.getDone(future));
    }
    return builder.build();
  }
}
