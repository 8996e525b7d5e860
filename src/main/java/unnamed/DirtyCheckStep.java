/*
 * Feeds RebuildIfDirtyStep. A false input, as from a refresh without the dirty check, forces a
 * rebuild. A true input makes the outcome depend on each source's flushMutations result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// When the input is true, combines the flush results of all sources; otherwise yields true.
final class DirtyCheckStep implements AsyncFunction {
  private final RefreshAnnotatedCallLogWorker worker;

  public DirtyCheckStep(RefreshAnnotatedCallLogWorker worker) {
    this.worker = worker;
  }

  @Override
  public final ListenableFuture apply(Object arg) {
    RefreshAnnotatedCallLogWorker worker2 = worker;
    Boolean isDirty = (Boolean) arg;
    // A null input fails here, before the unboxing in the if below.
    Checks.checkNotNull(isDirty);

    ListenableFuture result;
    if (isDirty) {
        List futures = new ArrayList();
        List list = worker2.rowProviders.getSource();
        int size = list.size();
        for (int i = 0; i < size; i++) {
          futures.add(((CallLogMutationSink) list.get(i)).flushMutations());
        }
        result = CollectionFutures.anyTrue(futures, UnboxBooleanPredicate.INSTANCE, false);
    } else {
      result = Futures.immediateFuture(true);
    }

      return result;
  }
}
