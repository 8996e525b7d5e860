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
    sss future =
        FutureTransforms.transformAsync(((StartupEvent)obj).consentChecker().hasConsent(),
            new StartupEnableFunction(syncListener), syncListener.executor);
    Preconditions2.logOnFailure(future, "Could not enqueue workers on startup.");
  }
}
