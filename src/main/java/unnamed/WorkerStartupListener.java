/*
 * On startup, logs and then chains the consent flow setting into EnabledStateCallback, which
 * enqueues worker specs through the scheduler. StartupEnqueueCallback follows and logs success,
 * and both steps run on the listener's executor. onStartup returns without waiting, and any
 * failure in the chain is logged by FutureErrors rather than thrown. The two worker specs, the
 * scheduler and the executor are public and are read by EnabledStateCallback.
 */
package unnamed;

/**
 * System start up listener for workers.
 *
 * <p>Enqueues the workers on startup according to the enabled setting.
 */
public final class WorkerStartupListener implements StartupListener {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/businessvoice/control/worker/WorkerStartupListener");

  /**
   * Enqueued whenever the setting resolves, whether true or false.
   */
  public final TikTokWorkSpec disableWorkers;
  /**
   * Enqueued only when the setting value is true.
   */
  public final TikTokWorkSpec enableWorkers;
  public final WorkScheduler workerScheduler;
  public final ListeningExecutorService executor;
  private final VerifiedCallSettingsImpl settingsProvider;

  public WorkerStartupListener(
      TikTokWorkSpec disableWorkers,
      ListeningExecutorService executor,
      TikTokWorkSpec enableWorkers,
      WorkScheduler workerScheduler,
      VerifiedCallSettingsImpl settingsProvider) {
    this.disableWorkers = disableWorkers;
    this.executor = executor;
    this.enableWorkers = enableWorkers;
    this.workerScheduler = workerScheduler;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final void onStartup() {
    LogBuilder log = (LogBuilder) LOGGER.atInfo();
    log.withInjectedLogSite(
        "com/android/dialer/businessvoice/control/worker/WorkerStartupListener",
        "onStartupAfterPackageReplaced",
        49,
        "WorkerStartupListener.java");
    log.log("onStartupAfterPackageReplaced");
    FutureErrors.logOnFailure(ChainedFuture.from(settingsProvider.getConsentFlow())
            .transformAsync(new EnabledStateCallback(this), executor)
            .transform(StartupEnqueueCallback.INSTANCE, executor),
        "Could not enqueue workers on startup.");
  }
}
