/*
 * For the startup event, fetches consent asynchronously and passes it to StartupEnableFunction on
 * the listener's executor. The resulting future is handed to FutureErrors.logOnFailure with a
 * message, and accept returns without waiting for it.
 */
package unnamed;

import java.util.function.Consumer;

final class StartupEnqueueConsumer implements Consumer {
  private final CallVerifierSyncStartupListener syncListener;

  public StartupEnqueueConsumer(CallVerifierSyncStartupListener syncListener) {
    this.syncListener = syncListener;
  }

  @Override
  public final void accept(Object obj) {
    CallVerifierSyncStartupListener syncListener = this.syncListener;
    ListenableFuture future =
        FutureTransforms.transformAsync(((StartupEvent)obj).consentChecker().hasConsent(),
            new StartupEnableFunction(syncListener), syncListener.executor);
    FutureErrors.logOnFailure(future, "Could not enqueue workers on startup.");
  }
}
