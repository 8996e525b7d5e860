/*
 * Builds and caches the objects that one phone call needs, on top of an application-wide
 * CallScreenComponent that supplies context, executors, flag sources and app stores. Each per-call
 * singleton field starts as its own UninitializedSentinel. A getter builds it on first request by
 * reading the volatile field, locking on the sentinel it holds, reading it again, then
 * constructing the object and storing it; getters call one another so that dependencies are built
 * first. Numbered bindings are ComponentProvider(this, id) objects, cached lazily in providerN
 * fields. The two-argument constructor must run before any getter: it installs the sentinels,
 * wraps the call's key bindings in LazyHolder scopes and exposes them as producer inputs.
 */
package unnamed;

import android.content.Context;
import android.telecom.Call;

import java.util.Map;
import java.util.Set;

/**
 * One object answers all ten interfaces, so a caller gets the same cached per-call instances
 * whichever interface it asks through; for example, getInterceptionController and
 * getInCallPresenter share one InterceptionController.
 */
public final class CallComponent
  implements HasVerifiedCallSuppliers, BusinessInfoSource, CallComponent2, CallStateProvider, CallScopeComponent, GraphFactoryProvider, ScreenMapProvider, NotificationControllerProvider, IconMapProvider, ComponentRoot
{
  public volatile BindingProvider sharedProvider1;
  /**
   * Each providerN field caches the ComponentProvider built with id N. The getter that first needs
   * it creates it after a null check, with no lock, and returns the cached one after that.
   */
  private volatile BindingProvider provider0;
  private volatile BindingProvider provider24;
  private volatile BindingProvider provider27;
  private volatile BindingProvider provider28;
  private volatile BindingProvider provider33;
  private volatile BindingProvider provider41;
  private volatile BindingProvider provider25;
  private volatile BindingProvider provider42;
  private volatile BindingProvider provider44;
  private volatile BindingProvider provider45;
  private volatile BindingProvider provider46;
  private volatile BindingProvider provider47;
  private volatile BindingProvider provider48;
  private volatile BindingProvider provider49;
  private volatile BindingProvider provider50;
  private volatile BindingProvider provider51;
  private volatile BindingProvider provider52;
  private volatile BindingProvider provider53;
  private volatile BindingProvider provider54;
  private volatile BindingProvider provider55;
  private volatile BindingProvider provider5;
  private volatile BindingProvider provider13;
  private volatile BindingProvider provider15;
  private volatile BindingProvider provider10;
  private volatile BindingProvider provider7;
  private volatile BindingProvider provider6;
  private volatile BindingProvider provider17;
  private volatile BindingProvider provider18;
  private volatile BindingProvider provider16;
  private volatile BindingProvider provider20;
  private volatile BindingProvider provider21;
  private volatile BindingProvider provider19;
  public volatile BindingProvider sharedProvider2;
  private volatile BindingProvider provider56;
  private volatile BindingProvider provider57;
  private volatile BindingProvider provider58;
  private volatile BindingProvider provider59;
  public volatile BindingProvider sharedProvider3;
  public volatile BindingProvider sharedProvider4;
  public volatile BindingProvider sharedProvider5;
  public volatile BindingProvider sharedProvider6;
  public volatile BindingProvider sharedProvider7;
  public volatile BindingProvider sharedProvider8;
  public volatile BindingProvider sharedProvider9;
  public volatile BindingProvider sharedProvider10;
  public volatile BindingProvider sharedProvider11;
  public volatile BindingProvider sharedProvider12;
  public volatile BindingProvider sharedProvider13;
  public volatile BindingProvider sharedProvider14;
  public volatile BindingProvider sharedProvider15;
  public volatile BindingProvider sharedProvider16;
  public volatile BindingProvider sharedProvider17;
  public volatile BindingProvider sharedProvider18;
  public volatile BindingProvider sharedProvider19;
  public volatile BindingProvider sharedProvider20;
  /**
   * The application component behind this call: context, executors, log sinks, flags and app-wide
   * caches such as idCounterHolder, taskCache, provider382 and provider384 all come from it. Only
   * the two-argument constructor sets it; the no-argument constructor leaves it null.
   */
  CallScreenComponent telecomComponent;
  /** The same application component, under the name the call's producer graph reads it by. */
  public CallScreenComponent screenComponent;
  /**
   * The inputs of the call's producer graph (ComponentGraph). Each is a producer over one of the
   * scoped providers below, so every graph built on this component shares the same objects: the
   * call, its id, its phone-account cache, lookups and listeners.
   */
  public tyk callInput;
  public tyk flagsInput;
  public tyk accountInput;
  public tyk featureInput;
  public tyk numberInput;
  public tyk blockingInput;
  public tyk clockInput;
  public tyk gridInput;
  public tyk historyInput;
  public tyk carrierInput;
  public tyk audioInput;
  public tyk spamInput;
  public tyk networkInput;
  public tyk contextInput;
  /** The TimerState shared by every graph built on this component; starts as its sentinel. */
  public volatile Object timerState;
  /** Provider caches that ComponentProvider fills with {@code new ComponentProvider(this, id)}. */
  public volatile BindingProvider activatedStateProvider;
  public volatile BindingProvider addedCallListenerProvider;
  public volatile BindingProvider addedStateProvider;
  public volatile BindingProvider answerActionsProvider;
  public volatile BindingProvider answeredStateProvider;
  public volatile BindingProvider answeringEndedProvider;
  public volatile BindingProvider answeringStartedProvider;
  public volatile BindingProvider answeringStateProvider;
  public volatile BindingProvider callDetailStoreProvider;
  public volatile BindingProvider callTerminatorProvider;
  public volatile BindingProvider controllerInserterProvider;
  public volatile BindingProvider dialingStateProvider;
  public volatile BindingProvider disconnectingStateProvider;
  public volatile BindingProvider feedbackRequestProvider;
  public volatile BindingProvider feedbackSetProvider;
  public volatile BindingProvider inCallHolderProvider;
  public volatile BindingProvider interceptionRequestProvider;
  public volatile BindingProvider pendingActionProvider;
  public volatile BindingProvider pendingHoldStateProvider;
  public volatile BindingProvider telecomStateProvider;
  /** Per-call singletons that ComponentProvider builds under the sentinel each starts with. */
  public volatile Object cachedCallInfo;
  public volatile Object cachedCallVerificationInfoLookup;
  public volatile Object cachedPhoneLookup;
  public volatile Object callAnnouncer;
  public volatile Object callForwardingListener;
  public volatile Object callingNetworksDataController;
  public volatile Object gatewayCallListener;
  public volatile Object inCallHolder;
  public volatile Object remoteHoldListener;
  public volatile Object storageRequest;
  public volatile Object suggestionCacheHolder;
  public volatile Object verifiedCallController;
  /**
   * Per-call singletons that only their getters read. Getter names often differ from the field
   * they fill (getCallDuration fills videoUpgradeRequestHolder, getCallController fills
   * cachedGatewayResponseLookup), so trace a singleton by its field.
   */
  private volatile Object verifiedCallSupplierSet;
  private volatile Object callRecorder;
  private volatile Object callDirectionChecker;
  private volatile Object verificationProvisioning;
  private volatile Object callController;
  private volatile Object callStateNotifier;
  private volatile Object phoneAccountId;
  private volatile Object callScreenController;
  private volatile Object reservedInstance1;
  private volatile Object videoUpgradeRequestHolder;
  private volatile Object callFlagsTracker;
  public volatile Object sharedInstance1;
  private volatile Object callEventDriver;
  private volatile Object interceptionController;
  private volatile Object callInstance;
  public volatile Object sharedInstance2;
  public volatile Object sharedInstance3;
  private volatile Object callHoldTracker;
  public volatile Object sharedInstance4;
  private volatile Object callTimerListener;
  private volatile Object lteCallTracker;
  private volatile Object callEventBridge;
  private volatile Object duplicateCallMonitor;
  private volatile Object cachedGatewayResponseLookup;
  public volatile Object sharedInstance5;
  public volatile Object sharedInstance6;
  public volatile Object sharedInstance7;
  public volatile Object sharedInstance8;
  private volatile Object reservedInstance2;
  private volatile Object inCallActionContext;
  private volatile Object callLabelResolver;
  private volatile Object statusBarNotificationConfig;
  public volatile Object sharedInstance9;
  public volatile Object sharedInstance10;
  public volatile Object sharedInstance11;
  public volatile Object sharedInstance12;
  public volatile Object sharedInstance13;
  /**
   * Holds the Telecom call this component was made for; only getCall reads it, and it does so
   * once.
   */
  private CallModule mCallRepo;
  /**
   * Each providerNSource keeps the ComponentProvider that the matching scopedProviderN wraps.
   * scopedProvider0, 17, 18, 20 and 21 instead wrap the very providers that their getters hand
   * out, so both paths share one ComponentProvider.
   */
  private volatile BindingProvider provider60Source;
  public BindingProvider scopedProvider60;
  private volatile BindingProvider provider61Source;
  public BindingProvider scopedProvider61;
  public BindingProvider scopedProvider21;
  private volatile BindingProvider provider62Source;
  public BindingProvider scopedProvider62;
  private volatile BindingProvider provider63Source;
  public BindingProvider scopedProvider63;
  private volatile BindingProvider provider64Source;
  public BindingProvider scopedProvider64;
  public BindingProvider scopedProvider20;
  private volatile BindingProvider provider65Source;
  public BindingProvider scopedProvider65;
  private volatile BindingProvider provider66Source;
  public BindingProvider scopedProvider66;
  private volatile BindingProvider provider67Source;
  public BindingProvider scopedProvider67;
  public BindingProvider scopedProvider0;
  private volatile BindingProvider provider68Source;
  public BindingProvider scopedProvider68;
  public BindingProvider scopedProvider17;
  public BindingProvider scopedProvider18;

  /**
   * Leaves every sentinel field null. Because null fails the instanceof check, the object getters
   * would cast and return null instead of building anything, and telecomComponent is unset; a
   * working component needs the two-argument constructor.
   */
  public CallComponent() {}

  /**
   * The order of steps matters. The private sentinels are stored first, because a getter that
   * found null would skip building. Then each scoped binding is created and wrapped with
   * LazyHolder.of, then the public sentinels are stored, and last come the graph inputs, which
   * read the scopedProvider fields and would get null if they ran earlier.
   */
  public CallComponent(CallScreenComponent telecomCallComponent, CallModule callHolder) {
    this.telecomComponent = telecomCallComponent;
    this.screenComponent = telecomCallComponent;
    // Each field gets its own UninitializedSentinel, which also serves as that field's lock, so
    // building one singleton waits on another only when it calls that getter.
    this.verifiedCallSupplierSet = new UninitializedSentinel();
    this.callRecorder = new UninitializedSentinel();
    this.callDirectionChecker = new UninitializedSentinel();
    this.verificationProvisioning = new UninitializedSentinel();
    this.callController = new UninitializedSentinel();
    this.callStateNotifier = new UninitializedSentinel();
    this.phoneAccountId = new UninitializedSentinel();
    this.callScreenController = new UninitializedSentinel();
    this.reservedInstance1 = new UninitializedSentinel();
    this.videoUpgradeRequestHolder = new UninitializedSentinel();
    this.callFlagsTracker = new UninitializedSentinel();
    this.sharedInstance1 = new UninitializedSentinel();
    this.callEventDriver = new UninitializedSentinel();
    this.interceptionController = new UninitializedSentinel();
    this.callInstance = new UninitializedSentinel();
    this.sharedInstance2 = new UninitializedSentinel();
    this.sharedInstance3 = new UninitializedSentinel();
    this.callHoldTracker = new UninitializedSentinel();
    this.sharedInstance4 = new UninitializedSentinel();
    this.callTimerListener = new UninitializedSentinel();
    this.lteCallTracker = new UninitializedSentinel();
    this.callEventBridge = new UninitializedSentinel();
    this.duplicateCallMonitor = new UninitializedSentinel();
    this.cachedGatewayResponseLookup = new UninitializedSentinel();
    this.sharedInstance5 = new UninitializedSentinel();
    this.sharedInstance6 = new UninitializedSentinel();
    this.sharedInstance7 = new UninitializedSentinel();
    this.sharedInstance8 = new UninitializedSentinel();
    this.reservedInstance2 = new UninitializedSentinel();
    this.inCallActionContext = new UninitializedSentinel();
    this.callLabelResolver = new UninitializedSentinel();
    this.statusBarNotificationConfig = new UninitializedSentinel();
    this.sharedInstance9 = new UninitializedSentinel();
    this.sharedInstance10 = new UninitializedSentinel();
    this.sharedInstance11 = new UninitializedSentinel();
    this.sharedInstance12 = new UninitializedSentinel();
    this.sharedInstance13 = new UninitializedSentinel();
    this.mCallRepo = callHolder;
    // The source is stored in provider60Source before wrapping, so the scope and any later reader
    // of that field share one ComponentProvider; 61 to 68 below follow the same steps.
    BindingProvider source60 = this.provider60Source;
    if (source60 == null) {
      source60 = new ComponentProvider(this, 60);
      this.provider60Source = source60;
    }
    this.scopedProvider60 = LazyHolder.of(source60);
    BindingProvider source61 = this.provider61Source;
    if (source61 == null) {
      source61 = new ComponentProvider(this, 61);
      this.provider61Source = source61;
    }
    this.scopedProvider61 = LazyHolder.of(source61);
    // Binding 21 reuses getStorageProvider's cached provider, so scopedProvider21 and provider21
    // wrap the same ComponentProvider; bindings 20, 0, 17 and 18 below work the same way.
    this.scopedProvider21 = LazyHolder.of(getStorageProvider());
    BindingProvider source62 = this.provider62Source;
    if (source62 == null) {
      source62 = new ComponentProvider(this, 62);
      this.provider62Source = source62;
    }
    this.scopedProvider62 = LazyHolder.of(source62);
    BindingProvider source63 = this.provider63Source;
    if (source63 == null) {
      source63 = new ComponentProvider(this, 63);
      this.provider63Source = source63;
    }
    this.scopedProvider63 = LazyHolder.of(source63);
    BindingProvider source64 = this.provider64Source;
    if (source64 == null) {
      source64 = new ComponentProvider(this, 64);
      this.provider64Source = source64;
    }
    this.scopedProvider64 = LazyHolder.of(source64);
    this.scopedProvider20 = LazyHolder.of(getAnalyticsProvider());
    BindingProvider source65 = this.provider65Source;
    if (source65 == null) {
      source65 = new ComponentProvider(this, 65);
      this.provider65Source = source65;
    }
    this.scopedProvider65 = LazyHolder.of(source65);
    BindingProvider source66 = this.provider66Source;
    if (source66 == null) {
      source66 = new ComponentProvider(this, 66);
      this.provider66Source = source66;
    }
    this.scopedProvider66 = LazyHolder.of(source66);
    BindingProvider source67 = this.provider67Source;
    if (source67 == null) {
      source67 = new ComponentProvider(this, 67);
      this.provider67Source = source67;
    }
    this.scopedProvider67 = LazyHolder.of(source67);
    this.scopedProvider0 = LazyHolder.of(getSchedulerProvider());
    BindingProvider source68 = this.provider68Source;
    if (source68 == null) {
      source68 = new ComponentProvider(this, 68);
      this.provider68Source = source68;
    }
    this.scopedProvider68 = LazyHolder.of(source68);
    this.scopedProvider17 = LazyHolder.of(getRetryStrategy());
    this.scopedProvider18 = LazyHolder.of(getReconnectStrategy());
    this.timerState = new UninitializedSentinel();
    this.cachedCallInfo = new UninitializedSentinel();
    this.cachedCallVerificationInfoLookup = new UninitializedSentinel();
    this.cachedPhoneLookup = new UninitializedSentinel();
    this.callAnnouncer = new UninitializedSentinel();
    this.callForwardingListener = new UninitializedSentinel();
    this.callingNetworksDataController = new UninitializedSentinel();
    this.gatewayCallListener = new UninitializedSentinel();
    this.inCallHolder = new UninitializedSentinel();
    this.remoteHoldListener = new UninitializedSentinel();
    this.storageRequest = new UninitializedSentinel();
    this.suggestionCacheHolder = new UninitializedSentinel();
    this.verifiedCallController = new UninitializedSentinel();
    // The graph inputs: the call (60), its id (64), the phone-account cache (61), the gateway
    // response lookup (62), the phone lookup (63), the emergency callback record (65), the
    // verification lookup (66), the video upgrade request (67), the suggestion cache (68), the
    // graph factory (0), the remote-hold (17) and call-forwarding (18) listeners, the hold
    // tracker (20) and the call direction (21).
    this.callInput = Producers.b(this.scopedProvider60);
    this.flagsInput = Producers.b(this.scopedProvider64);
    this.accountInput = Producers.b(this.scopedProvider61);
    this.featureInput = Producers.b(this.scopedProvider62);
    this.numberInput = Producers.b(this.scopedProvider63);
    this.blockingInput = Producers.b(this.scopedProvider65);
    this.clockInput = Producers.b(this.scopedProvider66);
    this.gridInput = Producers.b(this.scopedProvider67);
    this.historyInput = Producers.b(this.scopedProvider68);
    this.carrierInput = Producers.b(this.scopedProvider0);
    this.audioInput = Producers.b(this.scopedProvider17);
    this.spamInput = Producers.b(this.scopedProvider18);
    this.networkInput = Producers.b(this.scopedProvider20);
    this.contextInput = Producers.b(this.scopedProvider21);
  }

  /** The call's id, the value by which duplicate calls are told apart. */
  public final String primaryResult() {
    // Delegates to getPhoneAccountId, so the first call resolves the call and its id under their
    // locks; every later call returns the same cached String.
    return getPhoneAccountId();
  }

  /**
   * Builds once the GatewayClientResponses that getCallController and getBusinessInfo share, from
   * the app's search component and binding 0. The sentinel read from the volatile field is locked
   * and the field is read again before anything is constructed; after that, callers see a
   * non-sentinel and return without locking.
   */
  private final GatewayClientResponses getCallRecorder() {
    Object instance = this.callRecorder;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        // Read again under the lock: a thread that waited here while another thread built the
        // object must return that object, not build a second one.
        Object current = this.callRecorder;
        if (current instanceof UninitializedSentinel) {
          GatewayClient searchComponent = this.telecomComponent.createSearchComponent();
          BindingProvider schedulerProvider = getSchedulerProvider();
          GatewayClientResponses created = new GatewayClientResponses(searchComponent, schedulerProvider);
          // As in every getter here, LazyHolder.set gets the field's old sentinel and the new
          // object before the field is overwritten; new singletons should keep this order.
          LazyHolder.set(this.callRecorder, created);
          // The volatile write publishes the finished object, so readers that see a non-sentinel
          // can cast and return it without taking the lock.
          this.callRecorder = created;
          current = created;
        }
        instance = current;
      }
    }
    return (GatewayClientResponses) instance;
  }

  /**
   * Despite its name, returns the CachedGatewayResponseLookup. Building it calls getCallRecorder,
   * which may take the recorder's sentinel lock while this field's lock is still held.
   */
  public final CachedGatewayResponseLookup getCallController() {
    Object instance = this.cachedGatewayResponseLookup;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.cachedGatewayResponseLookup;
        if (current instanceof UninitializedSentinel) {
          ListeningExecutorService backgroundExecutor = this.telecomComponent.getBackgroundExecutor();
          // The cast expects the app component's lazy call provider to be an
          // InCallUpdatePropagatorImpl; any other type throws ClassCastException here, inside the
          // lock, and the field stays a sentinel.
          InCallUpdatePropagatorImpl updatePropagator = (InCallUpdatePropagatorImpl) this.telecomComponent.getLazyCallProvider();
          GatewayClientResponses callRecorder = getCallRecorder();
          CachedGatewayResponseLookup created = new CachedGatewayResponseLookup(backgroundExecutor, updatePropagator, callRecorder);
          LazyHolder.set(this.cachedGatewayResponseLookup, created);
          this.cachedGatewayResponseLookup = created;
          current = created;
        }
        instance = current;
      }
    }
    return (CachedGatewayResponseLookup) instance;
  }

  /**
   * Uses the same lazy cache as every providerN getter: a null field means the provider has not
   * been created yet. Bindings 28, 33 and 41 below follow the same pattern.
   */
  public final BindingProvider getRetryPolicy() {
    BindingProvider provider = this.provider27;
    if (provider == null) {
      provider = new ComponentProvider(this, 27);
      this.provider27 = provider;
    }
    return provider;
  }

  public final BindingProvider getBackoffPolicy() {
    BindingProvider provider = this.provider28;
    if (provider == null) {
      provider = new ComponentProvider(this, 28);
      this.provider28 = provider;
    }
    return provider;
  }

  public final BindingProvider getTimeoutPolicy() {
    BindingProvider provider = this.provider33;
    if (provider == null) {
      provider = new ComponentProvider(this, 33);
      this.provider33 = provider;
    }
    return provider;
  }

  public final BindingProvider getDelayPolicy() {
    BindingProvider provider = this.provider41;
    if (provider == null) {
      provider = new ComponentProvider(this, 41);
      this.provider41 = provider;
    }
    return provider;
  }

  /**
   * Not cached: each call asks the app component to prepare audio routing, then returns a new
   * AudioRouteController over its InCallServiceHolder. In this class only getCallNotifier calls
   * it, and that result is cached.
   */
  public final AudioRouteController getCallSettings() {
    CallScreenComponent localTelecomCallComponent = this.telecomComponent;
    int factoryCount = CallScreenComponent.FACTORY_COUNT;
    InCallServiceHolder inCallServiceHolder = localTelecomCallComponent.getInCallServiceHolder();
    this.telecomComponent.prepareAudioRouting();
    return new AudioRouteController(inCallServiceHolder);
  }

  /**
   * Builds the InCallActionContext once from the app context, the cached CallControllerImpl, a
   * fresh AudioRouteController and a new log sink; the nested getters take their own locks first.
   */
  public final InCallActionContext getCallNotifier() {
    Object instance = this.inCallActionContext;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.inCallActionContext;
        if (current instanceof UninitializedSentinel) {
          CallScreenComponent localTelecomCallComponent = this.telecomComponent;
          int factoryCount = CallScreenComponent.FACTORY_COUNT;
          Context context = localTelecomCallComponent.mContext.context;
          CallController callController = (CallController) getMissedCallNotifier();
          AudioRouteController audioRouteController = getCallSettings();
          Object logSink = this.telecomComponent.createLogSink();
          InCallActionContext created = new InCallActionContext(context, callController, audioRouteController, (ContactEventLogger) logSink);
          LazyHolder.set(this.inCallActionContext, created);
          this.inCallActionContext = created;
          current = created;
        }
        instance = current;
      }
    }
    return (InCallActionContext) instance;
  }

  /**
   * Returns the CallIntentFactory kept in callLabelResolver, built once from the context, this
   * call's id and a log sink. The declared return type is Object, so callers cast.
   */
  public final Object getCallIntentFactory() {
    Object instance = this.callLabelResolver;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.callLabelResolver;
        if (current instanceof UninitializedSentinel) {
          CallScreenComponent localTelecomCallComponent = this.telecomComponent;
          int factoryCount = CallScreenComponent.FACTORY_COUNT;
          Context context = localTelecomCallComponent.mContext.context;
          String accountId = getPhoneAccountId();
          Object logSink = this.telecomComponent.createLogSink();
          CallIntentFactory created = new CallIntentFactory(context, accountId, (ContactEventLogger) logSink);
          LazyHolder.set(this.callLabelResolver, created);
          this.callLabelResolver = created;
          current = created;
        }
        instance = current;
      }
    }
    return instance;
  }

  @Override
  public final VerifiedCallSupplierSet getVerifiedCallSuppliers() {
    // A cached VerifiedCallSupplierSet over binding 0; getCallDetailStore passes this same set to
    // its DuplicateCallMonitor.
    Object instance = this.verifiedCallSupplierSet;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.verifiedCallSupplierSet;
        if (current instanceof UninitializedSentinel) {
          BindingProvider schedulerProvider = getSchedulerProvider();
          VerifiedCallSupplierSet created = new VerifiedCallSupplierSet(schedulerProvider);
          LazyHolder.set(this.verifiedCallSupplierSet, created);
          this.verifiedCallSupplierSet = created;
          current = created;
        }
        instance = current;
      }
    }
    return (VerifiedCallSupplierSet) instance;
  }

  @Override
  public final VerificationProvisioning getBusinessInfo() {
    // Builds VerificationProvisioning once from twelve collaborators: nine from the app component,
    // the shared GatewayClientResponses, the cached call-direction checker and binding 0. The
    // first call can therefore also build the recorder, the direction checker and the call itself,
    // each under its own lock.
    Object instance = this.verificationProvisioning;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.verificationProvisioning;
        if (current instanceof UninitializedSentinel) {
          ListeningExecutorService backgroundExecutor = this.telecomComponent.getBackgroundExecutor();
          ListeningExecutorService uiExecutor = this.telecomComponent.createUiExecutor();
          VerifiedCallEnabledChecker enabledChecker = this.telecomComponent.createRefreshCoordinator();
          GatewayClientResponses callRecorder = getCallRecorder();
          VerifiedCallManager callManager = this.telecomComponent.getLifecycleDispatcher();
          PushNotificationCache notificationCache = this.telecomComponent.getPushNotificationCache();
          VerificationTable stateController = this.telecomComponent.getCallStateController();
          AnnotatedCallLogRefreshStarterImpl refreshStarter = this.telecomComponent.getAnnotatedCallLogRefreshStarter();
          ContactLookupRepository repository = this.telecomComponent.getVerificationRepository();
          CountryCodeProvider countryCodeProvider = this.telecomComponent.getCountryCodeProvider();
          // getCallDirectionChecker returns Object; this cast needs the CallDirectionImpl it
          // builds to be a CallDirectionSource.
          CallDirectionSource directionSource = (CallDirectionSource) getCallDirectionChecker();
          BindingProvider schedulerProvider = getSchedulerProvider();
          current = new VerificationProvisioning(backgroundExecutor, uiExecutor, enabledChecker, callRecorder, callManager, notificationCache, stateController, refreshStarter, repository, countryCodeProvider, directionSource, schedulerProvider);
          LazyHolder.set(this.verificationProvisioning, current);
          this.verificationProvisioning = current;
        }
        instance = current;
      }
    }
    return (VerificationProvisioning) instance;
  }

  @Override
  public final BindingProvider getSessionStates() {
    // Binding 5 is handed out directly, unlike the hold and mute bindings, which go through
    // FeatureModule.
    BindingProvider provider = this.provider5;
    if (provider == null) {
      provider = new ComponentProvider(this, 5);
      this.provider5 = provider;
    }
    return provider;
  }

  @Override
  public final Call getCall() {
    // The call is read from the CallModule once and cached, so a later change to mCallRepo.call is
    // not seen here. Most per-call objects in this class are built from this value.
    Object instance = this.callInstance;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.callInstance;
        if (current instanceof UninitializedSentinel) {
          current = this.mCallRepo.call;
          NullChecks.checkNotNull(current, "Cannot return null from a non-@Nullable @Provides method");
          LazyHolder.set(this.callInstance, current);
          this.callInstance = current;
        }
        instance = current;
      }
    }
    return (Call) instance;
  }

  @Override
  public final Set getCallActions() {
    // Only the CallEventBridge is cached here. The returned ImmutableSet of three members (the
    // bridge, the CallHoldTracker and the CallDirectionImpl) is rebuilt on every call, and each
    // member must be a CallRegistrable or its cast throws.
    Object instance = this.callEventBridge;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.callEventBridge;
        if (current instanceof UninitializedSentinel) {
          Call call = getCall();
          // Bindings 16 and 19 each pass through FeatureModule, which gives the bridge its first
          // and second feature-set providers in that order.
          BindingProvider configProvider = this.provider16;
          if (configProvider == null) {
            configProvider = new ComponentProvider(this, 16);
            this.provider16 = configProvider;
          }
          FeatureSetProvider firstFeatureSet = FeatureModule.provideFeatureSetProvider(configProvider);
          BindingProvider actionProvider = this.provider19;
          if (actionProvider == null) {
            actionProvider = new ComponentProvider(this, 19);
            this.provider19 = actionProvider;
          }
          FeatureSetProvider secondFeatureSet = FeatureModule.provideFeatureSetProvider(actionProvider);
          ListeningExecutorService backgroundExecutor = this.telecomComponent.getBackgroundExecutor();
          InCallUpdatePropagatorImpl updatePropagator = (InCallUpdatePropagatorImpl) this.telecomComponent.getLazyCallProvider();
          Tracer callbackWrapper = this.telecomComponent.createRetryPolicy();
          BindingProvider subscriptionProvider = getSubscriptionProvider();
          current = new CallEventBridge(call, firstFeatureSet, secondFeatureSet, backgroundExecutor, updatePropagator, callbackWrapper, subscriptionProvider);
          LazyHolder.set(this.callEventBridge, current);
          this.callEventBridge = current;
        }
        instance = current;
      }
    }
    // Runs after the bridge's lock is released; fetching the hold tracker and the direction
    // checker may still run their own first-time builds.
    return ImmutableSet.of((CallRegistrable) instance, (CallRegistrable) getCallAudioRouteBinder(), (CallRegistrable) getCallDirectionChecker());
  }

  @Override
  public final FeatureSetProvider getHoldProvider() {
    // Binding 25's provider is cached, but FeatureModule.provideFeatureSetProvider is called on
    // every request; getMuteProvider does the same with binding 42.
    BindingProvider provider = this.provider25;
    if (provider == null) {
      provider = new ComponentProvider(this, 25);
      this.provider25 = provider;
    }
    return FeatureModule.provideFeatureSetProvider(provider);
  }

  @Override
  public final FeatureSetProvider getMuteProvider() {
    BindingProvider provider = this.provider42;
    if (provider == null) {
      provider = new ComponentProvider(this, 42);
      this.provider42 = provider;
    }
    return FeatureModule.provideFeatureSetProvider(provider);
  }

  @Override
  public final InCallGraphFactory getGraphFactory() {
    // Each call makes a new ComponentGraphBuilder over this component. The GraphIdCounter,
    // however, lives on the app component and is built once under that component's sentinel lock,
    // so factories from every call component on one app component share one counter.
    ComponentGraphBuilder bridge = new ComponentGraphBuilder(this);
    CallScreenComponent localTelecomCallComponent = this.telecomComponent;
    int factoryCount = CallScreenComponent.FACTORY_COUNT;
    Object counter = localTelecomCallComponent.idCounterHolder;
    if (counter instanceof UninitializedSentinel) {
      synchronized (counter) {
        Object current = localTelecomCallComponent.idCounterHolder;
        if (current instanceof UninitializedSentinel) {
          current = new GraphIdCounter();
          LazyHolder.set(localTelecomCallComponent.idCounterHolder, current);
          localTelecomCallComponent.idCounterHolder = current;
        }
        counter = current;
      }
    }
    return new InCallGraphFactory(bridge, (GraphIdCounter) counter);
  }

  @Override
  public final ScreenMap getScreens() {
    // Always returns a screen map built over the empty immutable map.
    ImmutableMap emptyMap = EmptyImmutableMap.INSTANCE;
    return new ScreenMap(emptyMap);
  }

  @Override
  public final StatusBarNotificationConfig getConfig() {
    // Builds once a map from each of the fourteen NotificationActionType values below to its
    // provider, bindings 44 to 57 in insertion order. Guava's build rejects a repeated key, so
    // each action can appear only once.
    Object instance = this.statusBarNotificationConfig;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.statusBarNotificationConfig;
        if (current instanceof UninitializedSentinel) {
          // The expected size of 14 equals the number of puts below; change it together with the
          // list of actions.
          ImmutableMapBuilder builder = ImmutableMap.builderWithExpectedSize(14);
          NotificationActionType answer = NotificationActionType.ANSWER;
          BindingProvider answerProvider = this.provider44;
          if (answerProvider == null) {
            answerProvider = new ComponentProvider(this, 44);
            this.provider44 = answerProvider;
          }
          builder.put(answer, answerProvider);
          NotificationActionType reject = NotificationActionType.REJECT;
          BindingProvider rejectProvider = this.provider45;
          if (rejectProvider == null) {
            rejectProvider = new ComponentProvider(this, 45);
            this.provider45 = rejectProvider;
          }
          builder.put(reject, rejectProvider);
          NotificationActionType disconnect = NotificationActionType.DISCONNECT;
          BindingProvider disconnectProvider = this.provider46;
          if (disconnectProvider == null) {
            disconnectProvider = new ComponentProvider(this, 46);
            this.provider46 = disconnectProvider;
          }
          builder.put(disconnect, disconnectProvider);
          NotificationActionType answerVideo = NotificationActionType.ANSWER_VIDEO;
          BindingProvider answerVideoProvider = this.provider47;
          if (answerVideoProvider == null) {
            answerVideoProvider = new ComponentProvider(this, 47);
            this.provider47 = answerVideoProvider;
          }
          builder.put(answerVideo, answerVideoProvider);
          NotificationActionType speakerOn = NotificationActionType.SPEAKER_ON;
          BindingProvider speakerOnProvider = this.provider48;
          if (speakerOnProvider == null) {
            speakerOnProvider = new ComponentProvider(this, 48);
            this.provider48 = speakerOnProvider;
          }
          builder.put(speakerOn, speakerOnProvider);
          NotificationActionType speakerOff = NotificationActionType.SPEAKER_OFF;
          BindingProvider speakerOffProvider = this.provider49;
          if (speakerOffProvider == null) {
            speakerOffProvider = new ComponentProvider(this, 49);
            this.provider49 = speakerOffProvider;
          }
          builder.put(speakerOff, speakerOffProvider);
          NotificationActionType callScreenLegacy = NotificationActionType.CALL_SCREEN_LEGACY;
          BindingProvider callScreenLegacyProvider = this.provider50;
          if (callScreenLegacyProvider == null) {
            callScreenLegacyProvider = new ComponentProvider(this, 50);
            this.provider50 = callScreenLegacyProvider;
          }
          builder.put(callScreenLegacy, callScreenLegacyProvider);
          NotificationActionType gamingModeAnswer = NotificationActionType.GAMING_MODE_ANSWER;
          BindingProvider gamingModeAnswerProvider = this.provider51;
          if (gamingModeAnswerProvider == null) {
            gamingModeAnswerProvider = new ComponentProvider(this, 51);
            this.provider51 = gamingModeAnswerProvider;
          }
          builder.put(gamingModeAnswer, gamingModeAnswerProvider);
          NotificationActionType revelioAnswer = NotificationActionType.REVELIO_ANSWER;
          BindingProvider revelioAnswerProvider = this.provider52;
          if (revelioAnswerProvider == null) {
            revelioAnswerProvider = new ComponentProvider(this, 52);
            this.provider52 = revelioAnswerProvider;
          }
          builder.put(revelioAnswer, revelioAnswerProvider);
          NotificationActionType revelioViewTranscript = NotificationActionType.REVELIO_VIEW_TRANSCRIPT;
          BindingProvider revelioViewTranscriptProvider = this.provider53;
          if (revelioViewTranscriptProvider == null) {
            revelioViewTranscriptProvider = new ComponentProvider(this, 53);
            this.provider53 = revelioViewTranscriptProvider;
          }
          builder.put(revelioViewTranscript, revelioViewTranscriptProvider);
          NotificationActionType revelioHangUp = NotificationActionType.REVELIO_HANG_UP;
          BindingProvider revelioHangUpProvider = this.provider54;
          if (revelioHangUpProvider == null) {
            revelioHangUpProvider = new ComponentProvider(this, 54);
            this.provider54 = revelioHangUpProvider;
          }
          builder.put(revelioHangUp, revelioHangUpProvider);
          NotificationActionType acceptVideoUpgrade = NotificationActionType.ACCEPT_VIDEO_UPGRADE;
          BindingProvider acceptVideoUpgradeProvider = this.provider55;
          if (acceptVideoUpgradeProvider == null) {
            acceptVideoUpgradeProvider = new ComponentProvider(this, 55);
            this.provider55 = acceptVideoUpgradeProvider;
          }
          builder.put(acceptVideoUpgrade, acceptVideoUpgradeProvider);
          NotificationActionType declineVideoUpgrade = NotificationActionType.DECLINE_VIDEO_UPGRADE;
          BindingProvider declineVideoUpgradeProvider = this.provider56;
          if (declineVideoUpgradeProvider == null) {
            declineVideoUpgradeProvider = new ComponentProvider(this, 56);
            this.provider56 = declineVideoUpgradeProvider;
          }
          builder.put(declineVideoUpgrade, declineVideoUpgradeProvider);
          NotificationActionType answerAsRtt = NotificationActionType.ANSWER_AS_RTT;
          BindingProvider answerAsRttProvider = this.provider57;
          if (answerAsRttProvider == null) {
            answerAsRttProvider = new ComponentProvider(this, 57);
            this.provider57 = answerAsRttProvider;
          }
          builder.put(answerAsRtt, answerAsRttProvider);
          ImmutableMap actions = builder.build();
          StatusBarNotificationConfig created = new StatusBarNotificationConfig(actions);
          LazyHolder.set(this.statusBarNotificationConfig, created);
          this.statusBarNotificationConfig = created;
          current = created;
        }
        instance = current;
      }
    }
    return (StatusBarNotificationConfig) instance;
  }

  @Override
  public final Map getIconMap() {
    // Maps three HdStatus values to providers: HD_ATTEMPTING to the app component's binding 384, a
    // SwitchingProvider cached on that component, and HD_PLUS and HD to this component's bindings
    // 58 and 59. The map is new on every call; the providers are cached.
    HdStatus hdAttempting = HdStatus.HD_ATTEMPTING;
    CallScreenComponent localTelecomCallComponent = this.telecomComponent;
    int factoryCount = CallScreenComponent.FACTORY_COUNT;
    BindingProvider cachedProvider = localTelecomCallComponent.provider384;
    // The assignment inside the conditional stores the new SwitchingProvider in the app component
    // before it is used, so later lookups reuse it.
    BindingProvider hdAttemptingProvider = cachedProvider == null
        ? (localTelecomCallComponent.provider384 = new SwitchingProvider(localTelecomCallComponent, 384))
        : cachedProvider;
    HdStatus hdPlus = HdStatus.HD_PLUS;
    BindingProvider hdPlusProvider = this.provider58;
    if (hdPlusProvider == null) {
      hdPlusProvider = new ComponentProvider(this, 58);
      this.provider58 = hdPlusProvider;
    }
    HdStatus hd = HdStatus.HD;
    BindingProvider hdProvider = this.provider59;
    if (hdProvider == null) {
      hdProvider = new ComponentProvider(this, 59);
      this.provider59 = hdProvider;
    }
    return ImmutableMap.of(hdAttempting, hdAttemptingProvider, hdPlus, hdPlusProvider, hd, hdProvider);
  }

  @Override
  public final InterceptionController getInterceptionController() {
    // Returns the instance that getCallEventTracker caches, the same one that CallEventDriver
    // receives.
    return (InterceptionController) getCallEventTracker();
  }

  public final BindingProvider getSchedulerProvider() {
    // Binding 0 also backs scopedProvider0 (carrierInput), GatewayClientResponses,
    // VerifiedCallSupplierSet and VerificationProvisioning, so all of them share this one
    // provider.
    BindingProvider provider = this.provider0;
    if (provider == null) {
      provider = new ComponentProvider(this, 0);
      this.provider0 = provider;
    }
    return provider;
  }

  public final Object getCallDirectionChecker() {
    // Builds the CallDirectionImpl once from the call, the background executor and a timeout in
    // milliseconds. The timeout is read from a flag when the object is built and stays fixed for
    // this component, because the result is cached.
    Object instance = this.callDirectionChecker;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.callDirectionChecker;
        if (current instanceof UninitializedSentinel) {
          Call call = getCall();
          // The cast needs the app's background executor to be a
          // ListeningScheduledExecutorService; other getters use it only as a
          // ListeningExecutorService.
          ListeningScheduledExecutorService backgroundExecutor = (ListeningScheduledExecutorService) this.telecomComponent.getBackgroundExecutor();
          long timeoutMillis = ((RunnerHolder) this.telecomComponent.getTidepodsFlagSource().provider.a()).getFlag("com.google.android.diales G__call_direction_timeout_millis").getLongValue();
          CallDirectionImpl created = new CallDirectionImpl(call, backgroundExecutor, timeoutMillis);
          LazyHolder.set(this.callDirectionChecker, created);
          this.callDirectionChecker = created;
          current = created;
        }
        instance = current;
      }
    }
    return instance;
  }

  public final Object getMissedCallNotifier() {
    // Despite its name, builds the CallControllerImpl kept in callController, from the call, the
    // app's call registry and the background executor. getCallNotifier, getCallControllerAdapter
    // and getCallStateTracker all wrap this one instance.
    Object instance = this.callController;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.callController;
        if (current instanceof UninitializedSentinel) {
          Call call = getCall();
          CallScreenComponent localTelecomCallComponent = this.telecomComponent;
          int factoryCount = CallScreenComponent.FACTORY_COUNT;
          CallRegistry updatePropagator = (CallRegistry) localTelecomCallComponent.getInCallUpdatePropagator();
          ListeningScheduledExecutorService backgroundExecutor = this.telecomComponent.getBackgroundExecutor();
          CallControllerImpl created = new CallControllerImpl(call, updatePropagator, backgroundExecutor);
          LazyHolder.set(this.callController, created);
          this.callController = created;
          current = created;
        }
        instance = current;
      }
    }
    return instance;
  }

  public final Object getContactPhotoLoader() {
    // Builds the CallStateNotifier kept in callStateNotifier from the context, the app's helper, a
    // log sink, the ringer controller and the background executor. None of these is per call, yet
    // the result is still cached once per component.
    Object instance = this.callStateNotifier;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.callStateNotifier;
        if (current instanceof UninitializedSentinel) {
          CallScreenComponent localTelecomCallComponent = this.telecomComponent;
          int factoryCount = CallScreenComponent.FACTORY_COUNT;
          Context context = localTelecomCallComponent.mContext.context;
          RevelioHelper revelioHelper = localTelecomCallComponent.getRevelioHelper();
          Object logSink = this.telecomComponent.createLogSink();
          RingingManager ringerController = this.telecomComponent.getRingerController();
          ListeningExecutorService backgroundExecutor = this.telecomComponent.getBackgroundExecutor();
          current = new CallStateNotifier(context, revelioHelper, (ContactEventLogger) logSink, ringerController, backgroundExecutor);
          LazyHolder.set(this.callStateNotifier, current);
          this.callStateNotifier = current;
        }
        instance = current;
      }
    }
    return instance;
  }

  public final CallControllerAdapter getCallControllerAdapter() {
    // Makes a new adapter on each call around the same cached controller, so two adapters from one
    // component drive one CallControllerImpl.
    CallController callController = (CallController) getMissedCallNotifier();
    return new CallControllerAdapter(callController);
  }

  public final String getPhoneAccountId() {
    // Resolves the call's id through the app's phone number helper once, holding this field's lock
    // while getCall runs. The cached String is what primaryResult, getCallIntentFactory and
    // getCallerIdFormatter all read.
    Object instance = this.phoneAccountId;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.phoneAccountId;
        if (current instanceof UninitializedSentinel) {
          Call call = getCall();
          current = this.telecomComponent.getPhoneNumberHelper().lookUpId(call);
          LazyHolder.set(this.phoneAccountId, current);
          this.phoneAccountId = current;
        }
        instance = current;
      }
    }
    return (String) instance;
  }

  public final Object getCallerIdFormatter() {
    // Builds the CallScreenController kept in callScreenController from this call's id, the ringer
    // controller, a log sink and the gated feature; it is returned as Object.
    Object instance = this.callScreenController;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.callScreenController;
        if (current instanceof UninitializedSentinel) {
          String accountId = getPhoneAccountId();
          RingingManager ringerController = this.telecomComponent.getRingerController();
          Object logSink = this.telecomComponent.createLogSink();
          GatedFeature gatedFeature = this.telecomComponent.getGatedFeature();
          CallScreenController created = new CallScreenController(accountId, ringerController, (ContactEventLogger) logSink, gatedFeature);
          LazyHolder.set(this.callScreenController, created);
          this.callScreenController = created;
          current = created;
        }
        instance = current;
      }
    }
    return instance;
  }

  public final VideoUpgradeRequestHolder getCallDuration() {
    // Despite its name, returns the VideoUpgradeRequestHolder built once over the app's lazy call
    // provider.
    Object instance = this.videoUpgradeRequestHolder;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.videoUpgradeRequestHolder;
        if (current instanceof UninitializedSentinel) {
          CallScreenComponent localTelecomCallComponent = this.telecomComponent;
          int factoryCount = CallScreenComponent.FACTORY_COUNT;
          InCallUpdatePropagatorImpl updatePropagator = (InCallUpdatePropagatorImpl) localTelecomCallComponent.getLazyCallProvider();
          VideoUpgradeRequestHolder created = new VideoUpgradeRequestHolder(updatePropagator);
          LazyHolder.set(this.videoUpgradeRequestHolder, created);
          this.videoUpgradeRequestHolder = created;
          current = created;
        }
        instance = current;
      }
    }
    return (VideoUpgradeRequestHolder) instance;
  }

  public final Object getCallAudioController() {
    // Builds the CallFlagsTracker kept in callFlagsTracker over the same lazy call provider, and
    // returns it as Object.
    Object instance = this.callFlagsTracker;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.callFlagsTracker;
        if (current instanceof UninitializedSentinel) {
          CallScreenComponent localTelecomCallComponent = this.telecomComponent;
          int factoryCount = CallScreenComponent.FACTORY_COUNT;
          InCallUpdatePropagatorImpl updatePropagator = (InCallUpdatePropagatorImpl) localTelecomCallComponent.getLazyCallProvider();
          CallFlagsTracker created = new CallFlagsTracker(updatePropagator);
          LazyHolder.set(this.callFlagsTracker, created);
          this.callFlagsTracker = created;
          current = created;
        }
        instance = current;
      }
    }
    return instance;
  }

  public final BindingProvider getLoggerProvider() {
    // Bindings 13, 15, 10 and 7 use the same lazy cache; binding 7 is also given to every
    // CallEventStateFactory.
    BindingProvider provider = this.provider13;
    if (provider == null) {
      provider = new ComponentProvider(this, 13);
      this.provider13 = provider;
    }
    return provider;
  }

  public final BindingProvider getMetricsProvider() {
    BindingProvider provider = this.provider15;
    if (provider == null) {
      provider = new ComponentProvider(this, 15);
      this.provider15 = provider;
    }
    return provider;
  }

  public final BindingProvider getClockProvider() {
    BindingProvider provider = this.provider10;
    if (provider == null) {
      provider = new ComponentProvider(this, 10);
      this.provider10 = provider;
    }
    return provider;
  }

  public final BindingProvider getExecutorProvider() {
    BindingProvider provider = this.provider7;
    if (provider == null) {
      provider = new ComponentProvider(this, 7);
      this.provider7 = provider;
    }
    return provider;
  }

  public final Object getCallAnswerInfo() {
    // Not cached: every call returns a new CallEventStateFactory over the cached call and binding
    // 7. getInCallPresenter calls this only while building its driver, so the cached driver keeps
    // exactly one.
    Call call = getCall();
    BindingProvider executorProvider = getExecutorProvider();
    return new CallEventStateFactory(call, executorProvider);
  }

  public final Object getInCallPresenter() {
    // Builds the CallEventDriver once. It calls getCallEventTracker, so the driver and
    // getInterceptionController share one InterceptionController, and the tracker's lock is taken
    // while the driver's lock is still held.
    Object instance = this.callEventDriver;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.callEventDriver;
        if (current instanceof UninitializedSentinel) {
          Call call = getCall();
          Object eventTracker = getCallEventTracker();
          ListeningExecutorService backgroundExecutor = this.telecomComponent.getBackgroundExecutor();
          Object answerInfo = getCallAnswerInfo();
          CallEventDriver created = new CallEventDriver(call, (InterceptionController) eventTracker, backgroundExecutor, (CallEventStateFactory) answerInfo);
          LazyHolder.set(this.callEventDriver, created);
          this.callEventDriver = created;
          current = created;
        }
        instance = current;
      }
    }
    return instance;
  }

  public final Object getCallEventTracker() {
    // Builds the InterceptionController from the background executor and binding 6, whose provider
    // is created and cached in provider6 during this build if it does not exist yet.
    Object instance = this.interceptionController;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.interceptionController;
        if (current instanceof UninitializedSentinel) {
          ListeningExecutorService backgroundExecutor = this.telecomComponent.getBackgroundExecutor();
          BindingProvider provider = this.provider6;
          if (provider == null) {
            provider = new ComponentProvider(this, 6);
            this.provider6 = provider;
          }
          InterceptionController created = new InterceptionController(backgroundExecutor, provider);
          LazyHolder.set(this.interceptionController, created);
          this.interceptionController = created;
          current = created;
        }
        instance = current;
      }
    }
    return instance;
  }

  public final BindingProvider getRetryStrategy() {
    // Binding 17 backs scopedProvider17, and so audioInput, as well as this getter; binding 18
    // below backs spamInput in the same way.
    BindingProvider provider = this.provider17;
    if (provider == null) {
      provider = new ComponentProvider(this, 17);
      this.provider17 = provider;
    }
    return provider;
  }

  public final BindingProvider getReconnectStrategy() {
    BindingProvider provider = this.provider18;
    if (provider == null) {
      provider = new ComponentProvider(this, 18);
      this.provider18 = provider;
    }
    return provider;
  }

  /** The app's component, which the call's services read the app-wide stores from. */
  public static CallScreenComponent get(Context context) {
    // Looks the component up by class through ComponentLocator; it returns the app component, not
    // a CallComponent.
    return ComponentLocator.get(context, CallScreenComponent.class);
  }

  /** The call's notification holder, made afresh around the call's controller. */
  public final CallNotificationHolder getCallStateTracker() {
    return new CallNotificationHolder((CallController) getMissedCallNotifier());
  }

  /**
   * The last-emergency-call-time store is built once per app component in taskCache, read under
   * the key name LastEmergencyCallTime with EmergencyCallTime.defaultInstance as the default. Each
   * call then pairs that store with the direct-boot checker in a new EmergencyCallbackDeps.
   */
  public final EmergencyCallbackDeps getEmergencyCallRecord() {
    // No thread check: this is reached on the main thread (CallHoldTracker, built when Telecom
    // adds the call) and on executors (the call graph's emergency-callback input, read by
    // DisplayNameLookupCallable and by the call announcer).
    CallScreenComponent localTelecomCallComponent = this.telecomComponent;
    int factoryCount = CallScreenComponent.FACTORY_COUNT;
    Object store = localTelecomCallComponent.taskCache;
    if (store instanceof UninitializedSentinel) {
      // Locks the app component's taskCache sentinel, so call components racing here build the
      // store only once between them.
      synchronized (store) {
        Object current = localTelecomCallComponent.taskCache;
        if (current instanceof UninitializedSentinel) {
          ConfigKeyBuilder keyBuilder = ConfigKey.builder();
          keyBuilder.name = "LastEmergencyCallTime";
          keyBuilder.setDefaultValue(EmergencyCallTime.defaultInstance);
          ConfigKey key = keyBuilder.build();
          current = localTelecomCallComponent.createStateHelper().read(key, localTelecomCallComponent.getConfigStore());
          LazyHolder.set(localTelecomCallComponent.taskCache, current);
          localTelecomCallComponent.taskCache = current;
        }
        store = current;
      }
    }
    // The value read for the key is cast to ListeningExecutor, so the read must produce that type
    // or this line throws ClassCastException.
    ListeningExecutor lastCallTimeStore = (ListeningExecutor) store;
    Object directBootChecker = this.telecomComponent.getDirectBootChecker();
    return new EmergencyCallbackDeps(lastCallTimeStore, (DirectBootChecker) directBootChecker);
  }

  public final Object getCallAudioRouteBinder() {
    // Despite its name, builds the CallHoldTracker once from the call, fresh emergency-callback
    // deps and the context. It is a member of the set that getCallActions returns, so the first
    // getCallActions call builds it if nothing else has.
    Object instance = this.callHoldTracker;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.callHoldTracker;
        if (current instanceof UninitializedSentinel) {
          Call call = getCall();
          EmergencyCallbackDeps emergencyCallbackDeps = getEmergencyCallRecord();
          CallScreenComponent localTelecomCallComponent = this.telecomComponent;
          int factoryCount = CallScreenComponent.FACTORY_COUNT;
          Context context = localTelecomCallComponent.mContext.context;
          CallHoldTracker created = new CallHoldTracker(call, emergencyCallbackDeps, context);
          LazyHolder.set(this.callHoldTracker, created);
          this.callHoldTracker = created;
          current = created;
        }
        instance = current;
      }
    }
    return instance;
  }

  public final BindingProvider getAnalyticsProvider() {
    // Binding 20's provider also backs scopedProvider20 and so networkInput; binding 21 below
    // backs contextInput in the same way.
    BindingProvider provider = this.provider20;
    if (provider == null) {
      provider = new ComponentProvider(this, 20);
      this.provider20 = provider;
    }
    return provider;
  }

  public final BindingProvider getStorageProvider() {
    BindingProvider provider = this.provider21;
    if (provider == null) {
      provider = new ComponentProvider(this, 21);
      this.provider21 = provider;
    }
    return provider;
  }

  public final CallTimerListener getCallTerminator() {
    // CallTimerListener needs no collaborators, yet it is still built lazily under its sentinel
    // lock, so every caller gets one instance per component.
    Object instance = this.callTimerListener;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.callTimerListener;
        if (current instanceof UninitializedSentinel) {
          current = new CallTimerListener();
          LazyHolder.set(this.callTimerListener, current);
          this.callTimerListener = current;
        }
        instance = current;
      }
    }
    return (CallTimerListener) instance;
  }

  public final LteCallTracker getCallKeyguardGate() {
    // Returns the LteCallTracker, built once from the context, a UI executor from the app
    // component, the background executor and the call.
    Object instance = this.lteCallTracker;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.lteCallTracker;
        if (current instanceof UninitializedSentinel) {
          CallScreenComponent localTelecomCallComponent = this.telecomComponent;
          int factoryCount = CallScreenComponent.FACTORY_COUNT;
          Context context = localTelecomCallComponent.mContext.context;
          ListeningExecutorService uiExecutor = localTelecomCallComponent.createUiExecutor();
          ListeningExecutorService backgroundExecutor = this.telecomComponent.getBackgroundExecutor();
          Call call = getCall();
          LteCallTracker created = new LteCallTracker(context, uiExecutor, backgroundExecutor, call);
          LazyHolder.set(this.lteCallTracker, created);
          this.lteCallTracker = created;
          current = created;
        }
        instance = current;
      }
    }
    return (LteCallTracker) instance;
  }

  public final BindingProvider getSubscriptionProvider() {
    // Binding 24 is the subscription provider passed to the CallEventBridge in getCallActions.
    BindingProvider provider = this.provider24;
    if (provider == null) {
      provider = new ComponentProvider(this, 24);
      this.provider24 = provider;
    }
    return provider;
  }

  public final Object getCallDetailStore() {
    // Builds the DuplicateCallMonitor once from the background executor, the app component's
    // binding 382 (created and cached there without a lock if missing), this component's
    // VerifiedCallSupplierSet and the app's call registry.
    Object instance = this.duplicateCallMonitor;
    if (instance instanceof UninitializedSentinel) {
      synchronized (instance) {
        Object current = this.duplicateCallMonitor;
        if (current instanceof UninitializedSentinel) {
          ListeningExecutorService backgroundExecutor = this.telecomComponent.getBackgroundExecutor();
          CallScreenComponent localTelecomCallComponent = this.telecomComponent;
          BindingProvider callDetailsSource = localTelecomCallComponent.provider382;
          if (callDetailsSource == null) {
            callDetailsSource = new SwitchingProvider(localTelecomCallComponent, 382);
            localTelecomCallComponent.provider382 = callDetailsSource;
          }
          VerifiedCallSupplierSet verifiedCallSupplierSet = getVerifiedCallSuppliers();
          CallRegistry updatePropagator = (CallRegistry) this.telecomComponent.getInCallUpdatePropagator();
          DuplicateCallMonitor created = new DuplicateCallMonitor(backgroundExecutor, callDetailsSource, verifiedCallSupplierSet, updatePropagator);
          LazyHolder.set(this.duplicateCallMonitor, created);
          this.duplicateCallMonitor = created;
          current = created;
        }
        instance = current;
      }
    }
    return instance;
  }
}
