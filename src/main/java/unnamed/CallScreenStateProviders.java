/*
 * Bundles twenty-four binding providers into one holder that never changes: each is a public final
 * field set once by the constructor, and the holder never calls them, so whoever reads a field
 * decides when to ask it for a value. Every field has the same type, BindingProvider, so only its
 * position in the constructor's argument list ties a field to its role.
 */
package unnamed;

/**
 * The providers of the values that each call's {@link CallScreenState2} is built from, in the
 * order of its constructor. {@link CallScreenStateFactory} reads each one afresh for every new
 * call, so a state gets whatever the bindings hold at that moment.
 */
public final class CallScreenStateProviders {
  /**
   * The fields follow the constructor's parameter order one for one; keeping the two lists in step
   * makes a mismatched argument easier to spot.
   */
  public final BindingProvider listeningExecutorProvider;
  public final BindingProvider lightweightExecutorProvider;
  public final BindingProvider backgroundExecutorProvider;
  public final BindingProvider contextProvider;
  public final BindingProvider futureErrorsProvider;
  public final BindingProvider dataProvider;
  public final BindingProvider metricEventsProvider;
  public final BindingProvider blockedNumbersHelperProvider;
  public final BindingProvider contactEventLoggerProvider;
  public final BindingProvider actionTextProviderFactoryProvider;
  public final BindingProvider recordingDependenciesProvider;
  public final BindingProvider spamClassifierProvider;
  public final BindingProvider revelioMessagesProvider;
  public final BindingProvider experimentalTelemetryProvider;
  public final BindingProvider carrierCapabilitiesProvider;
  public final BindingProvider transcriptDatabaseProvider;
  public final BindingProvider annotatedCallLogRefreshStarterProvider;
  public final BindingProvider clockProvider;
  public final BindingProvider transcriptionGatedFeatureProvider;
  public final BindingProvider duoCallIdMapProvider;
  public final BindingProvider screeningTranscriptIdProvider;
  public final BindingProvider telecomCallIdFetcherProvider;
  public final BindingProvider transcriptSaverProvider;
  public final BindingProvider agsaAvatarSessionProvider;

  /**
   * Every parameter has the same type, so the compiler cannot catch two swapped arguments, and a
   * caller must pass the providers in exactly this order. Arguments are stored as given and
   * nothing here checks for null, so a null provider only shows up when its field is later read
   * and called.
   */
  public CallScreenStateProviders(
      BindingProvider listeningExecutorProvider,
      BindingProvider lightweightExecutorProvider,
      BindingProvider backgroundExecutorProvider,
      BindingProvider contextProvider,
      BindingProvider futureErrorsProvider,
      BindingProvider dataProvider,
      BindingProvider metricEventsProvider,
      BindingProvider blockedNumbersHelperProvider,
      BindingProvider contactEventLoggerProvider,
      BindingProvider actionTextProviderFactoryProvider,
      BindingProvider recordingDependenciesProvider,
      BindingProvider spamClassifierProvider,
      BindingProvider revelioMessagesProvider,
      BindingProvider experimentalTelemetryProvider,
      BindingProvider carrierCapabilitiesProvider,
      BindingProvider transcriptDatabaseProvider,
      BindingProvider annotatedCallLogRefreshStarterProvider,
      BindingProvider clockProvider,
      BindingProvider transcriptionGatedFeatureProvider,
      BindingProvider duoCallIdMapProvider,
      BindingProvider screeningTranscriptIdProvider,
      BindingProvider telecomCallIdFetcherProvider,
      BindingProvider transcriptSaverProvider,
      BindingProvider agsaAvatarSessionProvider) {
    // Each assignment copies a parameter into the field of the same name; since every field is
    // final, none can be rebound once this constructor returns.
    this.listeningExecutorProvider = listeningExecutorProvider;
    this.lightweightExecutorProvider = lightweightExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.contextProvider = contextProvider;
    this.futureErrorsProvider = futureErrorsProvider;
    this.dataProvider = dataProvider;
    this.metricEventsProvider = metricEventsProvider;
    this.blockedNumbersHelperProvider = blockedNumbersHelperProvider;
    this.contactEventLoggerProvider = contactEventLoggerProvider;
    this.actionTextProviderFactoryProvider = actionTextProviderFactoryProvider;
    this.recordingDependenciesProvider = recordingDependenciesProvider;
    this.spamClassifierProvider = spamClassifierProvider;
    this.revelioMessagesProvider = revelioMessagesProvider;
    this.experimentalTelemetryProvider = experimentalTelemetryProvider;
    this.carrierCapabilitiesProvider = carrierCapabilitiesProvider;
    this.transcriptDatabaseProvider = transcriptDatabaseProvider;
    this.annotatedCallLogRefreshStarterProvider = annotatedCallLogRefreshStarterProvider;
    this.clockProvider = clockProvider;
    this.transcriptionGatedFeatureProvider = transcriptionGatedFeatureProvider;
    this.duoCallIdMapProvider = duoCallIdMapProvider;
    this.screeningTranscriptIdProvider = screeningTranscriptIdProvider;
    this.telecomCallIdFetcherProvider = telecomCallIdFetcherProvider;
    this.transcriptSaverProvider = transcriptSaverProvider;
    // A new field needs its own parameter and an assignment here, because Java rejects a final
    // field that the constructor leaves unassigned.
    this.agsaAvatarSessionProvider = agsaAvatarSessionProvider;
  }
}
