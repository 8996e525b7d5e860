/*
 * Startup hook that schedules verified call work unless disabledFlag says the workers are off.
 * When enabled, it asks workerProvider for its value if the feature is enabled. If a value is
 * present, it goes to a StartupWorkerEnqueuer built around this listener, which can reach the
 * public executor, work specs and scheduler fields.
 */
package unnamed;

public final class VerifiedCallStartupListener implements StartupListener
{
  private static final Logger5 LOGGER;
  public final ListeningExecutorService backgroundExecutor;
  private final GatedFeature workerProvider;
  private final BindingProvider disabledFlag;
  public final TikTokWorkSpec startupWorkFactory;
  public final TikTokWorkSpec registrationWorkFactory;
  public final WorkScheduler workerFactoryConfig;

  public VerifiedCallStartupListener(ListeningExecutorService backgroundExecutor, GatedFeature workerProvider,
      BindingProvider disabledFlag, TikTokWorkSpec startupWorkFactory,
      TikTokWorkSpec registrationWorkFactory, WorkScheduler workerFactoryConfig)
  {
    this.backgroundExecutor = backgroundExecutor;
    this.workerProvider = workerProvider;
    this.disabledFlag = disabledFlag;
    this.startupWorkFactory = startupWorkFactory;
    this.registrationWorkFactory = registrationWorkFactory;
    this.workerFactoryConfig = workerFactoryConfig;
  }

  @Override
  public final void onStartup()
  {
    // The flag is read on every startup; when it returns true, nothing is scheduled and only a log
    // line is written.
    if (((Boolean)disabledFlag.a()).booleanValue()) {
      LogBuilder logBuilder = (LogBuilder)LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationStartupListener", "onStartupAfterPackageReplaced", 57, "VerifiedCallRegistrationStartupListener.java");
      logBuilder.log("Verified Call workers are disabled");

      return;
    }
    // When getIfEnabled yields nothing, ifPresent skips the enqueuer and no work is scheduled.
    workerProvider.getIfEnabled().ifPresent(new StartupWorkerEnqueuer(this));
  }
  
  static
  {
    LOGGER = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/registration/VerifiedCallRegistrationStartupListener");
  }
}
