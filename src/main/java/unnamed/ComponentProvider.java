/*
 * Resolves one binding of a per-call component, chosen by the integer index fixed at construction.
 * a() switches on that index and either delegates to a getter on the CallComponent, builds a new
 * object, or returns an instance kept in a component field. Many cases do not build the next call
 * state directly. They hand it a further ComponentProvider for another index, so RingingState,
 * AnsweringState, AddedState and the rest reach their successor only when they ask for it. All
 * shared state lives on the CallComponent and its screenComponent, which every provider created
 * here shares. That state is the provider fields, filled on first use, and the single-instance
 * fields, replaced once they no longer hold an UninitializedSentinel.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.telecom.Call;
import android.telecom.TelecomManager;

import java.util.Map;

/**
 * Implements BindingProvider so an instance can sit in the component's provider fields and be
 * passed to state constructors; a() is its only method.
 */
final class ComponentProvider implements BindingProvider {

  /**
   * The index never changes after construction; for example new ComponentProvider(component, 8)
   * answers every a() call with a newly built ActivatedState, while any index outside 0 to 67
   * always yields the suggestion cache holder.
   */
  public ComponentProvider(CallComponent component, int id) {
    this.component = component;
    this.index = id;
  }

  // Each index builds one binding; scoped bindings are created once, under a lock on their
  // placeholder, and lazily shared providers are cached on the component.
  @Override
  public final Object a() {
    // Cases that only call a component getter return whatever that getter returns, so whether such
    // a binding is shared or rebuilt is decided by the getter, not by this switch.
    switch (index) {
      case 0:
        return component.getGraphFactory();
      case 1:
        {
          ((RevelioCallController) component.getContactPhotoLoader()).getClass();
          return new LogcatLoggingBindings();
        }
      case 2:
        {
          component.getCallStateTracker();
          return new CallDetailsFormatter();
        }
      case 3:
        {
          CallScreenController callScreenController =
              (CallScreenController) component.getCallerIdFormatter();
          return new CallScreenApplication();
        }
      case 4:
        // No object is created here; every call returns the static RevelioSingleton.INSTANCE
        // field.
        return RevelioSingleton.INSTANCE;
      case 5:
        // Wraps the value from getCallDuration as the single element of a set; case 67 returns the
        // same getter result without the set.
        return ImmutableSet.of(component.getCallDuration());
      case 6:
        return component.getInCallPresenter();
      case 7:
        {
          // Connected, activated, dialing, ringing and disconnecting states get an event sender
          // fed by NoopFeatureSet.INSTANCE. The answering, answering-started, answering-ended,
          // answered and pending-hold states feed theirs from a provider of feature requests
          // instead.
          CallEventSender eventSender =
              CallEventSenderFactory.create(
                  FeatureModule.provideFeatureSetProvider(NoopFeatureSet.INSTANCE));
          Object audioController = component.getCallAudioController();
          // ConnectedState receives a provider for index 8 rather than an ActivatedState, so the
          // next state is built only when the connected state asks for it. Case 8 keeps no
          // instance, so each a() on that provider makes a new ActivatedState.
          BindingProvider activatedStateProvider = component.activatedStateProvider;
          // The provider is created on first use and stored on the component, so every
          // ConnectedState built from this component shares the same provider object.
          if (activatedStateProvider == null) {
            activatedStateProvider = new ComponentProvider(component, 8);
            component.activatedStateProvider = activatedStateProvider;
          }
          return new ConnectedState(
              eventSender, (CallFlagsTracker) audioController, activatedStateProvider);
        }
      case 8:
        {
          CallEventSender eventSender =
              CallEventSenderFactory.create(
                  FeatureModule.provideFeatureSetProvider(NoopFeatureSet.INSTANCE));
          Object audioController = component.getCallAudioController();
          // Same chaining one step further: ActivatedState reaches DialingState through the
          // provider for index 9, cached on the component in the same way.
          BindingProvider dialingStateProvider = component.dialingStateProvider;
          if (dialingStateProvider == null) {
            dialingStateProvider = new ComponentProvider(component, 9);
            component.dialingStateProvider = dialingStateProvider;
          }
          return new ActivatedState(
              eventSender, (CallFlagsTracker) audioController, dialingStateProvider);
        }
      case 9:
        {
          CallEventSender eventSender =
              CallEventSenderFactory.create(
                  FeatureModule.provideFeatureSetProvider(NoopFeatureSet.INSTANCE));
          Object audioController = component.getCallAudioController();
          // DialingState ends this chain; its clock and metrics providers come straight from
          // component getters rather than from another ComponentProvider.
          BindingProvider clockProvider = component.getClockProvider();
          BindingProvider metricsProvider = component.getMetricsProvider();
          return new DialingState(
              eventSender, (CallFlagsTracker) audioController, clockProvider, metricsProvider);
        }
      case 10:
        {
          CallEventSender eventSender =
              CallEventSenderFactory.create(
                  FeatureModule.provideFeatureSetProvider(NoopFeatureSet.INSTANCE));
          // RingingState reaches AnsweringState through the provider for index 11, while its own
          // event sender uses the no-op feature set.
          BindingProvider answeringStateProvider = component.answeringStateProvider;
          if (answeringStateProvider == null) {
            answeringStateProvider = new ComponentProvider(component, 11);
            component.answeringStateProvider = answeringStateProvider;
          }
          BindingProvider metricsProvider = component.getMetricsProvider();
          return new RingingState(eventSender, answeringStateProvider, metricsProvider);
        }
      case 11:
        {
          // The provider for index 12 must exist before the event sender is built because it is
          // passed in as the sender's feature source. Each time that source is asked, case 12
          // builds a fresh two-element set of feature requests.
          BindingProvider answerActionsProvider = component.answerActionsProvider;
          if (answerActionsProvider == null) {
            answerActionsProvider = new ComponentProvider(component, 12);
            component.answerActionsProvider = answerActionsProvider;
          }
          CallEventSender eventSender =
              CallEventSenderFactory.create(
                  FeatureModule.provideFeatureSetProvider(answerActionsProvider));
          Object audioController = component.getCallAudioController();
          BindingProvider metricsProvider = component.getMetricsProvider();
          return new AnsweringState(
              eventSender, (CallFlagsTracker) audioController, metricsProvider);
        }
      case 12:
        {
          BindingProvider loggerProvider = component.getLoggerProvider();
          // The first request wraps a new PendingActionProvider with createAlways. The second
          // pairs the screen component's feature-enabled provider with the provider for index 14.
          FeatureRequest pendingActionRequest =
              FeatureRequest.createAlways(new PendingActionProvider(loggerProvider));
          BindingProvider<Boolean> enabledProvider = component.screenComponent.getFeatureEnabledProvider();
          BindingProvider inCallHolderProvider = component.inCallHolderProvider;
          if (inCallHolderProvider == null) {
            inCallHolderProvider = new ComponentProvider(component, 14);
            component.inCallHolderProvider = inCallHolderProvider;
          }
          // enabledProvider::a passes a function that calls the provider each time it is invoked,
          // so the enabled value is read at that moment rather than fixed when this set is built.
          return ImmutableSet.of(
              pendingActionRequest,
              FeatureRequest.create(enabledProvider::a, inCallHolderProvider));
        }
      case 13:
        return component.getMissedCallNotifier();
      case 14:
        {
          // Double-checked creation. The unlocked read serves every call after the first, once the
          // field no longer holds a sentinel. The lock is taken on the sentinel object itself, and
          // the field is read again inside because another thread may have replaced it while this
          // one waited.
          Object inCallHolder = component.inCallHolder;
          if (inCallHolder instanceof UninitializedSentinel) {
            synchronized (inCallHolder) {
              Object current = component.inCallHolder;
              if (current instanceof UninitializedSentinel) {
                component.getCall();
                ListeningExecutorService executor =
                    component.screenComponent.getBackgroundExecutor();
                component.screenComponent.createUiExecutor();
                ClockProvider.create();
                InCallUpdatePropagator inCallUpdatePropagator =
                    (InCallUpdatePropagator) component.screenComponent.getLazyCallProvider();
                // Only the background executor goes into the holder.
                ExecutorHolder inCallGraphHolder = new ExecutorHolder(executor);
                // component.inCallHolder is still the sentinel when it is passed to
                // LazyHolder.set, because the field is overwritten only on the next line.
                LazyHolder.set(component.inCallHolder, inCallGraphHolder);
                component.inCallHolder = inCallGraphHolder;
                // current is updated so the return below yields the new holder and not the
                // sentinel that the outer variable still refers to.
                current = inCallGraphHolder;
              }
              inCallHolder = current;
            }
          }
          return inCallHolder;
        }
      case 15:
        return component.getCallAnswerInfo();
      case 16:
        // Both entries use createAlways around fresh getter results, so each call returns a new
        // two-element set.
        return ImmutableSet.of(
            FeatureRequest.createAlways(component.getRetryStrategy()),
            FeatureRequest.createAlways(component.getReconnectStrategy()));
      case 17:
        {
          // Same once-only pattern as case 14; the stored instance is a RemoteHoldListener built
          // with no arguments.
          Object remoteHoldListener = component.remoteHoldListener;
          if (remoteHoldListener instanceof UninitializedSentinel) {
            synchronized (remoteHoldListener) {
              Object current = component.remoteHoldListener;
              if (current instanceof UninitializedSentinel) {
                current = new RemoteHoldListener();
                LazyHolder.set(component.remoteHoldListener, current);
                component.remoteHoldListener = current;
              }
              remoteHoldListener = current;
            }
          }
          return remoteHoldListener;
        }
      case 18:
        {
          // Same once-only pattern, storing a CallForwardingListener built with no arguments.
          Object callForwardingListener = component.callForwardingListener;
          if (callForwardingListener instanceof UninitializedSentinel) {
            synchronized (callForwardingListener) {
              Object current = component.callForwardingListener;
              if (current instanceof UninitializedSentinel) {
                current = new CallForwardingListener();
                LazyHolder.set(component.callForwardingListener, current);
                component.callForwardingListener = current;
              }
              callForwardingListener = current;
            }
          }
          return callForwardingListener;
        }
      case 19:
        {
          // request1 and request2 are rebuilt on every call. The storage request is kept on the
          // component, so every set returned here holds the same storage FeatureRequest object.
          FeatureRequest request1 = FeatureRequest.createAlways(component.getAnalyticsProvider());
          Object storageRequest = component.storageRequest;
          if (storageRequest instanceof UninitializedSentinel) {
            synchronized (storageRequest) {
              Object current = component.storageRequest;
              if (current instanceof UninitializedSentinel) {
                current = FeatureRequest.createAlways(component.getStorageProvider());
                LazyHolder.set(component.storageRequest, current);
                component.storageRequest = current;
              }
              storageRequest = current;
            }
          }
          // The cast relies on the field holding a FeatureRequest once it is no longer a sentinel;
          // any other type throws ClassCastException here.
          FeatureRequest request = (FeatureRequest) storageRequest;
          // Through the provider for index 22, getCallTerminator is called only when the request
          // asks for a value, not while this set is built.
          BindingProvider callTerminatorProvider = component.callTerminatorProvider;
          if (callTerminatorProvider == null) {
            callTerminatorProvider = new ComponentProvider(component, 22);
            component.callTerminatorProvider = callTerminatorProvider;
          }
          FeatureRequest request2 =
              FeatureRequest.create(
                  component.screenComponent.createRefreshCoordinator(), callTerminatorProvider);
          // The provider for index 23 builds a new TelecomStateListener on each a() call, with the
          // in-call presenter cast to CallEventDriver.
          BindingProvider telecomStateProvider = component.telecomStateProvider;
          if (telecomStateProvider == null) {
            telecomStateProvider = new ComponentProvider(component, 23);
            component.telecomStateProvider = telecomStateProvider;
          }
          return ImmutableSet.of(
              request1, request, request2, FeatureRequest.createAlways(telecomStateProvider));
        }
      case 20:
        return component.getCallAudioRouteBinder();
      case 21:
        return component.getCallDirectionChecker();
      case 22:
        return component.getCallTerminator();
      case 23:
        return new TelecomStateListener((CallEventDriver) component.getInCallPresenter());
      case 24:
        return component.getCallKeyguardGate();
      case 25:
        {
          // The keyguard gate is fetched now and wrapped in a CallHandleProvider. The call detail
          // store and the added-call listener are reached later through the providers for indices
          // 26 and 29.
          LteCallTracker callKeyguardGate = component.getCallKeyguardGate();
          FeatureRequest request1 =
              FeatureRequest.createAlways(new CallHandleProvider(callKeyguardGate));
          BindingProvider callDetailStoreProvider = component.callDetailStoreProvider;
          if (callDetailStoreProvider == null) {
            callDetailStoreProvider = new ComponentProvider(component, 26);
            component.callDetailStoreProvider = callDetailStoreProvider;
          }
          FeatureRequest request2 =
              FeatureRequest.create(
                  component.screenComponent.createRefreshCoordinator(), callDetailStoreProvider);
          // The retry and backoff policies each get their own refresh coordinator, since
          // createRefreshCoordinator is called once per request, three times in this case.
          BindingProvider retryPolicy = component.getRetryPolicy();
          FeatureRequest request4 =
              FeatureRequest.create(
                  component.screenComponent.createRefreshCoordinator(), retryPolicy);
          BindingProvider backoffPolicy = component.getBackoffPolicy();
          FeatureRequest request3 =
              FeatureRequest.create(
                  component.screenComponent.createRefreshCoordinator(), backoffPolicy);
          BindingProvider addedCallListenerProvider = component.addedCallListenerProvider;
          if (addedCallListenerProvider == null) {
            addedCallListenerProvider = new ComponentProvider(component, 29);
            component.addedCallListenerProvider = addedCallListenerProvider;
          }
          // Entry order differs from the local names: request4, the retry request, comes before
          // request3, the backoff request. This matches the retry-then-backoff order in case 42.
          return ImmutableSet.of(
              request1,
              request2,
              request4,
              request3,
              FeatureRequest.createAlways(addedCallListenerProvider),
              FeatureRequest.createAlways(component.getDelayPolicy()),
              new FeatureRequest[0]);
        }
      case 26:
        return component.getCallDetailStore();
      case 27:
        {
          // Builds the VerifiedCallController once. Inside the lock it gathers eight dependencies
          // from both components, and the database helper is first wrapped in a LoggerHolder2.
          Object verifiedCallController = component.verifiedCallController;
          if (verifiedCallController instanceof UninitializedSentinel) {
            synchronized (verifiedCallController) {
              Object current = component.verifiedCallController;
              if (current instanceof UninitializedSentinel) {
                ListeningExecutorService executor =
                    component.screenComponent.getBackgroundExecutor();
                WorkScheduler workScheduler =
                    (WorkScheduler) component.screenComponent.getWorkScheduler();
                ClearcutLogger databaseHelper =
                    component.screenComponent.getDialerDatabaseHelper();
                LoggerHolder2 logger = new LoggerHolder2(databaseHelper);
                CallScreenStateProvider callScreenStateProvider =
                    component.screenComponent.getCallScreenStateProvider();
                CallTimerListener callTerminator = component.getCallTerminator();
                Object callDetailStore = component.getCallDetailStore();
                VerifiedCallSupplierSet verifiedCallSuppliers = component.getVerifiedCallSuppliers();
                // The casts throw ClassCastException if a getter returns another type. Because
                // they run inside the lock before the field is written, a failure leaves the
                // sentinel in place and a later call tries again.
                CallController callController = (CallController) component.getMissedCallNotifier();
                VerifiedCallController controller =
                    new VerifiedCallController(
                        executor,
                        workScheduler,
                        logger,
                        callScreenStateProvider,
                        callTerminator,
                        (CallDetailStore) callDetailStore,
                        verifiedCallSuppliers,
                        callController);
                LazyHolder.set(component.verifiedCallController, controller);
                component.verifiedCallController = controller;
                current = controller;
              }
              verifiedCallController = current;
            }
          }
          return verifiedCallController;
        }
      case 28:
        return component.getBusinessInfo();
      case 29:
        {
          // AddedCallListener gets the Call itself plus the provider for index 30. That provider
          // opens the chain AddedState, AnsweringStartedState, AnsweringEndedState and its three
          // successors.
          Call call = component.getCall();
          Object callEventTracker = component.getCallEventTracker();
          Object inCallPresenter = component.getInCallPresenter();
          BindingProvider addedStateProvider = component.addedStateProvider;
          if (addedStateProvider == null) {
            addedStateProvider = new ComponentProvider(component, 30);
            component.addedStateProvider = addedStateProvider;
          }
          return new AddedCallListener(
              call,
              (InterceptionController) callEventTracker,
              (CallEventDriver) inCallPresenter,
              addedStateProvider);
        }
      case 30:
        {
          BindingProvider metricsProvider = component.getMetricsProvider();
          // AddedState reaches AnsweringStartedState through the provider for index 31, cached on
          // the component like the other state links.
          BindingProvider answeringStartedProvider = component.answeringStartedProvider;
          if (answeringStartedProvider == null) {
            answeringStartedProvider = new ComponentProvider(component, 31);
            component.answeringStartedProvider = answeringStartedProvider;
          }
          return new AddedState(metricsProvider, answeringStartedProvider);
        }
      case 31:
        {
          Object audioController = component.getCallAudioController();
          // The event sender's feature source is the provider for index 32, and the next state,
          // AnsweringEndedState, is reached through the provider for index 34.
          BindingProvider feedbackRequestProvider = component.feedbackRequestProvider;
          if (feedbackRequestProvider == null) {
            feedbackRequestProvider = new ComponentProvider(component, 32);
            component.feedbackRequestProvider = feedbackRequestProvider;
          }
          CallEventSender eventSender =
              CallEventSenderFactory.create(
                  FeatureModule.provideFeatureSetProvider(feedbackRequestProvider));
          BindingProvider answeringEndedProvider = component.answeringEndedProvider;
          if (answeringEndedProvider == null) {
            answeringEndedProvider = new ComponentProvider(component, 34);
            component.answeringEndedProvider = answeringEndedProvider;
          }
          return new AnsweringStartedState(
              (CallFlagsTracker) audioController, eventSender, answeringEndedProvider);
        }
      case 32:
        // Builds a one-element set on each call, pairing the screen component's feedback manager
        // with the timeout policy; case 35 builds the same set for the answering-ended state.
        return ImmutableSet.of(
            FeatureRequest.create(
                component.screenComponent.getCallerIdFeedbackManager(),
                component.getTimeoutPolicy()));
      case 33:
        {
          // Once-only build under the sentinel lock. The log sink is cast to ContactEventLogger
          // inside the lock, so a wrong type leaves the field unset.
          Object callAnnouncer = component.callAnnouncer;
          if (callAnnouncer instanceof UninitializedSentinel) {
            synchronized (callAnnouncer) {
              Object current = component.callAnnouncer;
              if (current instanceof UninitializedSentinel) {
                ListeningExecutorService executor =
                    component.screenComponent.getBackgroundExecutor();
                SyncController callerIdFeedbackHelper =
                    component.screenComponent.getCallerIdFeedbackHelper();
                Object logSink = component.screenComponent.createLogSink();
                BindingProvider schedulerProvider = component.getSchedulerProvider();
                GatedFeature callLogFilter = component.screenComponent.flipToSilenceFeature();
                current =
                    new CallAnnouncer(
                        executor,
                        callerIdFeedbackHelper,
                        (ContactEventLogger) logSink,
                        schedulerProvider,
                        callLogFilter);
                LazyHolder.set(component.callAnnouncer, current);
                component.callAnnouncer = current;
              }
              callAnnouncer = current;
            }
          }
          return (CallAnnouncer) callAnnouncer;
        }
      case 34:
        {
          Object audioController = component.getCallAudioController();
          BindingProvider feedbackSetProvider = component.feedbackSetProvider;
          if (feedbackSetProvider == null) {
            feedbackSetProvider = new ComponentProvider(component, 35);
            component.feedbackSetProvider = feedbackSetProvider;
          }
          CallEventSender eventSender =
              CallEventSenderFactory.create(
                  FeatureModule.provideFeatureSetProvider(feedbackSetProvider));
          // AnsweringEndedState receives three successor providers, for AnsweredState (36),
          // PendingHoldState (38) and DisconnectingState (40). Each provider builds a new state
          // object whenever it is asked.
          BindingProvider answeredStateProvider = component.answeredStateProvider;
          if (answeredStateProvider == null) {
            answeredStateProvider = new ComponentProvider(component, 36);
            component.answeredStateProvider = answeredStateProvider;
          }
          BindingProvider pendingHoldStateProvider = component.pendingHoldStateProvider;
          if (pendingHoldStateProvider == null) {
            pendingHoldStateProvider = new ComponentProvider(component, 38);
            component.pendingHoldStateProvider = pendingHoldStateProvider;
          }
          BindingProvider disconnectingStateProvider = component.disconnectingStateProvider;
          if (disconnectingStateProvider == null) {
            disconnectingStateProvider = new ComponentProvider(component, 40);
            component.disconnectingStateProvider = disconnectingStateProvider;
          }
          BindingProvider metricsProvider = component.getMetricsProvider();
          return new AnsweringEndedState(
              (CallFlagsTracker) audioController,
              eventSender,
              answeredStateProvider,
              pendingHoldStateProvider,
              disconnectingStateProvider,
              metricsProvider);
        }
      case 35:
        return ImmutableSet.of(
            FeatureRequest.create(
                component.screenComponent.getCallerIdFeedbackManager(),
                component.getTimeoutPolicy()));
      case 36:
        {
          // AnsweredState's event sender draws its features from the provider for index 37, which
          // wraps the logger provider in a new CallControllerProvider on each request.
          BindingProvider pendingActionProvider = component.pendingActionProvider;
          if (pendingActionProvider == null) {
            pendingActionProvider = new ComponentProvider(component, 37);
            component.pendingActionProvider = pendingActionProvider;
          }
          CallEventSender eventSender =
              CallEventSenderFactory.create(
                  FeatureModule.provideFeatureSetProvider(pendingActionProvider));
          BindingProvider executorProvider = component.getExecutorProvider();
          return new AnsweredState(eventSender, executorProvider);
        }
      case 37:
        {
          BindingProvider loggerProvider = component.getLoggerProvider();
          return ImmutableSet.of(
              FeatureRequest.createAlways(new CallControllerProvider(loggerProvider)));
        }
      case 38:
        {
          // PendingHoldState's event sender draws from index 39. That set pairs an emergency
          // provider from the screen component with a config source provider.
          BindingProvider interceptionRequestProvider = component.interceptionRequestProvider;
          if (interceptionRequestProvider == null) {
            interceptionRequestProvider = new ComponentProvider(component, 39);
            component.interceptionRequestProvider = interceptionRequestProvider;
          }
          CallEventSender eventSender =
              CallEventSenderFactory.create(
                  FeatureModule.provideFeatureSetProvider(interceptionRequestProvider));
          BindingProvider clockProvider = component.getClockProvider();
          return new PendingHoldState(eventSender, clockProvider);
        }
      case 39:
        {
          CallScreenComponent screenComponent = component.screenComponent;
          // This provider is cached on the outer screen component rather than on this call
          // component, using the same null-check-and-store step.
          BindingProvider configSourceProvider = screenComponent.configSourceProvider;
          if (configSourceProvider == null) {
            configSourceProvider = new SwitchingProvider(screenComponent, 383);
            screenComponent.configSourceProvider = configSourceProvider;
          }
          return ImmutableSet.of(
              FeatureRequest.create(
                  (BubbleGate) screenComponent.createEmergencyProvider(),
                  configSourceProvider));
        }
      case 40:
        {
          // DisconnectingState ends the answering chain and, like the dialing chain, uses the
          // no-op feature set.
          CallEventSender eventSender =
              CallEventSenderFactory.create(
                  FeatureModule.provideFeatureSetProvider(NoopFeatureSet.INSTANCE));
          BindingProvider clockProvider = component.getClockProvider();
          return new DisconnectingState(eventSender, clockProvider);
        }
      case 41:
        {
          // Once-only build of the gateway listener from the screen component's search client,
          // resolver map and the scheduler provider.
          Object gatewayCallListener = component.gatewayCallListener;
          if (gatewayCallListener instanceof UninitializedSentinel) {
            synchronized (gatewayCallListener) {
              Object current = component.gatewayCallListener;
              if (current instanceof UninitializedSentinel) {
                GatewayClient client = component.screenComponent.createSearchComponent();
                Map apostilleResolverMap = component.screenComponent.getApostilleResolverMap();
                BindingProvider schedulerProvider = component.getSchedulerProvider();
                GatewayCallListener listener =
                    new GatewayCallListener(client, apostilleResolverMap, schedulerProvider);
                LazyHolder.set(component.gatewayCallListener, listener);
                component.gatewayCallListener = listener;
                current = listener;
              }
              gatewayCallListener = current;
            }
          }
          return (GatewayCallListener) gatewayCallListener;
        }
      case 42:
        {
          // Each request gets its own refresh coordinator. The calling-networks request wraps the
          // provider for index 43, whose data controller is built only once per component.
          BindingProvider retryPolicy = component.getRetryPolicy();
          FeatureRequest retryRequest =
              FeatureRequest.create(
                  component.screenComponent.createRefreshCoordinator(), retryPolicy);
          BindingProvider backoffPolicy = component.getBackoffPolicy();
          FeatureRequest backoffRequest =
              FeatureRequest.create(
                  component.screenComponent.createRefreshCoordinator(), backoffPolicy);
          BindingProvider controllerInserterProvider = component.controllerInserterProvider;
          if (controllerInserterProvider == null) {
            controllerInserterProvider = new ComponentProvider(component, 43);
            component.controllerInserterProvider = controllerInserterProvider;
          }
          return ImmutableSet.of(
              retryRequest,
              backoffRequest,
              FeatureRequest.create(
                  (BubbleGate) component.screenComponent.createCallingNetworksSource(),
                  new CallingNetworksControllerProvider(controllerInserterProvider)),
              FeatureRequest.createAlways(component.getDelayPolicy()));
        }
      case 43:
        {
          // Same sentinel pattern; the five constructor arguments are fetched only inside the
          // lock, on the first successful call.
          Object dataController = component.callingNetworksDataController;
          if (dataController instanceof UninitializedSentinel) {
            synchronized (dataController) {
              Object current = component.callingNetworksDataController;
              if (current instanceof UninitializedSentinel) {
                BindingProvider subscriptionProvider = component.getSubscriptionProvider();
                CallingNetworksImpl callingNetworksStore =
                    component.screenComponent.createCallingNetworksStore();
                BindingProvider schedulerProvider = component.getSchedulerProvider();
                ListeningExecutorService executor =
                    component.screenComponent.getBackgroundExecutor();
                AnnotatedCallLogRefreshStarterImpl callingNetworksConfig =
                    component.screenComponent.getCallingNetworksConfig();
                current =
                    new CallingNetworksDataController(
                        subscriptionProvider,
                        callingNetworksStore,
                        schedulerProvider,
                        executor,
                        callingNetworksConfig);
                LazyHolder.set(component.callingNetworksDataController, current);
                component.callingNetworksDataController = current;
              }
              dataController = current;
            }
          }
          return (CallingNetworksDataController) dataController;
        }
      case 44:
        // Cases 44 to 49 each build a new action around getCallNotifier's result; only the action
        // type differs.
        return new AnswerCallAction(component.getCallNotifier());
      case 45:
        return new RejectCallAction(component.getCallNotifier());
      case 46:
        return new DisconnectCallAction(component.getCallNotifier());
      case 47:
        return new AnswerVideoCallAction(component.getCallNotifier());
      case 48:
        return new SpeakerOnAction(component.getCallNotifier());
      case 49:
        return new SpeakerOffAction(component.getCallNotifier());
      case 50:
        {
          // The Android Context is read directly from the screen component's context holder, not
          // through a getter.
          Context context = component.screenComponent.contextHolder.context;
          CallScreenController callScreenController =
              (CallScreenController) component.getCallerIdFormatter();
          return new StartCallScreenAction(callScreenController, context);
        }
      case 51:
        {
          // The gaming-mode controller is built fresh on every call and wrapped by the action;
          // nothing is stored on the component.
          AudioRouteController callSettings = component.getCallSettings();
          CallController missedCallNotifier =
              (CallController) component.getMissedCallNotifier();
          Object logSink = component.screenComponent.createLogSink();
          GamingModeSupportController gamingModeSupportController =
              new GamingModeSupportController(callSettings, missedCallNotifier, (ContactEventLogger) logSink);
          return new GamingModeAnswerAction(gamingModeSupportController);
        }
      case 52:
        // Cases 52 to 54 each build a new view-transcript listener around the contact photo
        // loader, cast to RevelioCallController.
        return new ViewTranscriptCallbackListener(
            (RevelioCallController) component.getContactPhotoLoader());
      case 53:
        return new ViewTranscriptClickListener(
            (RevelioCallController) component.getContactPhotoLoader());
      case 54:
        return new ViewTranscriptLongClickListener(
            (RevelioCallController) component.getContactPhotoLoader());
      case 55:
        // Cases 55 and 56 wrap the same call intent factory getter, cast to CallIntentFactory, in
        // an opener and a dismisser.
        return new CallIntentOpener((CallIntentFactory) component.getCallIntentFactory());
      case 56:
        return new CallIntentDismisser((CallIntentFactory) component.getCallIntentFactory());
      case 57:
        {
          Context context = component.screenComponent.contextHolder.context;
          CallNotificationHolder callStateTracker = component.getCallStateTracker();
          Object logSink = component.screenComponent.createLogSink();
          return new AnswerAsRttAction(context, callStateTracker, (ContactEventLogger) logSink);
        }
      case 58:
        {
          Context context = component.screenComponent.contextHolder.context;
          // Loads a drawable with the context's current theme. The null check turns a missing
          // drawable into an immediate failure carrying the given message instead of returning
          // null.
          Drawable drawable = context.getResources().getDrawable(2131230881, context.getTheme());
          Preconditions.checkNotNull(
              drawable, "Cannot return null from a non-@Nullable @Provides method");
          return drawable;
        }
      case 59:
        {
          Context context = component.screenComponent.contextHolder.context;
          // Same as case 58 with a different resource id.
          Drawable drawable = context.getResources().getDrawable(2131231102, context.getTheme());
          Preconditions.checkNotNull(
              drawable, "Cannot return null from a non-@Nullable @Provides method");
          return drawable;
        }
      case 60:
        return component.getCall();
      case 61:
        {
          // Once-only build of CachedCallInfo from the context and the screen component's
          // TelecomManager.
          Object cachedCallInfo = component.cachedCallInfo;
          if (cachedCallInfo instanceof UninitializedSentinel) {
            synchronized (cachedCallInfo) {
              Object current = component.cachedCallInfo;
              if (current instanceof UninitializedSentinel) {
                CallScreenComponent screenComponent = component.screenComponent;
                Context context = screenComponent.contextHolder.context;
                TelecomManager telecomManager = screenComponent.getTelecomManager();
                CachedCallInfo callInfo = new CachedCallInfo(context, telecomManager);
                LazyHolder.set(component.cachedCallInfo, callInfo);
                component.cachedCallInfo = callInfo;
                current = callInfo;
              }
              cachedCallInfo = current;
            }
          }
          return (CachedCallInfo) cachedCallInfo;
        }
      case 62:
        return component.getCallController();
      case 63:
        {
          // Seven dependencies are gathered inside the lock, including the Call from getCall and
          // the lazy call provider cast to InCallUpdatePropagatorImpl.
          Object cachedPhoneLookup = component.cachedPhoneLookup;
          if (cachedPhoneLookup instanceof UninitializedSentinel) {
            synchronized (cachedPhoneLookup) {
              Object current = component.cachedPhoneLookup;
              if (current instanceof UninitializedSentinel) {
                Context context = component.screenComponent.contextHolder.context;
                Call call = component.getCall();
                BlockedNumberStore blockedNumberStore =
                    component.screenComponent.getBlockedNumberStore();
                Cp2PhoneLookup numberInfoStore = component.screenComponent.getNumberInfoStore();
                ListeningExecutorService executor =
                    component.screenComponent.getBackgroundExecutor();
                InCallUpdatePropagatorImpl inCallUpdatePropagator =
                    (InCallUpdatePropagatorImpl) component.screenComponent.getLazyCallProvider();
                MetricEvents featureFlags = component.screenComponent.getFeatureFlags();
                current =
                    new CachedPhoneLookup(
                        context,
                        call,
                        blockedNumberStore,
                        numberInfoStore,
                        executor,
                        inCallUpdatePropagator,
                        featureFlags);
                LazyHolder.set(component.cachedPhoneLookup, current);
                component.cachedPhoneLookup = current;
              }
              cachedPhoneLookup = current;
            }
          }
          return (CachedPhoneLookup) cachedPhoneLookup;
        }
      case 64:
        return component.getPhoneAccountId();
      case 65:
        return component.getEmergencyCallRecord();
      case 66:
        {
          // Once-only build from the lazy call provider and the call log component, both taken
          // from the screen component.
          Object verificationInfoLookup = component.cachedCallVerificationInfoLookup;
          if (verificationInfoLookup instanceof UninitializedSentinel) {
            synchronized (verificationInfoLookup) {
              Object current = component.cachedCallVerificationInfoLookup;
              if (current instanceof UninitializedSentinel) {
                InCallUpdatePropagatorImpl inCallUpdatePropagator =
                    (InCallUpdatePropagatorImpl) component.screenComponent.getLazyCallProvider();
                GatedFeature callLogFilter = component.screenComponent.createCallLogComponent();
                CachedCallVerificationInfoLookup lookup =
                    new CachedCallVerificationInfoLookup(inCallUpdatePropagator, callLogFilter);
                LazyHolder.set(component.cachedCallVerificationInfoLookup, lookup);
                component.cachedCallVerificationInfoLookup = lookup;
                current = lookup;
              }
              verificationInfoLookup = current;
            }
          }
          return (CachedCallVerificationInfoLookup) verificationInfoLookup;
        }
      case 67:
        return component.getCallDuration();
      default:
        {
          // Any index not matched above, for example 68 or -1, lands here and returns the single
          // suggestion cache holder, so an index outside 0 to 67 does not throw.
          Object suggestionCacheHolder = component.suggestionCacheHolder;
          if (suggestionCacheHolder instanceof UninitializedSentinel) {
            synchronized (suggestionCacheHolder) {
              Object current = component.suggestionCacheHolder;
              if (current instanceof UninitializedSentinel) {
                CallScreenComponent screenComponent = component.screenComponent;
                // The UI type provider is created only if the screen component has none, and is
                // stored there before the holder is built.
                BindingProvider uiTypeProvider = screenComponent.uiTypeProvider;
                if (uiTypeProvider == null) {
                  uiTypeProvider = new SwitchingProvider(screenComponent, 406);
                  screenComponent.uiTypeProvider = uiTypeProvider;
                }
                ListeningExecutorService executor = component.screenComponent.createUiExecutor();
                SuggestionCacheHolder holder = new SuggestionCacheHolder(uiTypeProvider, executor);
                LazyHolder.set(component.suggestionCacheHolder, holder);
                component.suggestionCacheHolder = holder;
                current = holder;
              }
              suggestionCacheHolder = current;
            }
          }
          return suggestionCacheHolder;
        }
    }
  }

  /**
   * Shared with every provider this class creates; all cached providers and once-only instances
   * live in its fields.
   */
  final CallComponent component;
  /**
   * Selects the case in a(); indices 0 to 67 have their own cases and every other value goes to
   * the default.
   */
  private final int index;

}
