/*
 * Merges the per-subscription FDN multimaps into one by copying every entry of each finished
 * future, in list order. It runs after all futures succeed, so Futures.getDone does not block.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

final class MergeResultsCallable implements Callable {
  private final List futures;

  public MergeResultsCallable(List list) {
    this.futures = list;
  }

  @Override
  public final Object call() {
    List list = this.futures;
    Multimap create = Multimaps.create();
    Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      for (Map.Entry entry : (Collection<Map.Entry>) ((Multimap) Futures.getDone((ListenableFuture) iterator.next())).entries()) {
        create.put(entry.getKey(), entry.getValue());
      }
    }
    return create;
  }
}
