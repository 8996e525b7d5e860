/*
 * Combines the maps held by a list of futures into one immutable map, adding them in list order.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

final class MergeEntryMapsCallable
    implements Callable {
  private final List maps;

  public MergeEntryMapsCallable(List maps) {
    this.maps = maps;
  }

  @Override
  public final Object call() {
    List maps = this.maps;
    ImmutableMapBuilder builder = ImmutableMap.builder();
    for (ListenableFuture future : (List<ListenableFuture>) maps) {
      // getDone needs each future to be finished already, so this call must run only after all of
      // them complete.
      builder.putAll((Map) Futures.getDone(future));
    }
    return builder.build();
  }
}
