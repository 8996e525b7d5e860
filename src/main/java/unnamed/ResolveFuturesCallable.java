/*
 * Rebuilds the FDN multimap under resolved keys: each entry's key is replaced by the result of its
 * finished lookup future, and the value is kept. For example, "555"→"Ann" with lookup result R
 * becomes R→"Ann", and numbers that resolve to the same R share one key.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

final class ResolveFuturesCallable implements Callable {
  private final Multimap multimap;
  private final ImmutableMap futuresByKey;

  public ResolveFuturesCallable(Multimap multimap, ImmutableMap immutableMap) {
    this.multimap = multimap;
    this.futuresByKey = immutableMap;
  }

  @Override
  public final Object call() {
    Multimap multimap = this.multimap;
    ImmutableMap immutableMap = this.futuresByKey;
    Multimap create = Multimaps.create();
    for (Map.Entry entry : (Collection<Map.Entry>) multimap.entries()) {
      create.put(Futures.getDone((Future) immutableMap.get(entry.getKey())), entry.getValue());
    }
    return create;
  }
}
