/*
 * Injects services from one CallScreenComponent and keeps the service wrapper it was made for.
 * Each inject method fills one service type's fields from component factories.
 * onInCallServiceReady also builds the in-call listener set; on first use it creates the
 * component's scoped event logger, notification handler and bubble with double-checked locking.
 * createSpamPeer checks the wrapper's type before building a peer. The two-argument constructor
 * sets the component and wrapper; the no-argument one leaves both null.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

import com.android.dialer.selfcheck.service.DialerSelfCheckService;
import com.android.dialer.simulator.service.SimulatorService;
import com.android.incallui.InCallServiceImpl;
import com.android.incallui.spam.SpamNotificationService;
import com.android.voicemail.impl.RefreshActivationStateJobService;
import com.google.android.libraries.dialer.blocking.messagebased.MessageBasedBlockingService;
import com.google.android.libraries.dialer.videocall.impl.VideoCallCheckerService;

import java.util.Optional;

public final class ServiceInjector implements SelfCheckServiceComponent, SimulatorServiceInjector, InCallServiceListener, SpamNotificationServicePeerProvider, SpamNotificationServiceInjector, ActivationStateJobServiceInjector, BlockingServiceInjector, VideoCallCheckerServiceInjector, InjectionTargetInjector, txy {
   /**
    * Read by every method; the scoped instances created here are stored back on it, so later calls
    * reuse them.
    */
   CallScreenComponent component;
   /**
    * Only createSpamPeer reads the wrapper.
    */
   private Service service;

   public ServiceInjector() {
   }

   public ServiceInjector(CallScreenComponent component, Service serviceWrapper) {
      this.component = component;
      this.service = serviceWrapper;
   }

   /**
    * Builds the self-check processor from its own context and executors, plus a call environment
    * that fetches the context and background executor again. executor gets the result of a
    * separate createUiExecutor call.
    */
   @Override
   public final void inject(DialerSelfCheckService service) {
      int FACTORY_COUNT = CallScreenComponent.FACTORY_COUNT;
      Context processorContext = this.component.contextHolder.context;
      ListeningScheduledExecutorService uiExecutor = this.component.createUiExecutor();
      ListeningScheduledExecutorService backgroundExecutor = this.component.getBackgroundExecutor();
      Context environmentContext = this.component.contextHolder.context;
      ListeningScheduledExecutorService environmentExecutor = this.component.getBackgroundExecutor();
      SelfCheckCallEnvironment environment = new SelfCheckCallEnvironment(environmentContext,environmentExecutor);
      CallAudioManagerImpl callAudioManager = this.component.getCallRecordingSession();
      service.processor = new SelfCheckProcessor(processorContext,uiExecutor,backgroundExecutor,environment,callAudioManager);
      service.executor = this.component.createUiExecutor();
   }

   @Override
   public final void injectSimulatorService(SimulatorService service) {
      int FACTORY_COUNT = CallScreenComponent.FACTORY_COUNT;
      // createLogSink returns Object; here and at each later use in this class it is cast to
      // ContactEventLogger, which throws ClassCastException if the sink is another type.
      service.eventLogger = (ContactEventLogger)this.component.createLogSink();
   }

   @Override
   public final void onInCallServiceReady(InCallServiceImpl inCallService) {
      int FACTORY_COUNT = CallScreenComponent.FACTORY_COUNT;
      // Double-checked initialization of the scoped event logger
      Object eventLogger = this.component.inCallEventLogger;
      // The sentinel itself is the lock, so all threads racing the first call contend on one
      // object. The second check inside the lock catches a logger already built by a thread that
      // got there first. Once the field is replaced, later calls see a non-sentinel and skip
      // locking.
      if(eventLogger instanceof UninitializedSentinel) {
         synchronized(eventLogger) {
            Object currentEventLogger = this.component.inCallEventLogger;
            if(currentEventLogger instanceof UninitializedSentinel) {
               PrimesMetricsRecorder metricsRecorder = this.component.getFeatureFlags();
               Clock clock = ClockProvider.create();
               InCallEventLogger createdEventLogger = new InCallEventLogger(metricsRecorder,clock);
               // LazyHolder.set receives the old sentinel and the new logger before the field is
               // overwritten.
               LazyHolder.set(this.component.inCallEventLogger, createdEventLogger);
               this.component.inCallEventLogger = createdEventLogger;
               currentEventLogger = createdEventLogger;
            }
            eventLogger = currentEventLogger;
         }
      }

      // The cast holds because by now the field holds an InCallEventLogger, built either here or
      // on an earlier call.
      inCallService.eventLogger = (InCallEventLogger)eventLogger;
      // The expected size of 2 is the most this set can get: at most one InCallServicePeerImpl
      // plus the LegacyInCallServicePeer, so the built set has 1 or 2 entries.
      ImmutableSetBuilder listenersBuilder = ImmutableSet.builderWithExpectedSize(2);
      GatedFeature peerFeature = this.component.getRateLimiterSet();
      Tracer retryPolicy = this.component.createRetryPolicy();
      CallScopesImpl callScopes = this.component.getRateLimitedCallers();
      DirtyFlagStore dirtyFlagStore = this.component.getContactsDataSourceRegistry();
      AudioModeProvider audioModeProvider = this.component.audioModeProvider();
      InCallServiceHolder serviceHolder = this.component.getInCallServiceHolder();
      // This peer is built even when the feature turns out to be disabled; in that case it is
      // dropped.
      InCallServicePeerImpl servicePeer = new InCallServicePeerImpl(retryPolicy,callScopes,dirtyFlagStore,audioModeProvider,serviceHolder);
      ImmutableSet servicePeers;
      // An empty getIfEnabled result leaves the peer set empty; a present one makes it a set of
      // just this peer.
      if(!peerFeature.getIfEnabled().isPresent()) {
         servicePeers = EmptyImmutableSet.EMPTY;
      } else {
         servicePeers = ImmutableSet.of(servicePeer);
      }

      NullChecks.checkNotNull(servicePeers, "Cannot return null from a non-@Nullable @Provides method");
      listenersBuilder.addAll(servicePeers);
      // Everything from here on feeds the LegacyInCallServicePeer constructor.
      Context peerContext = this.component.contextHolder.context;
      RingingManager ringingManager = this.component.getDispatcherSupplier();
      GatedFeature callLogFilter = this.component.createCallLogFilter();
      Context feedbackContext = this.component.contextHolder.context;
      ListeningScheduledExecutorService feedbackExecutor = this.component.createUiExecutor();
      DialerNotificationManagerCompatSync notificationManager = this.component.getNotificationManager();
      CallFeedbackNotificationManager feedbackNotificationManager = new CallFeedbackNotificationManager(feedbackContext,feedbackExecutor,notificationManager);
      Object feedbackLogSink = this.component.createLogSink();
      CallFeedbackListenerImpl feedbackListenerImpl = new CallFeedbackListenerImpl(feedbackNotificationManager,(ContactEventLogger)feedbackLogSink);
      // Both feedback listeners are built; FeedbackImplModule.shouldReturnStub decides which one
      // the legacy peer gets.
      NoOpCallFeedbackListener noOpFeedbackListener = new NoOpCallFeedbackListener();
      CallListener feedbackListener;
      // When no stub is wanted, an info log records the choice and the real listener is used;
      // otherwise the no-op listener is used.
      if(!FeedbackImplModule.shouldReturnStub()) {
         LogBuilder logApi = (LogBuilder)FeedbackImplModule.logger.atInfo();
         logApi.X("com/android/dialer/feedback/impl/FeedbackImplModule", "provideCallFeedbackListener", 68, "FeedbackImplModule.java");
         logApi.q("returning impl");
         feedbackListener = feedbackListenerImpl;
      } else {
         feedbackListener = noOpFeedbackListener;
      }

      RecordingTextManager recordingTextManager = this.component.createCallScreenManager();
      DirtyFlagStore peerDirtyFlagStore = this.component.getContactsDataSourceRegistry();
      InCallServiceHolder inCallSettings = this.component.getInCallServiceHolder();
      Optional spamBlocking = this.component.getSpamBlockingOptional();
      BindingProvider featureProvider = this.component.inCallFeatureProvider;
      // Created on first need, as a SwitchingProvider with the argument 447, and stored on the
      // component; later calls reuse the stored provider.
      if(featureProvider == null) {
         featureProvider = this.component.inCallFeatureProvider = new SwitchingProvider(this.component, 447);
      }

      // Double-checked initialization of the scoped notification manager
      Object inCallNotificationManager = this.component.inCallNotificationManager;
      // Uses the same double-checked pattern as the event logger. The bubble is built inside this
      // lock with its own nested double check, so the notification-manager sentinel is always
      // locked before the bubble sentinel.
      if(inCallNotificationManager instanceof UninitializedSentinel) {
         synchronized(inCallNotificationManager) {
            Object currentNotificationManager = this.component.inCallNotificationManager;
            if(currentNotificationManager instanceof UninitializedSentinel) {
               Context managerContext = this.component.contextHolder.context;
               CallDisplayHelper displayHelper = this.component.provideCallDisplayHelper();
               Context helperContext = this.component.contextHolder.context;
               Object helperLogSink = this.component.createLogSink();
               PrimesMetricsRecorder helperMetricsRecorder = this.component.getFeatureFlags();
               InCallNotificationHelper notificationHelper = new InCallNotificationHelper(helperContext,(ContactEventLogger)helperLogSink,helperMetricsRecorder);
               // The first gated feature has both parts empty; the second comes from the
               // component's empty-optional provider.
               GatedFeature emptyFeature = GatedFeatures.create(Optional.empty(), Optional.empty());
               GatedFeature emptyOptionalFeature = this.component.getEmptyOptionalProvider();
               Object bubble = this.component.bubble;
               if(bubble instanceof UninitializedSentinel) {
                  synchronized(bubble) {
                     Object currentBubble = this.component.bubble;
                     if(currentBubble instanceof UninitializedSentinel) {
                        Context bubbleContext = this.component.contextHolder.context;
                        Object bubbleLogSink = this.component.createLogSink();
                        ClientInfoUtils preferencesHelper = this.component.providePreferencesHelper();
                        BubbleImpl createdBubble = new BubbleImpl(bubbleContext,(ContactEventLogger)bubbleLogSink,preferencesHelper);
                        LazyHolder.set(this.component.bubble, createdBubble);
                        this.component.bubble = createdBubble;
                        currentBubble = createdBubble;
                     }
                     bubble = currentBubble;
                  }
               }

               // The bubble is always present here, paired with a LegacyBubbleGate built from
               // isAndroidQOrLater.
               Optional bubbleOptional = Optional.of((BubbleImpl)bubble);
               boolean androidQOrLater = this.component.isAndroidQOrLater();
               LegacyBubbleGate bubbleGate = new LegacyBubbleGate(androidQOrLater);
               GatedFeature bubbleFeature = GatedFeatures.create(bubbleOptional, Optional.of(bubbleGate));
               // The handler gets the context, display helper, notification helper and the three
               // gated features; the next two lines publish it and replace the sentinel.
               NotificationHandler createdNotificationManager = new NotificationHandler(managerContext,displayHelper,notificationHelper,emptyFeature,emptyOptionalFeature,bubbleFeature);
               LazyHolder.set(this.component.inCallNotificationManager, createdNotificationManager);
               this.component.inCallNotificationManager = createdNotificationManager;
               currentNotificationManager = createdNotificationManager;
            }
            inCallNotificationManager = currentNotificationManager;
         }
      }

      NotificationHandler notificationManagerInstance = (NotificationHandler)inCallNotificationManager;
      Context logHelperContext = this.component.contextHolder.context;
      Object logHelperLogSink = this.component.createLogSink();
      GatedFeature logHelperFilter = this.component.flipToSilenceFeature();
      // The adapter gets its own log sink and the component's flip-to-silence feature.
      FlipToSilenceLegacyAdapter logHelper = new FlipToSilenceLegacyAdapter(logHelperContext,(ContactEventLogger)logHelperLogSink,logHelperFilter);
      FlipToSilenceGrowthKitLogger flipToSilenceLogger = this.component.getFlipToSilenceLogger();
      // The legacy peer takes twelve dependencies, including the chosen feedback listener, the
      // lazily made feature provider and the scoped notification handler.
      LegacyInCallServicePeer legacyPeer = new LegacyInCallServicePeer(peerContext,ringingManager,callLogFilter,feedbackListener,recordingTextManager,peerDirtyFlagStore,inCallSettings,spamBlocking,featureProvider,notificationManagerInstance,logHelper,flipToSilenceLogger);
      listenersBuilder.add(legacyPeer);
      // Replaces the service's listener set; the legacy peer is in every set built here.
      inCallService.listeners = listenersBuilder.build();
   }

   @Override
   public final SpamNotificationServicePeer createSpamPeer() {
      Service serviceWrapper = this.service;
      // Any wrapper other than a SpamNotificationService fails fast, with the actual class named
      // in the message.
      if(!(serviceWrapper instanceof SpamNotificationService)) {
         String wrapperClassName = String.valueOf(serviceWrapper.getClass());
         // The 210 is the exact length of the two fixed message pieces, so only the class name's
         // length is added.
         int capacity = String.valueOf(wrapperClassName).length() + 210;
         String message = new StringBuilder(capacity)
               .append("Attempt to inject a Service wrapper of type com.android.incallui.spam.SpamNotificationServicePeer, but the wrapper available is of type: ")
               .append(wrapperClassName).append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?")
               .toString();
         throw new IllegalStateException(message);
      }

      SpamNotificationService wrapper = (SpamNotificationService)serviceWrapper;
      NullChecks.checkNotNull(wrapper, "Cannot return null from a non-@Nullable @Provides method");
      ClockProvider.create();
      int FACTORY_COUNT = CallScreenComponent.FACTORY_COUNT;
      Object logSink = this.component.createLogSink();
      CompositeSpamChecker spamChecker = this.component.createCoordinator();
      DebugLogger debugLogger = this.component.getDebugLogger();
      // The peer gets the wrapper, a log sink, the component's coordinator as spam checker, and
      // the debug logger.
      return new SpamNotificationServicePeer(wrapper,(ContactEventLogger)logSink,spamChecker,debugLogger);
   }

   @Override
   public final void injectActivationStateJobService(RefreshActivationStateJobService service) {
      // Sets the service's executor and context, each read from the component on this call.
      service.executor = this.component.createUiExecutor();
      service.context = this.component.contextHolder.context;
   }

   @Override
   public final void injectService(MessageBasedBlockingService service) {
      // Sets eight fields. createCoordinator supplies blockedNumbersHelper here, the same factory
      // createSpamPeer uses for its spam checker.
      service.callbackExecutor = this.component.createUiExecutor();
      service.backgroundExecutor = this.component.backgroundExecutor();
      service.blockingManager = this.component.getBlockingStorage();
      service.callerVerifier = this.component.provideConfigSupplier();
      service.bubbleController = this.component.createBubbleController();
      service.blockedNumbersHelper = this.component.createCoordinator();
      service.debugLogger = this.component.getDebugLogger();
      service.spamReportingGate = this.component.createBlockingReporter();
   }

   @Override
   public final void injectService(VideoCallCheckerService service) {
      int FACTORY_COUNT = CallScreenComponent.FACTORY_COUNT;
      // Sets the caller verifier and the RTT settings provider from the component.
      service.callerVerifier = this.component.provideConfigSupplier();
      service.rttSettingsProvider = this.component.getRttSettingsProvider();
   }

   @Override
   public final void injectTarget(InjectionTarget target) {
      int FACTORY_COUNT = CallScreenComponent.FACTORY_COUNT;
      target.value = this.component.provideInjectionValue();
   }

   @Override
   public final void injectNoOp() {
   }
}
