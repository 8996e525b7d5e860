package unnamed;

final class StartupEnableFunction implements sqc {
  private final CallVerifierSyncStartupListener syncListener;

  public StartupEnableFunction(CallVerifierSyncStartupListener syncListener) {
    this.syncListener = syncListener;
  }

  @Override
  public final sss a(Object obj) {
    CallVerifierSyncStartupListener syncListener = this.syncListener;
    boolean enabled = ((Boolean)obj).booleanValue();
    if (enabled) {
      return syncListener.syncScheduler.enqueue(syncListener.syncArgs);
    }
    return ssn.c(null);

  }
}
