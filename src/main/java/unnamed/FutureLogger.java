/*
 * Runs once a SuperpackDiff future has completed and returns that same future unchanged. If the
 * result is a first batch it notifies the pack callbacks of success. If the future failed for any
 * reason other than cancellation it notifies them of failure. A batch that is not the first
 * dispatches nothing.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FutureLogger implements AsyncCallable {
  private final Superpacks manager;
  private final ListenableFuture future;
  private final String packName;
  public FutureLogger(Superpacks manager, ListenableFuture future, String packName) {
    this.manager = manager;
    this.future = future;
    this.packName = packName;
  }
  @Override
  public final ListenableFuture call() {
    Superpacks manager = this.manager;
    ListenableFuture future = this.future;
    try {
      if ( ( (SuperpackDiff) Futures.getDone(future) ).isFirstBatch() ) {
        manager.packCallbacks.dispatch(listener -> ((PackCallback) listener).onSuccess());
      }
    }
    catch (Throwable t) {
      Throwable throwable = DiagnosticUtils.rootCause(t);
      // Testing the root cause means a cancellation wrapped in other exceptions still suppresses
      // the failure callback.
      if ( !(throwable instanceof CancellationException) ) {
        manager.packCallbacks.dispatch(listener -> ((PackCallback) listener).onFailure());
        String str = throwable.getMessage();
        JobDebug.get();
        // The message is prepared for debug output but not used further.
        (new Object[1])[0] = str != null ? str : "";
      }
    }
    return future;
  }
}
