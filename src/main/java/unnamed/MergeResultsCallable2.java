/*
 * Merges the per-chunk maps of the given futures into one ImmutableMap in list order. getDone
 * needs every future finished, which whenAllSucceed in CallRecordingStore.fetchDetails ensures
 * before this runs.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

final class MergeResultsCallable2
    implements Callable {
    private final List futures;

    public MergeResultsCallable2(List list) {
        this.futures = list;
    }

    @Override
    public final Object call() {
        List list = this.futures;
        ImmutableMapBuilder builder = ImmutableMap.builder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ListenableFuture future = (ListenableFuture) it.next();
            Map map = (Map) Futures.getDone(future);
            builder.putAll(map);
        }
        return builder.build();
    }
}
