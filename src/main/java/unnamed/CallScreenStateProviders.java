package unnamed;

/**
 * The providers of the values that each call's {@link CallScreenState2} is built from, in the
 * order of its constructor. {@link CallScreenStateFactory} reads each one afresh for every new
 * call, so a state gets whatever the bindings hold at that moment.
 */
public final class CallScreenStateProviders {
  public final uzm listeningExecutorProvider;
  public final uzm lightweightExecutorProvider;
  public final uzm backgroundExecutorProvider;
  public final uzm contextProvider;
  public final uzm futureErrorsProvider;
  public final uzm dataProvider;
  public final uzm metricEventsProvider;
  public final uzm blockedNumbersHelperProvider;
  public final uzm contactEventLoggerProvider;
  public final uzm actionTextProviderFactoryProvider;
  public final uzm recordingDependenciesProvider;
  public final uzm spamClassifierProvider;
  public final uzm revelioMessagesProvider;
  public final uzm experimentalTelemetryProvider;
  public final uzm carrierCapabilitiesProvider;
  public final uzm transcriptDatabaseProvider;
  public final uzm annotatedCallLogRefreshStarterProvider;
  public final uzm clockProvider;
  public final uzm transcriptionGatedFeatureProvider;
  public final uzm duoCallIdMapProvider;
  public final uzm screeningTranscriptIdProvider;
  public final uzm telecomCallIdFetcherProvider;
  public final uzm transcriptSaverProvider;
  public final uzm agsaAvatarSessionProvider;

  public CallScreenStateProviders(
      uzm listeningExecutorProvider,
      uzm lightweightExecutorProvider,
      uzm backgroundExecutorProvider,
      uzm contextProvider,
      uzm futureErrorsProvider,
      uzm dataProvider,
      uzm metricEventsProvider,
      uzm blockedNumbersHelperProvider,
      uzm contactEventLoggerProvider,
      uzm actionTextProviderFactoryProvider,
      uzm recordingDependenciesProvider,
      uzm spamClassifierProvider,
      uzm revelioMessagesProvider,
      uzm experimentalTelemetryProvider,
      uzm carrierCapabilitiesProvider,
      uzm transcriptDatabaseProvider,
      uzm annotatedCallLogRefreshStarterProvider,
      uzm clockProvider,
      uzm transcriptionGatedFeatureProvider,
      uzm duoCallIdMapProvider,
      uzm screeningTranscriptIdProvider,
      uzm telecomCallIdFetcherProvider,
      uzm transcriptSaverProvider,
      uzm agsaAvatarSessionProvider) {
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
    this.agsaAvatarSessionProvider = agsaAvatarSessionProvider;
  }
}
