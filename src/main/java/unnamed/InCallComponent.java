package unnamed;

/**
 * Obtained with {@link InCallUtils#getComponent}.
 */
public interface InCallComponent {
  /**
   * Each getter exposes one dependency from the component located for a context.
   */
  RingingManager ringingManager();

  ListeningExecutorService backgroundExecutor();

  ContactEventLogger getContactEventLogger();

  MetricEvents getMetricEvents();

  /** The call screening that this build may offer, empty when it has none. */
  java.util.Optional screeningSupport();

  Clock clock();

  FlagReader flagReader();

  /** Gives each telecom call its key, the same one that the call scopes use. */
  CallIdGenerator callKeyProvider();

  /** Runs its tasks on the main thread. */
  ListeningExecutorService uiExecutor();

  EventRecorder eventRecorder();

  GatedFeature featureProvider();

  FeatureConfig featureConfig();

  CnapLookup cnapLookup();

  /** The call screening feature (a {@link CallStateController}), while it is enabled. */
  GatedFeature screeningProvider();

  GatedFeature extraFeatureProvider();

  InCallUpdatePropagator updatePropagator();

  /** Makes sure that the in-call services are set up before the first call uses them. */
  void ensureInitialized();

  ListeningScheduledExecutorService scheduledExecutor();

  /** Provides the spam checker that a call asks about its number, built on first use. */
  BindingProvider numberLookup();

  /** Whether the in-call views swallow touches while the proximity sensor reads near. */
  java.util.function.Supplier<Boolean> proximityGuardFlag();
}
