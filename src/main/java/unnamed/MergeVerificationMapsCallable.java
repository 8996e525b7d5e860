/*
 * Combines the per-batch result maps of getVerificationsForTimes into one immutable map. It runs
 * under whenAllSucceed, so by the time call starts every future is done and getDone returns
 * without blocking. Each map's entries go into one builder in list order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

final class MergeVerificationMapsCallable implements Callable {
   private final List mapFutures;

   public MergeVerificationMapsCallable(List mapFutures) {
      this.mapFutures = mapFutures;
   }

   @Override
   public final Object call() {
      List futures = this.mapFutures;
      ImmutableMapBuilder builder = ImmutableMap.builder();
      Iterator iterator = futures.iterator();

      while(iterator.hasNext()) {
         ListenableFuture future = (ListenableFuture)iterator.next();
         Map map = (Map)Futures.getDone(future);
         builder.putAll(map);
      }

      return builder.build();
   }
}
