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
      scc builder = sce.e();
      Iterator iterator = futures.iterator();

      while(iterator.hasNext()) {
         sss future = (sss)iterator.next();
         Map map = (Map)ssn.t(future);
         builder.e(map);
      }

      return builder.a();
   }
}
