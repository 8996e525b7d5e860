/*
 * Produces one list of a request's pending inserts followed by its pending updates, as map
 * entries, so later steps can walk both together. An id present in both maps appears twice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class MergeEntriesCallable implements Callable {
   private final PendingMutations request;

   public MergeEntriesCallable(PendingMutations request) {
      this.request = request;
   }

   @Override
   public final Object call() {
      PendingMutations mutations = this.request;
      List entries = new ArrayList<>(mutations.pendingInserts.entrySet());
      entries.addAll(mutations.pendingUpdates.entrySet());
      return entries;
   }
}
