package unnamed;

/**
 * What starting the growth kit needs: the executor it starts on, its flags, its job scheduler,
 * and the metrics that count the starts under the app's package name.
 */
public final class GrowthKitState implements GrowthKitStarterDelegate {
  public static final GrowthKitLogger LOGGER = new GrowthKitLogger();

  public final ListeningExecutorService executor;
  public final FlagsHolder flags;
  public final JobSchedulerControl jobScheduler;
  public final BindingProvider metricsProvider;
  /** The package name the start counter is kept under. */
  public final String counterKey;

  public GrowthKitState(
      ListeningExecutorService executor,
      FlagsHolder flags,
      JobSchedulerControl jobScheduler,
      BindingProvider metricsProvider,
      String counterKey) {
    this.executor = executor;
    this.flags = flags;
    this.jobScheduler = jobScheduler;
    this.metricsProvider = metricsProvider;
    this.counterKey = counterKey;
  }
}
