/*
 * Runs after all futures have completed. Failed futures map to null and empty results are dropped;
 * for example, Optional.of(a), a failure and Optional.empty() yield the set {a}.
 */
package unnamed;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Callable;

/** Resolves the produced futures into the set of present values, skipping failed ones. */
final class ProducedSetCallable implements Callable<ImmutableSet> {

  private final ImmutableSet<ListenableFuture<?>> features;

  public ProducedSetCallable(ImmutableSet<ListenableFuture<?>> features) {
    this.features = features;
  }

  @Override
  public ImmutableSet call() {
    return (ImmutableSet)
        features
            .stream()
            .map(SafeResultExtractor.INSTANCE)
            .filter(Objects::nonNull)
            .filter(Optional::isPresent)
            .map(Optional::get)
            .collect(CollectorUtils.MULTIMAP_COLLECTOR);
  }
}
