/*
 * Keeps only the multimap entries whose key maps to true in the map held by the results future. It
 * runs after that future completes, so Futures.getDone does not block.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;

final class FilterEntriesCallable implements Callable {
  private final Multimap multimap;
  private final ListenableFuture resultsFuture;

  public FilterEntriesCallable(Multimap multimap, ListenableFuture listenableFuture) {
    this.multimap = multimap;
    this.resultsFuture = listenableFuture;
  }

  @Override
  public final Object call() {
    Multimap multimap = this.multimap;
    ListenableFuture listenableFuture = this.resultsFuture;
    Multimap create = Multimaps.create();
    for (Map.Entry entry : (Collection<Map.Entry>) multimap.entries()) {
      Object key = entry.getKey();
      // For example, results {A: true, B: false} reduce the entries A→"Ann" and B→"Bob" to
      // A→"Ann".
      if ((Boolean) ((ImmutableMap) Futures.getDone(listenableFuture)).get(key)) {
        create.put(key, entry.getValue());
      }
    }
    return create;
  }
}
