/*
 * Ignores its input and asks each call log source for discardMutations. It returns one future
 * that, per Futures.allAsList, completes with the list of their results or fails when any of them
 * fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class AnnotatedRowsCollector implements AsyncFunction {
  private final RefreshAnnotatedCallLogWorker worker;

  public AnnotatedRowsCollector(RefreshAnnotatedCallLogWorker worker) {
    this.worker = worker;
  }

  @Override
  public final ListenableFuture apply(Object arg) {
    RefreshAnnotatedCallLogWorker worker2 = worker;
    Void v = (Void) arg;
    List<ListenableFuture> futures = new ArrayList();
    List list = worker2.rowProviders.getSource();
    int size = list.size();
    for (int i = 0; i < size; i++) {
      futures.add(((CallLogMutationSink) list.get(i)).discardMutations());
    }
    return Futures.allAsList(futures);
  }
}
