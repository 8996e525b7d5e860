/*
 * Takes the consent answer as a Boolean. True enqueues the listener's work spec on its scheduler
 * and returns that future. False returns a future already completed with null, so nothing is
 * scheduled.
 */
package unnamed;

final class StartupEnableFunction implements AsyncFunction {
  private final CallVerifierSyncStartupListener syncListener;

  public StartupEnableFunction(CallVerifierSyncStartupListener syncListener) {
    this.syncListener = syncListener;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    CallVerifierSyncStartupListener syncListener = this.syncListener;
    boolean enabled = ((Boolean)obj).booleanValue();
    if (enabled) {
      return syncListener.syncScheduler.enqueue(syncListener.syncArgs);
    }
    return Futures.immediateFuture(null);

  }
}
