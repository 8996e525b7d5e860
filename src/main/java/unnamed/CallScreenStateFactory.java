/*
 * Builds the per-call screening session object: given a call id string, it fetches each
 * collaborator from the manager's coordinator providers, passes each to requireArgument with an
 * index, and hands them all to the CallScreenState2 constructor. The call and session config are
 * captured at construction. The manager is read for its coordinator, voice-call eligibility
 * checker and feature checker. Every provider with a get() is resolved again on each apply call,
 * so each session receives whatever those providers return at that moment. A failed check stops
 * construction before any session exists.
 */
package unnamed;

import android.content.Context;

import com.android.incallui.callscreen.impl.storage.database.TranscriptDatabase;

import java.util.Optional;
import java.util.function.Function;

/** Creates {@link CallScreenState} instances. */
final class CallScreenStateFactory implements Function {
  /**
   * Source of the coordinator, whose providers supply most dependencies, and of the two checkers
   * passed as constructor arguments 25 and 26.
   */
  private final WhisperCallScreenManager manager;
  /**
   * Captured call and config; they become the last two constructor arguments, 27 and 28.
   */
  private final DialerCall call;
  private final SessionConfig callback;

  /**
   * Only stores its arguments; nothing is checked until apply runs.
   */
  public CallScreenStateFactory(WhisperCallScreenManager manager, DialerCall call, SessionConfig callback) {
    this.manager = manager;
    this.call = call;
    this.callback = callback;
  }

  @Override
  public final Object apply(Object obj) {
    WhisperCallScreenManager manager = this.manager;
    DialerCall call = this.call;
    SessionConfig callback = this.callback;
    // The input must be a String, otherwise the cast throws ClassCastException.
    String callId = (String) obj;
    CallScreenStateProviders dependencies = manager.coordinator;
    VoiceCallSupportChecker voiceCallSupportChecker = manager.voiceCallEligibility;
    LocalSessionFactory featureChecker = manager.featureChecker;
    ListeningExecutorService listeningExecutor = (ListeningExecutorService) dependencies.listeningExecutorProvider.get();
    // The index given to requireArgument is the value's 1-based position in the CallScreenState2
    // constructor argument list: listeningExecutor is 1, and the list runs up to callback at 28.
    CallScreenDependencies.requireArgument(listeningExecutor, 1);
    ListeningExecutorService lightweightExecutor = (ListeningExecutorService) dependencies.lightweightExecutorProvider.get();
    CallScreenDependencies.requireArgument(lightweightExecutor, 2);
    ListeningExecutorService backgroundExecutor = (ListeningExecutorService) dependencies.backgroundExecutorProvider.get();
    CallScreenDependencies.requireArgument(backgroundExecutor, 3);
    Context context = (Context) dependencies.contextProvider.get();
    CallScreenDependencies.requireArgument(context, 4);
    FutureErrors futureErrors = (FutureErrors) dependencies.futureErrorsProvider.get();
    CallScreenDependencies.requireArgument(futureErrors, 5);
    DataWrapper dataWrapper = (DataWrapper) dependencies.dataProvider.get();
    CallScreenDependencies.requireArgument(dataWrapper, 6);
    MetricEvents metricEvents = (MetricEvents) dependencies.metricEventsProvider.get();
    CallScreenDependencies.requireArgument(metricEvents, 7);
    BlockedNumbersHelper blockedNumbersHelper = (BlockedNumbersHelper) dependencies.blockedNumbersHelperProvider.get();
    CallScreenDependencies.requireArgument(blockedNumbersHelper, 8);
    ContactEventLogger contactEventLogger = (ContactEventLogger) dependencies.contactEventLoggerProvider.get();
    CallScreenDependencies.requireArgument(contactEventLogger, 9);
    ActionTextProviderFactory actionTextProviderFactory = (ActionTextProviderFactory) dependencies.actionTextProviderFactoryProvider.get();
    CallScreenDependencies.requireArgument(actionTextProviderFactory, 10);
    RecordingDependencies recordingDependencies = (RecordingDependencies) dependencies.recordingDependenciesProvider.get();
    CallScreenDependencies.requireArgument(recordingDependencies, 11);
    // The Optional itself is checked, but its contents may be absent; the session decides later
    // whether a spam classifier or telemetry is present.
    Optional spamClassifier = (Optional) dependencies.spamClassifierProvider.get();
    CallScreenDependencies.requireArgument(spamClassifier, 12);
    RevelioAudioMessages revelioMessagesProviderImpl = (RevelioAudioMessages) dependencies.revelioMessagesProvider.get();
    CallScreenDependencies.requireArgument(revelioMessagesProviderImpl, 13);
    Optional optionalTelemetry = (Optional) dependencies.experimentalTelemetryProvider.get();
    CallScreenDependencies.requireArgument(optionalTelemetry, 14);
    CarrierCapabilities carrierCapabilities = (CarrierCapabilities) dependencies.carrierCapabilitiesProvider.get();
    CallScreenDependencies.requireArgument(carrierCapabilities, 15);
    TranscriptDatabase transcriptDatabase = (TranscriptDatabase) dependencies.transcriptDatabaseProvider.get();
    CallScreenDependencies.requireArgument(transcriptDatabase, 16);
    AnnotatedCallLogRefreshStarterImpl annotatedCallLogRefreshStarter = (AnnotatedCallLogRefreshStarterImpl) dependencies.annotatedCallLogRefreshStarterProvider.get();
    CallScreenDependencies.requireArgument(annotatedCallLogRefreshStarter, 17);
    Clock clock = (Clock) dependencies.clockProvider.get();
    CallScreenDependencies.requireArgument(clock, 18);
    GatedFeature gatedFeature = (GatedFeature) dependencies.transcriptionGatedFeatureProvider.get();
    CallScreenDependencies.requireArgument(gatedFeature, 19);
    // These three providers are passed unresolved and are not checked, which is why positions 20
    // to 22 have no requireArgument call.
    BindingProvider duoCallIdMapProvider = dependencies.duoCallIdMapProvider;
    BindingProvider screeningTranscriptIdProvider = dependencies.screeningTranscriptIdProvider;
    BindingProvider telecomCallIdFetcherProvider = dependencies.telecomCallIdFetcherProvider;
    TranscriptSaver transcriptSaver = (TranscriptSaver) dependencies.transcriptSaverProvider.get();
    CallScreenDependencies.requireArgument(transcriptSaver, 23);
    CallScreenSurveyChooser avatarSession = (CallScreenSurveyChooser) dependencies.agsaAvatarSessionProvider.get();
    CallScreenDependencies.requireArgument(avatarSession, 24);
    // Values held by the manager or captured by the factory are checked last, so a failure here
    // surfaces only after every provider has already been called.
    CallScreenDependencies.requireArgument(voiceCallSupportChecker, 25);
    CallScreenDependencies.requireArgument(featureChecker, 26);
    CallScreenDependencies.requireArgument(call, 27);
    CallScreenDependencies.requireArgument(callback, 28);
    return new CallScreenState2(listeningExecutor, lightweightExecutor, backgroundExecutor, context, futureErrors, dataWrapper, metricEvents, blockedNumbersHelper, contactEventLogger, actionTextProviderFactory, recordingDependencies, spamClassifier, revelioMessagesProviderImpl, optionalTelemetry, carrierCapabilities, transcriptDatabase, annotatedCallLogRefreshStarter, clock, gatedFeature, duoCallIdMapProvider, screeningTranscriptIdProvider, telecomCallIdFetcherProvider, transcriptSaver, avatarSession, voiceCallSupportChecker, featureChecker, call, callback);
  }
}
