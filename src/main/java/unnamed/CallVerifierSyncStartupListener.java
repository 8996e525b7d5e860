/*
 * On startup, either logs that the workers are disabled by flag, or hands the workers provider's
 * value, if present, to StartupEnqueueConsumer, which checks consent and enqueues the sync work.
 * Nothing is scheduled when the flag is set or the provider's result is empty.
 */
package unnamed;

public final class CallVerifierSyncStartupListener implements StartupListener {
  /**
   * Public so that StartupEnqueueConsumer and StartupEnableFunction can read the executor, work
   * spec and scheduler from this listener.
   */
  public final ListeningExecutorService executor;
  public final TikTokWorkSpec syncArgs;
  public final WorkScheduler syncScheduler;
  private final BindingProvider disabledFlag;
  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/worker/CallVerifierSyncStartupListener");
  private final CallProvider workersProvider;

  public CallVerifierSyncStartupListener(CallProvider workersProvider, TikTokWorkSpec syncArgs,
      BindingProvider disabledFlag, ListeningExecutorService executor, WorkScheduler syncScheduler) {
    this.workersProvider = workersProvider;
    this.syncArgs = syncArgs;
    this.disabledFlag = disabledFlag;
    this.executor = executor;
    this.syncScheduler = syncScheduler;
  }

  @Override
  public final void onStartup() {
    Boolean disabled = (Boolean)this.disabledFlag.a();
    if (disabled) {
     LogBuilder logApi = (LogBuilder) CallVerifierSyncStartupListener.LOGGER.atInfo();
     logApi.X("com/android/dialer/businessvoice/verifiedcall/impl/worker/CallVerifierSyncStartupListener", "onStartupAfterPackageReplaced", 52, "CallVerifierSyncStartupListener.java");
     logApi.q("Verified Call workers are disabled");
    } else {
      workersProvider.getIfEnabled().ifPresent(new StartupEnqueueConsumer(this));
    }
  }
}
