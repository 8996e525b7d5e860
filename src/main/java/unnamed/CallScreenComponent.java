package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telecom.TelecomManager;

import com.android.dialer.Dialer_Application;
import com.android.dialer.bootreceiver.DialerBootReceiver;
import com.android.dialer.preferredsim.impl.PackageReplacedReceiver;
import com.android.incallui.callscreen.impl.storage.database.TranscriptDatabase;
import com.android.dialer.settings.ThemeSettingReceiver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The application's singleton component. The application's component manager builds it once from
 * the application; it injects the application, gives start-up its core dependencies, builds the
 * component of each activity and service, and holds the app-wide bindings that the activity components,
 * injectors and providers read from it: the application context, the executors, the provider
 * caches that callers fill with {@code new SwitchingProvider(component, id)}, and the singletons
 * that callers build under their {@link UninitializedSentinel}.
 */
public final class CallScreenComponent extends ComponentBase
    implements SubcomponentFactory, ThemeSettingReceiverInjector, DialerComponent, IntentFactoryComponent,
        PhotoManagerComponent,
        EventLogger.Flags, InCallUiComponent, FetchVoicemailReceiverEntryPoint,
        PackageReplacedReceiverEntryPoint, TikTokWorkerEntryPoint, SpamComponent, RevelioTipsEntryPoint,
        FeatureDemoEntryPoint, FavoritesEntryPoint,
        CallScreenApplication.Dependencies,
        CallerActionSettingsComponent, BackgroundComponent {

  /** The number of bindings that {@link SwitchingProvider} builds by id (ids 0 to 447). */
  public static final int FACTORY_COUNT = 448;

  /** The id of the start-up tasks (listeners, logging, metrics, crash handlers) in SwitchingProvider. */
  private static final int STARTUP_TASKS = 13;

  /** The scope of the component: one instance for the application. */
  public static final int SCOPE = 1;

  private static final int BACKGROUND_THREADS = 4;
  private static final int LIGHTWEIGHT_THREADS = 2;
  private static final int BLOCKING_THREADS = 4;

  public final ApplicationHolder applicationHolder;

  /** The application context module. */
  public final ContextHolder contextHolder;

  /** The same application context module, under the names the activity and call components read. */
  public final ContextHolder appModule;
  public final ContextHolder mContext;

  /** Provider caches, filled by their callers on first use. */
  public BindingProvider serviceHolderProvider;
  public BindingProvider videoFabDependencyProvider;
  public BindingProvider mainDependencyProvider;
  public BindingProvider preCallDependencyProvider;
  public BindingProvider inCallTaskProvider;
  public BindingProvider screenPresenterProvider;
  public BindingProvider inCallDependencyProvider;
  public BindingProvider consentDeepLinkProvider;
  public BindingProvider onboardingDeepLinkProvider;
  public BindingProvider revelioGatewayProvider;
  public BindingProvider rttSettingsDeepLinkProvider;
  public BindingProvider provider382;
  public BindingProvider provider384;

  /** App-wide singletons, built by their callers under the sentinel they start with. */
  public volatile Object serviceHolder = new UninitializedSentinel();
  public volatile Object compatibilityChecker = new UninitializedSentinel();
  public volatile Object providerHolder = new UninitializedSentinel();
  public volatile Object refreshDependencies = new UninitializedSentinel();
  public volatile Object carrierServicesStore = new UninitializedSentinel();
  public volatile Object connectivityMonitorStore = new UninitializedSentinel();
  public volatile Object idCounterHolder = new UninitializedSentinel();
  public volatile Object taskCache = new UninitializedSentinel();

  /** Singletons built here. */
  private volatile Object coreComponent = new UninitializedSentinel();
  private volatile Object backgroundExecutor = new UninitializedSentinel();
  private volatile Object lightweightExecutor = new UninitializedSentinel();
  private volatile Object blockingExecutor = new UninitializedSentinel();
  private volatile Object uiExecutor = new UninitializedSentinel();
  private volatile Object metricsRecorder = new UninitializedSentinel();
  private volatile Object eventLogger = new UninitializedSentinel();
  private volatile Object clientInfoUtils = new UninitializedSentinel();
  private volatile Object tracer = new UninitializedSentinel();
  private volatile Object contentWriter = new UninitializedSentinel();
  private volatile Object futureMonitor = new UninitializedSentinel();
  private volatile Object voicemailStatusService = new UninitializedSentinel();
  private volatile Object visualVoicemailModule = new UninitializedSentinel();
  private volatile Object phoneAccountCache = new UninitializedSentinel();
  private volatile Object voicemailGreetingStore = new UninitializedSentinel();

  public CallScreenComponent(ApplicationHolder applicationHolder) {
    this.applicationHolder = applicationHolder;
    this.contextHolder = new ContextHolder(applicationHolder.application);
    this.appModule = contextHolder;
    this.mContext = contextHolder;
  }

  /** The application keeps no injected fields: start-up reads the core component instead. */
  @Override
  public void inject(Dialer_Application app) {}

  @Override
  public void injectThemeSettingReceiver(ThemeSettingReceiver receiver) {
    receiver.eventLogger = getThemeAwareRegistry();
    receiver.themeSettings = providePreferencesHelper();
    receiver.themePrefs = getEventLogger();
  }

  /** The car crash receiver sends the ended car crash call's data back to the app that placed it. */
  @Override
  public void inject(CarCrashEmergencyCallBroadcastReceiver receiver) {
    receiver.disconnectedCallListener =
        Optional.of(
            new CarCrashEmergencyCallDataSenderImpl(
                AutoAssistedEmergencyCallDataParserModule.provideAutoAssistedEmergencyCallDataParser(),
                applicationHolder.application));
  }

  @Override
  public void inject(DialerBootReceiver dialerBootReceiver) {
    dialerBootReceiver.bootTasks = getAnnotatedCallLogRefreshStarter();
  }

  @Override
  public Object createComponent(Object instance) {
    if (instance instanceof Activity) {
      return new ActivityPeerComponent(new ActivityComponentBuilder(this), (Activity) instance);
    }
    if (instance instanceof Service) {
      return new ServiceInjector(this, (Service) instance);
    }
    throw new IllegalArgumentException(
        "The application component builds no component for " + instance.getClass().getName());
  }

  @Override
  public BuildChannel getBuildType() {
    return BuildChannelModule.provideBuildChannel();
  }

  @Override
  public CoreComponent getCoreComponent() {
    Object cached = coreComponent;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = coreComponent;
        if (current instanceof UninitializedSentinel) {
          current =
              new CoreComponent(
                  contextHolder.context,
                  createUiExecutor(),
                  backgroundExecutor(),
                  Suppliers.memoize(this::getFeatureFlags),
                  Suppliers.memoize(this::getBuildType),
                  Suppliers.memoize(this::crashReporterFactory),
                  Suppliers.memoize(new SwitchingProvider(this, STARTUP_TASKS)::a),
                  Suppliers.memoize(this::getEventLogger),
                  Suppliers.memoize(this::getCallScreenFeatureOptional));
          LazyHolder.set(coreComponent, current);
          coreComponent = current;
        }
        cached = current;
      }
    }
    return (CoreComponent) cached;
  }

  /** The metrics recorder; it keeps the timers that start-up and the screens start and stop. */
  public PrimesMetricsRecorder getFeatureFlags() {
    Object cached = metricsRecorder;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = metricsRecorder;
        if (current instanceof UninitializedSentinel) {
          current = new PrimesMetricsRecorder();
          LazyHolder.set(metricsRecorder, current);
          metricsRecorder = current;
        }
        cached = current;
      }
    }
    return (PrimesMetricsRecorder) cached;
  }

  /** The metrics that the screens record their timers and traces to. */
  public MetricEvents diagnostics() {
    return getFeatureFlags();
  }

  /** The clock that the screens time their work with. */
  public Clock activityTracker() {
    return ClockProvider.clock();
  }

  /** The factory of the reporter that start-up installs for uncaught exceptions. */
  public SilentCrashReporterFactory crashReporterFactory() {
    Context context = contextHolder.context;
    return new SilentCrashReporterFactory(() -> context, () -> new FlagReader(context));
  }

  /**
   * The event logger: events go to the Clearcut loggers of the app's log sources (the stand-in
   * {@link ClearcutEventLogger}, which keeps them), and most also to the log through the logcat bindings.
   */
  @Override
  public ContactEventLogger getEventLogger() {
    Object cached = eventLogger;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = eventLogger;
        if (current instanceof UninitializedSentinel) {
          Context context = contextHolder.context;
          // The four optional device facts of the device info: the code doesn't show their sources.
          BindingProvider none = Optional::empty;
          current =
              new ClearcutLoggingBindings(
                  context,
                  new ClearcutEventLogger(context, "ANDROID_DIALER", null),
                  new ClearcutEventLogger(context, "SCOOBY_EVENTS", null),
                  () -> callResources().getBoolean("enable_label_logging_roaming_check", false),
                  new LogcatLoggingBindings(),
                  new DeviceInfoFetcher(
                      context,
                      new TelephonyInfoCache(none, none, none, none),
                      DeviceModeModule.provideDefaultDeviceMode(),
                      getBuildType()));
          LazyHolder.set(eventLogger, current);
          eventLogger = current;
        }
        cached = current;
      }
    }
    return (ContactEventLogger) cached;
  }

  /** The event logger, typed as its injectors read it. */
  public Object createLogSink() {
    return getEventLogger();
  }

  /** The event logger, typed as the activity component reads it. */
  public ContactEventLogger eventLogger() {
    return getEventLogger();
  }

  /** The theme and colour helper; dynamic colour follows the platform's support for it. */
  @Override
  public ClientInfoUtils getClientInfoUtils() {
    Object cached = clientInfoUtils;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = clientInfoUtils;
        if (current instanceof UninitializedSentinel) {
          BindingProvider dynamicColor = () -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
          current =
              new ClientInfoUtils(contextHolder.context, getDefaultSharedPreferences(), dynamicColor);
          LazyHolder.set(clientInfoUtils, current);
          clientInfoUtils = current;
        }
        cached = current;
      }
    }
    return (ClientInfoUtils) cached;
  }

  public ClientInfoUtils providePreferencesHelper() {
    return getClientInfoUtils();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return getDefaultSharedPreferences();
  }

  public SharedPreferences getDefaultSharedPreferences() {
    return PreferenceManager.getDefaultSharedPreferences(contextHolder.context);
  }

  /** The executor for work that may take long (disk, network). */
  public ListeningScheduledExecutorService backgroundExecutor() {
    Object cached = backgroundExecutor;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = backgroundExecutor;
        if (current instanceof UninitializedSentinel) {
          current = newScheduledExecutor(BACKGROUND_THREADS, "Background-%d");
          LazyHolder.set(backgroundExecutor, current);
          backgroundExecutor = current;
        }
        cached = current;
      }
    }
    return (ListeningScheduledExecutorService) cached;
  }

  public ListeningScheduledExecutorService getBackgroundExecutor() {
    return backgroundExecutor();
  }

  /** The executor for short work that never blocks. */
  public ListeningScheduledExecutorService lightweightExecutor() {
    Object cached = lightweightExecutor;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = lightweightExecutor;
        if (current instanceof UninitializedSentinel) {
          current = newScheduledExecutor(LIGHTWEIGHT_THREADS, "Lightweight-%d");
          LazyHolder.set(lightweightExecutor, current);
          lightweightExecutor = current;
        }
        cached = current;
      }
    }
    return (ListeningScheduledExecutorService) cached;
  }

  /** The executor for work that blocks on locks or I/O without doing much itself. */
  public ListeningScheduledExecutorService blockingExecutor() {
    Object cached = blockingExecutor;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = blockingExecutor;
        if (current instanceof UninitializedSentinel) {
          current = newScheduledExecutor(BLOCKING_THREADS, "Blocking-%d");
          LazyHolder.set(blockingExecutor, current);
          blockingExecutor = current;
        }
        cached = current;
      }
    }
    return (ListeningScheduledExecutorService) cached;
  }

  /** The executor that runs tasks on the main thread, at once or after a delay. */
  public ListeningScheduledExecutorService createUiExecutor() {
    Object cached = uiExecutor;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = uiExecutor;
        if (current instanceof UninitializedSentinel) {
          current = MoreExecutors.listeningDecorator(new MainThreadExecutor());
          LazyHolder.set(uiExecutor, current);
          uiExecutor = current;
        }
        cached = current;
      }
    }
    return (ListeningScheduledExecutorService) cached;
  }

  /**
   * The voicemail status data service, one for the app: statuses are read from the voicemail status
   * provider, or, while dual SIM voicemail is on (flag of id 155), from the "VoicemailStatusData"
   * store (id 153); screens that read them are watched through the observer of id 156.
   */
  public VoicemailStatusDataService voicemailStatusDataService() {
    Object cached = voicemailStatusService;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = voicemailStatusService;
        if (current instanceof UninitializedSentinel) {
          Context context = contextHolder.context;
          current =
              new VoicemailStatusDataServiceImpl(
                  context,
                  new SwitchingProvider(this, 153),
                  lightweightExecutor(),
                  backgroundExecutor(),
                  bp(),
                  new VoicemailStatusQuery(context, backgroundExecutor(), () -> omtpConfig()),
                  new SwitchingProvider(this, 155),
                  aC(),
                  new SwitchingProvider(this, 156));
          LazyHolder.set(voicemailStatusService, current);
          voicemailStatusService = current;
        }
        cached = current;
      }
    }
    return (VoicemailStatusDataService) cached;
  }

  // The rest of what AppComponent.get(context) gives the old voicemail call log fragment.

  @Override
  public VisualVoicemailFetcher visualVoicemailFetcher() {
    return new VisualVoicemailFetcher(contextHolder.context, backgroundExecutor(), archiveEnabledProvider());
  }

  @Override
  public BindingProvider archiveEnabledProvider() {
    return () -> omtpConfig().isArchiveSupported();
  }

  @Override
  public CallLogCache callLogCache() {
    return new CallLogCache(contextHolder.context);
  }

  @Override
  public MetricEvents metricEvents() {
    return getMetricEvents();
  }

  @Override
  public ContactInfoHelperFactory contactInfoHelperFactory() {
    return countryIso -> new PhoneLookupNumberLookup(contextHolder.context);
  }

  // The bindings below are those that the activity component reads, under the names it reads them
  // by.

  /** The app's singletons that the bindings below keep. */
  private volatile Object themeAwareRegistry = new UninitializedSentinel();
  private volatile Object dirtyFlagStore = new UninitializedSentinel();
  private volatile Object persistentLogger = new UninitializedSentinel();

  /** Clears the missed calls of the system call log. */
  public ClientComponent getDevice() {
    return new ClientComponent(contextHolder.context, backgroundExecutor());
  }

  /** The promotion library's event log, one for the app. */
  public ThemeAwareRegistry buildChannel() {
    Object cached = themeAwareRegistry;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = themeAwareRegistry;
        if (current instanceof UninitializedSentinel) {
          current = new ThemeAwareRegistry();
          LazyHolder.set(themeAwareRegistry, current);
          themeAwareRegistry = current;
        }
        cached = current;
      }
    }
    return (ThemeAwareRegistry) cached;
  }

  /** Which contact data sources the call log is up to date with, one for the app. */
  public DirtyFlagStore buildInfo() {
    Object cached = dirtyFlagStore;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = dirtyFlagStore;
        if (current instanceof UninitializedSentinel) {
          current = new DirtyFlagStore();
          LazyHolder.set(dirtyFlagStore, current);
          dirtyFlagStore = current;
        }
        cached = current;
      }
    }
    return (DirtyFlagStore) cached;
  }

  /** The app's persistent log, whose files the feedback report attaches; one for the app. */
  public PersistentLogger2 navigationHelper() {
    Object cached = persistentLogger;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = persistentLogger;
        if (current instanceof UninitializedSentinel) {
          Context context = contextHolder.context;
          current =
              new PersistentLogger2(
                  context,
                  backgroundExecutor(),
                  new PersistentLogFile(
                      new File(context.getFilesDir(), "persistent_log"), backgroundExecutor()));
          LazyHolder.set(persistentLogger, current);
          persistentLogger = current;
        }
        cached = current;
      }
    }
    return (PersistentLogger2) cached;
  }

  /** The tracer of the main screen's flags and callbacks. */
  public Tracer flagsProvider() {
    return il();
  }

  public Tracer callbackWrapper() {
    return il();
  }

  /** The app's flags, read with the defaults that their readers give. */
  public FlagReader callResources() {
    return new FlagReader(contextHolder.context);
  }

  /** The proto extension registry; the app registers no extensions. */
  public ExtensionRegistryHolder extensionRegistry() {
    return ExtensionRegistryHolder.getInstance();
  }

  /** Lets the stand-in flag service read the values it keeps, before a flag store is made. */
  public void ensureInitialized() {
    PhenotypeFlag.initialize(contextHolder.context);
  }

  public ListeningExecutorService taskExecutor() {
    return backgroundExecutor();
  }

  public CallLogStore callLogStore() {
    return new CallLogStore(contextHolder.context);
  }

  public CallLogWorker callLogWorker() {
    return new CallLogWorker(backgroundExecutor());
  }

  public CarrierInfoProvider carrierInfoProvider() {
    return new CarrierInfoProvider(contextHolder.context);
  }

  // What the main activity's verified-call consent redirector is made with.

  public ConstellationConsentIntentProvider blockingStore() {
    return new ConstellationConsentIntentProvider(contextHolder.context);
  }

  public VerifiedCallStrings spamStore() {
    return new VerifiedCallStrings(contextHolder.context);
  }

  /** The consent logger, which logs to the app's usage log. */
  public ConsentLogger blockingMigrator() {
    return new ConsentLogger(clearcutLogger());
  }

  private volatile Object clearcutLogger = new UninitializedSentinel();

  /** The app's usage log, one for the app; its source is the app's package. */
  public ClearcutLogger clearcutLogger() {
    Object cached = clearcutLogger;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = clearcutLogger;
        if (current instanceof UninitializedSentinel) {
          current = new ClearcutLogger(contextHolder.context.getPackageName());
          LazyHolder.set(clearcutLogger, current);
          clearcutLogger = current;
        }
        cached = current;
      }
    }
    return (ClearcutLogger) cached;
  }

  private volatile Object verifiedCallSettings = new UninitializedSentinel();
  private volatile Object verifiedNumbers = new UninitializedSentinel();

  /**
   * The verified-call settings, one for the app, kept in the "VerifiedCallSettings" store. Turning
   * the setting on or off enqueues the registration (periodic once consented, else once), starts
   * or cancels the sync, enqueues the constellation refresh (on) or the control registration (off),
   * and a control registration at once; the business data cache is the verified calls' own.
   */
  public VerifiedCallSettingsImpl spamConfig() {
    Object cached = verifiedCallSettings;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = verifiedCallSettings;
        if (current instanceof UninitializedSentinel) {
          ProtoStoreConfigBuilder builder = ProtoStoreConfig.a();
          builder.a = "VerifiedCallSettings";
          builder.d(VerifiedCallSettingsMessage.DEFAULT_INSTANCE);
          current =
              new VerifiedCallSettingsImpl(
                  ay().a(builder.a(), l()),
                  this::getWorkScheduler,
                  aJ(),
                  aK(),
                  C(),
                  settingChangedWork(),
                  aM(),
                  aL(),
                  backgroundExecutor(),
                  businessCacheService(),
                  buildChannel(),
                  E());
          LazyHolder.set(verifiedCallSettings, current);
          verifiedCallSettings = current;
        }
        cached = current;
      }
    }
    return (VerifiedCallSettingsImpl) cached;
  }

  /** The control registration once, when the verified-call setting changes. */
  private TikTokWorkSpec settingChangedWork() {
    TikTokWorkSpecBuilder builder = TikTokWorkSpec.create(RegistrationWorker.class);
    builder.setConstraints(RegistrationWorker.WORKER_CONFIG);
    return builder.build();
  }

  /**
   * The verified numbers, one for the app, cached in the "VerifiedCallState" store and refreshed
   * through the phone number verification client; their events go to the app's usage log.
   */
  public CachedVerifiedNumberProvider blockingConfig() {
    Object cached = verifiedNumbers;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = verifiedNumbers;
        if (current instanceof UninitializedSentinel) {
          Context context = contextHolder.context;
          ProtoStoreConfigBuilder builder = ProtoStoreConfig.a();
          builder.a = "VerifiedCallState";
          builder.d(VerifiedCallState.DEFAULT_INSTANCE);
          current =
              new CachedVerifiedNumberProvider(
                  backgroundExecutor(),
                  lightweightExecutor(),
                  ay().a(builder.a(), l()),
                  new VerifiedNumberProvider(
                      context, backgroundExecutor(), () -> new ConstellationApiClient(context), diagnostics()),
                  spamConfig(),
                  new VerifiedCallLogger(clearcutLogger()),
                  context);
          LazyHolder.set(verifiedNumbers, current);
          verifiedNumbers = current;
        }
        cached = current;
      }
    }
    return (CachedVerifiedNumberProvider) cached;
  }

  // What the voicemail entries of the tab views are made with.

  public CallLabelFormatter createRecordingFactory() {
    return callLabelFormatter();
  }

  public ContactPhotoBinder createVoicemailLogger() {
    return getPhotoBinder();
  }

  public CallDetailsProtoBuilder createInteractionFactory() {
    return callDetailsProtoBuilder();
  }

  public CallDetailsActionBinder createVoicemailLoader() {
    return getRowActions();
  }

  /** Binds the click events of a view's entries; each view gets its own. */
  public ClickEventBinder provideSourceHelper() {
    return new ClickEventBinder();
  }

  // What the per-call component reads from the app.

  private volatile Object newInCallUiCore = new UninitializedSentinel();

  /**
   * The in-call UI core, one for the app: it sets the calls' interception modes and keeps whether
   * the legacy video session is on, which the call graph reads through a {@link UiFlagAccessor}.
   */
  public NewInCallUiCore newInCallUiCore() {
    Object cached = newInCallUiCore;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = newInCallUiCore;
        if (current instanceof UninitializedSentinel) {
          current =
              new NewInCallUiCoreImpl(
                  contextHolder.context,
                  (CallRegistry) getInCallUpdatePropagator(),
                  (InCallUpdatePropagatorImpl) getLazyCallProvider());
          LazyHolder.set(newInCallUiCore, current);
          newInCallUiCore = current;
        }
        cached = current;
      }
    }
    return (NewInCallUiCore) cached;
  }

  /** The app's flag values; flags that nothing sets read as zero, false or empty. */
  private final RunnerHolder flagSource = new RunnerHolder();

  /** The flag source of the call components, behind a provider. */
  public ProviderHolder getTidepodsFlagSource() {
    return new ProviderHolder(() -> flagSource, lightweightExecutor());
  }

  /** The store of the finished calls' RTT transcripts; it saves them in the background. */
  public RttTranscriptRepository rttTranscriptRepository() {
    return new RttTranscriptRepository(backgroundExecutor());
  }

  public PhoneNumberHelper getPhoneNumberHelper() {
    return new PhoneNumberHelper(callKeyProvider());
  }

  /** Opens the named stores of settings; the same factory as {@link #ay()}. */
  public ProtoStoreFactory createStateHelper() {
    return ay();
  }

  /** What the named stores are opened with: the same as {@link #l()}. */
  public Object getConfigStore() {
    return l();
  }

  // Features that the activities choose by whether they are compiled in and enabled. The code here
  // does not show which implementation each of these stands for, so each is absent: not compiled
  // into this build.

  private static GatedFeature absentFeature() {
    return GatedFeatures.select(Optional.empty(), Optional.empty());
  }

  /** The RTT settings' metadata, which the call details read to show their RTT button. */
  public GatedFeature contactsProvider() {
    return rttProvider();
  }

  /**
   * Pride mode (the main screen's "#pridemode" search toggles it; the call screen celebrates it),
   * handed out while the "enable_pride_month_celebration" flag is on.
   */
  public GatedFeature videoCallingProvider() {
    return GatedFeatures.create(
        Optional.of(prideMode()),
        Optional.of(
            (BubbleGate) () -> callResources().getBoolean("enable_pride_month_celebration", false)));
  }

  private SimSelectionContext prideMode;

  /** Pride mode's setting, kept in the app's files ("pride_info.pb"); one for the app. */
  private synchronized SimSelectionContext prideMode() {
    if (prideMode == null) {
      Context context = contextHolder.context;
      prideMode =
          new SimSelectionContext(
              context,
              new PrideInfoStorage(
                  new ProtoStore(
                      new File(context.getFilesDir(), "pride_info.pb"),
                      PrideInfo.DEFAULT_INSTANCE,
                      new ArrayList<>()),
                  getEventLogger(),
                  backgroundExecutor(),
                  createUiExecutor()));
    }
    return prideMode;
  }

  /**
   * The voicemail tab, handed out on O and later while the "enable_new_voicemail_tab" flag is on
   * (on unless set): the main screen opens on it again, as its last tab, only then.
   */
  public GatedFeature tabsProvider() {
    return GatedFeatures.create(
        Optional.of(
            new NewVoicemailTabImpl(
                voicemailStatusDataService(),
                backgroundExecutor(),
                new CallLogImpl(contextHolder.context, backgroundExecutor(), lightweightExecutor()),
                getDefaultSharedPreferences())),
        Optional.of(
            new NewVoicemailTabEnabledFn(
                () -> callResources().getBoolean("enable_new_voicemail_tab", true))));
  }

  /** Call recording, as the conversation history's loader and rows take it for each call. */
  public GatedFeature businessInfoProvider() {
    return callRecordingProvider();
  }

  public GatedFeature callDetailsHeaderProvider() {
    return absentFeature();
  }

  /** Call recording ({@link CallRecordingImpl}) while its enabler allows it. */
  public GatedFeature callRecordingProvider() {
    return GatedFeatures.create(Optional.of(callRecording()), Optional.of(callRecordingEnabler()));
  }

  private volatile Object callRecording = new UninitializedSentinel();
  private volatile Object callRecordingEnabler = new UninitializedSentinel();

  /**
   * The call recorder, one for the app: the call's audio through the call audio manager, the
   * spoken start and end prompts, the WAV files and the recordings' database ("callrecording").
   */
  public CallRecordingImpl callRecording() {
    Object cached = callRecording;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = callRecording;
        if (current instanceof UninitializedSentinel) {
          Context context = contextHolder.context;
          CallRecordingStore store =
              new CallRecordingStore(
                  new DatabaseFactory(context, backgroundExecutor()),
                  backgroundExecutor(),
                  lightweightExecutor());
          CallRecordingDataSource dataSource =
              new CallRecordingDataSource(
                  context,
                  store,
                  new SyncStateStore(
                      new File(context.getFilesDir(), "call_recording_sync_state.pb"),
                      new ArrayList<>()),
                  backgroundExecutor(),
                  lightweightExecutor());
          CallRecordingStatusInfo2 statusInfo =
              new CallRecordingStatusInfo2(
                  lightweightExecutor(),
                  new ProtoStore(
                      new File(context.getFilesDir(), "call_recording_status_info.pb"),
                      CallRecordingStatusInfo.DEFAULT_INSTANCE,
                      new ArrayList<>()),
                  backgroundExecutor());
          current =
              new CallRecordingImpl(
                  context,
                  this::getCallRecordingSession,
                  new WavEncoder(backgroundExecutor()),
                  new StringResources(context),
                  () -> store,
                  () -> dataSource,
                  () -> statusInfo,
                  new CallRecordingLogger(backgroundExecutor()),
                  callRecordingLocales(),
                  backgroundExecutor(),
                  backgroundExecutor());
          LazyHolder.set(callRecording, current);
          callRecording = current;
        }
        cached = current;
      }
    }
    return (CallRecordingImpl) cached;
  }

  /**
   * Whether calls may be recorded, one for the app: the "enable_call_recording" flag (off unless
   * set), the system feature path ("enable_call_recording_system_feature", on), and CDMA networks
   * only with "enable_call_recording_for_cdma". The device-model list and the countries' locale
   * lists are message flags, which the flag reader does not hold: they read as empty.
   */
  public CallRecordingEnabler callRecordingEnabler() {
    Object cached = callRecordingEnabler;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = callRecordingEnabler;
        if (current instanceof UninitializedSentinel) {
          Context context = contextHolder.context;
          current =
              new CallRecordingEnabler(
                  context,
                  () -> callResources().getBoolean("enable_call_recording", false),
                  () -> callResources().getBoolean("enable_call_recording_system_feature", true),
                  () -> callResources().getBoolean("enable_call_recording_for_cdma", false),
                  () -> StringListMessage.DEFAULT_INSTANCE,
                  context.getSystemService(android.telephony.TelephonyManager.class),
                  callRecordingLocales(),
                  new DirectBootChecker(context));
          LazyHolder.set(callRecordingEnabler, current);
          callRecordingEnabler = current;
        }
        cached = current;
      }
    }
    return (CallRecordingEnabler) cached;
  }

  /** The countries where calls may be recorded and their prompts' locales (see above). */
  private LocaleProvider callRecordingLocales() {
    return new LocaleProvider(
        contextHolder.context,
        () -> new StringPairList(new ArrayList<>()),
        () -> EmptyMessage.defaultInstance,
        () -> EmptyMessage.defaultInstance,
        () -> EmptyMessage.defaultInstance);
  }

  public GatedFeature callScreenProvider() {
    return absentFeature();
  }

  /**
   * The Wi-Fi calling icons of the SIMs, which the call log and call details show, handed out
   * while the "enable_wifi_calling_icons" flag is on.
   */
  public GatedFeature getSpamDatabaseProvider() {
    return GatedFeatures.create(
        Optional.of(wifiCallingIcons()),
        Optional.of(
            (BubbleGate) () -> callResources().getBoolean("enable_wifi_calling_icons", false)));
  }

  private WifiCallingIconsProviderImpl wifiCallingIcons;

  /** The app's one provider of Wi-Fi calling icons, made on first use. */
  private synchronized WifiCallingIconsProviderImpl wifiCallingIcons() {
    if (wifiCallingIcons == null) {
      Context context = contextHolder.context;
      wifiCallingIcons =
          new WifiCallingIconsProviderImpl(
              context,
              backgroundExecutor(),
              lightweightExecutor(),
              new PreferredAccountWorkerImpl(context, backgroundExecutor()));
    }
    return wifiCallingIcons;
  }

  /**
   * The RTT settings' metadata (see {@link #getRttSettingsProvider}), handed out while the
   * "enable_rtt_visibility_setting" flag is on.
   */
  public GatedFeature rttProvider() {
    return GatedFeatures.create(
        (Optional) getRttSettingsProvider().get(),
        Optional.of(
            (BubbleGate) () -> callResources().getBoolean("enable_rtt_visibility_setting", false)));
  }

  public GatedFeature transcriptionProvider() {
    return absentFeature();
  }

  public GatedFeature voicemailProvider() {
    return absentFeature();
  }

  // Providers whose binding the code here does not show: asking one for its value fails, naming
  // it.

  private static BindingProvider unknownProvider(String name) {
    return () -> unknownBinding(name);
  }

  public BindingProvider callLogSettingsProvider() {
    return unknownProvider("callLogSettingsProvider");
  }

  public BindingProvider contactLookupProvider() {
    return unknownProvider("contactLookupProvider");
  }

  /**
   * The icon of the main screen's video button, from a flag: "NONE" turns the button off, "DUO"
   * shows the video-calling app's icon, any other value the video camera.
   */
  public BindingProvider duoProvider() {
    return () -> callResources().getString("video_fab_icon_type", "VIDEOCAM");
  }

  public BindingProvider duoClientProvider() {
    return unknownProvider("duoClientProvider");
  }

  public BindingProvider feedbackProvider() {
    return unknownProvider("feedbackProvider");
  }

  public BindingProvider flipToSilenceProvider() {
    return unknownProvider("flipToSilenceProvider");
  }

  public BindingProvider mainSettingsProvider() {
    return unknownProvider("mainSettingsProvider");
  }

  public BindingProvider refreshProvider() {
    return unknownProvider("refreshProvider");
  }

  public BindingProvider screenProvider() {
    return unknownProvider("screenProvider");
  }

  public BindingProvider settingsProvider() {
    return unknownProvider("settingsProvider");
  }

  // Bindings whose value the code here does not show.

  /**
   * The actions of a conversation's calls. The contacts app's INSERT intent (rather than
   * INSERT_OR_EDIT) is not asked for, and no video call chooser is part of this build.
   */
  public ConversationHistoryActionProvider actionProvider() {
    Context context = contextHolder.context;
    return new ConversationHistoryActionProvider(
        context,
        new SortOrderProvider(context),
        provideDuo(),
        buildChannel(),
        getEventLogger(),
        getFlagReader(),
        () -> Boolean.FALSE,
        absentFeature(),
        // Which video call a history row offers, while the "enable_video_call_action_chooser"
        // flag is on.
        GatedFeatures.create(
            Optional.of(
                new VideoCallActionChooserImpl(
                    context,
                    provideDuo(),
                    context.getSystemService(android.telephony.TelephonyManager.class),
                    new NumberListChecker(
                        context,
                        carrierIdentifiers(136),
                        carrierIdentifiers(137),
                        carrierIdentifiers(138),
                        carrierIdentifiers(139)))),
            Optional.of(
                (BubbleGate)
                    () -> callResources().getBoolean("enable_video_call_action_chooser", false))),
        new CallRequestFactory(context),
        callLabelFormatter(),
        callDetailsProtoBuilder());
  }

  public ActivityLockRegistry activityLockRegistry() {
    // Declares no members: it is only handed on to the in-call activity's peer.
    return inCallSingleton("activityLockRegistry", () -> new ActivityLockRegistry() {});
  }

  /** The precall activity's check of the video-calling app: the one video-calling manager. */
  public DuoManager blockChecker() {
    return provideDuo();
  }

  public CallDetailsProtoBuilder callDetailsProtoBuilder() {
    return new CallDetailsProtoBuilder(callLabelFormatter());
  }

  public CallLabelFormatter callLabelFormatter() {
    return new CallLabelFormatter(
        contextHolder.context,
        callSourceLabelProvider(),
        getFlagReader(),
        provideDuo(),
        new CallLogDataSource(
            new SwitchingProvider(this, 419),
            getCallLogSourceProvider(),
            new SwitchingProvider(this, 420)));
  }

  // The annotated call log: its refresh from the system call log, and the coalesced rows that
  // the call log screens show.

  private volatile Object coalescedRowsDao = new UninitializedSentinel();
  private volatile Object annotatedCallLogRefreshStarter = new UninitializedSentinel();

  /** Watches the system call log: each change of it refreshes the annotated call log. */
  public DataSource systemCallLogDataSource() {
    return new SystemCallLogDataSource(
        backgroundExecutor(), this::getAnnotatedCallLogRefreshStarter, callbackWrapper());
  }

  /** The coalesced rows of the call log, one store for the app. */
  public CoalescedRowsDao callLogRowStore() {
    Object cached = coalescedRowsDao;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = coalescedRowsDao;
        if (current instanceof UninitializedSentinel) {
          current =
              new CoalescedRowsDao(
                  contextHolder.context,
                  backgroundExecutor(),
                  this::getAnnotatedCallLogRefreshStarter,
                  diagnostics());
          LazyHolder.set(coalescedRowsDao, current);
          coalescedRowsDao = current;
        }
        cached = current;
      }
    }
    return (CoalescedRowsDao) cached;
  }

  /**
   * Starts refreshes of the annotated call log, one for the app: the system call log fills it
   * first, then the voicemail data source marks its rows, then the rows are coalesced.
   */
  public AnnotatedCallLogRefreshStarterImpl getAnnotatedCallLogRefreshStarter() {
    Object cached = annotatedCallLogRefreshStarter;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = annotatedCallLogRefreshStarter;
        if (current instanceof UninitializedSentinel) {
          Context context = contextHolder.context;
          BindingProvider preferences = this::getDefaultSharedPreferences;
          SystemCallLogMutationSink systemCallLog =
              new SystemCallLogMutationSink(context, backgroundExecutor(), preferences);
          ImmutableList otherSources =
              ImmutableList.of(new VoicemailDataSource(context, backgroundExecutor()));
          CallLogComponents sources =
              new CallLogComponents(
                  ImmutableList.of(systemCallLog, otherSources.get(0)),
                  () -> systemCallLog,
                  () -> otherSources);
          CallLogBuildStatusProvider buildStatus =
              new CallLogBuildStatusProvider(preferences, backgroundExecutor());
          RefreshAnnotatedCallLogWorker worker =
              new RefreshAnnotatedCallLogWorker(
                  context,
                  sources,
                  new MutationApplierModule(backgroundExecutor()),
                  buildStatus,
                  new SystemCallLogUpdaterComponents(
                      context,
                      backgroundExecutor(),
                      buildStatus,
                      new CallLogDataSource(
                          new SwitchingProvider(this, 419),
                          getCallLogSourceProvider(),
                          new SwitchingProvider(this, 420))),
                  lightweightExecutor(),
                  backgroundExecutor(),
                  new CallHistoryCoalescer(
                      context,
                      getFlagReader(),
                      backgroundExecutor(),
                      lightweightExecutor(),
                      getClock(),
                      callLogRowStore(),
                      diagnostics()),
                  new ConversationHistoryCoalescerContext(
                      context,
                      backgroundExecutor(),
                      backgroundExecutor(),
                      getClock(),
                      callLogRowStore(),
                      getFlagReader(),
                      diagnostics()));
          current =
              new AnnotatedCallLogRefreshStarterImpl(
                  new AnnotatedCallLogRefreshRequestRegulator(
                      context, worker, getEventLogger(), diagnostics()));
          LazyHolder.set(annotatedCallLogRefreshStarter, current);
          annotatedCallLogRefreshStarter = current;
        }
        cached = current;
      }
    }
    return (AnnotatedCallLogRefreshStarterImpl) cached;
  }

  /** The app's notification manager, as the call feedback screen cancels its notification. */
  public DialerNotificationManagerCompatSync callScreenSettings() {
    return inCallNotificationManagerSync();
  }

  public CallStateProcessor callStateProcessor() {
    // Declares no members: it is only handed on to the in-call activity's peer.
    return new CallStateProcessor() {};
  }

  public DualSimSelectionHandlerFactory dualSimSelectionHandlerFactory() {
    return new DualSimSelectionHandlerFactory(
        () -> applicationHolder.application,
        this::backgroundExecutor,
        unknownProvider("preferredSimStore"),
        this::getEventLogger);
  }

  public Optional inCallOptional() {
    // Kept on the in-call activity's peer, which nothing reads it from.
    return Optional.empty();
  }

  public ListenerHolder listenerHolder() {
    return unknownBinding("listenerHolder");
  }

  private volatile Object photoManager = new UninitializedSentinel();

  /** The contact photos of the call details' rows, one manager for the app. */
  @Override
  public PhotoManager photoManager() {
    Object cached = photoManager;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = photoManager;
        if (current instanceof UninitializedSentinel) {
          current = new PhotoManager(contextHolder.context);
          LazyHolder.set(photoManager, current);
          photoManager = current;
        }
        cached = current;
      }
    }
    return (PhotoManager) cached;
  }

  /** The call screen's transcript store, as the call log screens take it. */
  public Optional optionalConfig() {
    return provideOptionalCallHelper();
  }

  public RealtimeRowProcessor realtimeRowProcessor() {
    return getCallDetailsHelper2();
  }

  public AccessibilityHelper schedulerFactory() {
    return new AccessibilityHelper();
  }

  public PhoneAccountCache signalLookup() {
    Object cached = phoneAccountCache;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = phoneAccountCache;
        if (current instanceof UninitializedSentinel) {
          current =
              new PhoneAccountCache(
                  contextHolder.context, getPhoneAccountCache(), getClientInfoUtils());
          LazyHolder.set(phoneAccountCache, current);
          phoneAccountCache = current;
        }
        cached = current;
      }
    }
    return (PhoneAccountCache) cached;
  }

  public CarrierCapabilities spamSettings() {
    return getSpamSettings();
  }

  public ValueHolder surveyValueHolder() {
    return unknownBinding("surveyValueHolder");
  }

  // The entry points of the application component (ComponentBase). A binding that is one for the
  // app (the event logger, the metrics, the flags, the executors) is given as such; a feature that
  // the code here does not show is absent, an optional one empty.

  @Override
  public LegacyVoicemailNotificationReceiver getLegacyVoicemailNotificationReceiver() {
    return new LegacyVoicemailNotificationReceiver(
        contextHolder.context,
        backgroundExecutor(),
        new DirectBootChecker(contextHolder.context),
        getDefaultSharedPreferences(),
        omtpConfig());
  }

  @Override
  public ContactsRepository getVoicemailStatus() {
    return unknownBinding("getVoicemailStatus");
  }

  @Override
  public VoicemailNotifier getLegacyVoicemailNotifier() {
    return unknownBinding("getLegacyVoicemailNotifier");
  }

  @Override
  public VoicemailStatusSource getVoicemailSource() {
    return unknownBinding("getVoicemailSource");
  }

  @Override
  public FlagReader getCallResources() {
    return callResources();
  }

  @Override
  public ListeningScheduledExecutorService getScheduledExecutor() {
    return unknownBinding("getScheduledExecutor");
  }

  @Override
  public ServiceRegistry getServiceRegistry() {
    return unknownBinding("getServiceRegistry");
  }

  @Override
  public TimeSource getTimeSource() {
    return unknownBinding("getTimeSource");
  }

  @Override
  public SettingsStore getSettings() {
    return new SettingsStore(contextHolder.context);
  }

  /**
   * The contact grid's data: its models come from the primary call's graph, and a pending call
   * (a feature that the "enable_pending_call" flag turns on) is shown while it waits.
   */
  @Override
  public GridDataServiceDeps getGridDataServiceDeps() {
    return new GridDataServiceDeps(
        new InCallContentProducerFactory(
            new ProducerDependencies(
                () -> inCallUpdatePropagator().graphHolder, ClockProvider::clock,
                this::createUiExecutor)),
        pendingCallFeature(),
        getMetricEvents(),
        () -> callResources().getBoolean("enable_pending_call_number_only", false));
  }

  /** The call being prepared before Telecom has it, once per app. */
  public GatedFeature pendingCallFeature() {
    return GatedFeatures.create(
        Optional.of(
            inCallSingleton(
                "pendingCall",
                () ->
                    new PendingCallImpl(
                        contextHolder.context, CallManager.getInstance(), ClockProvider.clock()))),
        Optional.of(
            new PendingCallEnabledFn(
                () -> callResources().getBoolean("enable_pending_call", false))));
  }

  /** Whether the contact grid shows the avatar only when the photo info asks for it. */
  public BindingProvider contactGridAvatarFlag() {
    return () -> callResources().getBoolean("enable_contact_grid_avatar_by_photo_info", false);
  }

  @Override
  public CallLogAdapterFactory getCallLogAdapterFactory() {
    return unknownBinding("getCallLogAdapterFactory");
  }

  @Override
  public VoicemailDatabase getVoicemailDatabase() {
    return unknownBinding("getVoicemailDatabase");
  }

  @Override
  public ListeningExecutor getVoicemailStore() {
    return unknownBinding("getVoicemailStore");
  }

  @Override
  public FlagReader getFlagReader() {
    return callResources();
  }

  @Override
  public ContactEventLogger getTaskRunner() {
    return getEventLogger();
  }

  @Override
  public DialerNotificationManagerCompatSync getNotificationManager() {
    return inCallNotificationManagerSync();
  }

  @Override
  public ListeningExecutorService getExecutor() {
    return unknownBinding("getExecutor");
  }

  /**
   * The app's spam checker, one for the app: the composite of the in-app spam lists (checked when
   * G__allow_in_app_spam_read is on), the call's STIR/SHAKEN verification and the Gcore and
   * Patronus services, each behind its flag (SwitchingProvider ids 142-148). The Gcore and Patronus
   * checkers need the device's spam service and the spam server's client, which this build does
   * not bind: their flags stay off.
   */
  @Override
  public BlockedNumbersHelper getBlockedNumbersHelper() {
    Object cached = compositeSpamChecker;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = compositeSpamChecker;
        if (current instanceof UninitializedSentinel) {
          Context context = contextHolder.context;
          SpamLookupImpl inAppSpamChecker =
              new SpamLookupImpl(
                  context,
                  backgroundExecutor(),
                  new SpamLookupDependencies(
                      lightweightExecutor(),
                      backgroundExecutor(),
                      spamDatabase(),
                      NumberIndexRepository::new),
                  this::getAnnotatedCallLogRefreshStarter,
                  spamDatabase(),
                  getStatusComponent());
          SpamStatusStore spamStatusStore = new SpamStatusStore();
          current =
              new CompositeSpamChecker(
                  inAppSpamChecker,
                  new StirShakenSpamChecker(),
                  /* gcoreSpamChecker= */ null,
                  /* patronusSpamChecker= */ null,
                  ImmutableMap.of(),
                  backgroundExecutor(),
                  lightweightExecutor(),
                  clearcutLogger(),
                  spamStatusStore,
                  number ->
                      spamStatusStore.get(number) == null ? Optional.empty() : Optional.of(number),
                  context,
                  getEventLogger(),
                  new NumberListChecker(
                      context,
                      carrierIdentifiers(136),
                      carrierIdentifiers(137),
                      carrierIdentifiers(138),
                      carrierIdentifiers(139)),
                  new SwitchingProvider(this, 142),
                  new SwitchingProvider(this, 148),
                  new SwitchingProvider(this, 144),
                  new SwitchingProvider(this, 145),
                  new SwitchingProvider(this, 146),
                  new SwitchingProvider(this, 147),
                  new SwitchingProvider(this, 143));
          LazyHolder.set(compositeSpamChecker, current);
          compositeSpamChecker = current;
        }
        cached = current;
      }
    }
    return (BlockedNumbersHelper) cached;
  }

  private volatile Object compositeSpamChecker = new UninitializedSentinel();

  /** A carrier identifier list flag (mcc/mnc codes); an unset flag is an empty list. */
  private BindingProvider<BytesMessage> carrierIdentifiers(int id) {
    SwitchingProvider flag = new SwitchingProvider(this, id);
    return () -> {
      BytesMessage list = (BytesMessage) flag.a();
      return list == null ? BytesMessage.DEFAULT_INSTANCE : list;
    };
  }

  @Override
  public CarrierCapabilities getSpamSettings() {
    return new CarrierCapabilities(contextHolder.context);
  }

  @Override
  public ListeningExecutorService getBusinessMessagingSettings() {
    return unknownBinding("getBusinessMessagingSettings");
  }

  @Override
  public FilteredNumberWriter getCallLogPromoHelper() {
    return unknownBinding("getCallLogPromoHelper");
  }

  @Override
  public FlagReader getUserActionLogger() {
    return callResources();
  }

  @Override
  public ThemeAwareRegistry getBuildChannel() {
    return buildChannel();
  }

  @Override
  public FutureErrors getFutureErrors() {
    FutureErrors futureErrors = new FutureErrors();
    futureErrors.context = contextHolder.context;
    return futureErrors;
  }

  @Override
  public Tracer getFutures() {
    return il();
  }

  @Override
  public CloudMessageDispatcher getCloudMessageDispatcher() {
    Object cached = cloudMessageDispatcher;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = cloudMessageDispatcher;
        if (current instanceof UninitializedSentinel) {
          WorkScheduler workScheduler = (WorkScheduler) getWorkScheduler();
          current =
              new CloudMessageDispatcher(
                  backgroundExecutor(),
                  new FirebaseTokenProvider(getInstanceIdProvider(), backgroundExecutor()),
                  ImmutableSet.of(
                      new CallVerificationMessageProcessor(
                          backgroundExecutor(),
                          new SwitchingProvider(this, 172),
                          new VerificationEventLogger(clearcutLogger()),
                          getPushNotificationCache()),
                      new RegionProvider(workScheduler, backgroundExecutor())));
          LazyHolder.set(cloudMessageDispatcher, current);
          cloudMessageDispatcher = current;
        }
        cached = current;
      }
    }
    return (CloudMessageDispatcher) cached;
  }

  private volatile Object cloudMessageDispatcher = new UninitializedSentinel();
  private volatile Object instanceIdSource = new UninitializedSentinel();
  private volatile Object pushNotificationCache = new UninitializedSentinel();

  @Override
  public MetricsBridge getInstanceIdProvider() {
    Object cached = instanceIdSource;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = instanceIdSource;
        if (current instanceof UninitializedSentinel) {
          current = new InstanceIdSource(backgroundExecutor());
          LazyHolder.set(instanceIdSource, current);
          instanceIdSource = current;
        }
        cached = current;
      }
    }
    return (MetricsBridge) cached;
  }

  @Override
  public PhoneNumbersChangedReceiver getReceiver() {
    // The token cache is the verified numbers' own "VerifiedCallState" store.
    return new PhoneNumbersChangedReceiver(backgroundExecutor(), blockingConfig().dataStore);
  }

  /**
   * Re-enqueues the verified-call work after a restart: the registration work that the consent
   * chooses, the reporting work, and the sync work when consented.
   */
  @Override
  public RestartCompletedReceiver getRestartCompletedReceiver() {
    return new RestartCompletedReceiver(
        C(),
        backgroundExecutor(),
        A(),
        VerifiedCallReportingWorker.buildWorkRequest(),
        aJ(),
        aK(),
        aX(),
        E());
  }

  /**
   * The periodic verified-call sync, every G__call_verifier_sync_worker_period_hours (id 23), under
   * its worker's name, which is also the tag that turning the setting off cancels.
   */
  public TikTokWorkSpec C() {
    String name = "com.android.dialer.businessvoice.verifiedcall.impl.worker.CallVerifierSyncWorker";
    TikTokWorkSpecBuilder builder = TikTokWorkSpec.create(CallVerifierSyncWorker.class);
    builder.setPeriodic(
        PeriodicWorkSpec.of(
            TimeUnitPair.of((Long) new SwitchingProvider(this, 23).a(), TimeUnit.HOURS)));
    builder.setUnique(UniqueWorkSpec.of(name, 1));
    builder.setConstraints(CallVerifierSyncWorker.backoffPolicy);
    builder.setTags(ImmutableSet.of(name));
    return builder.build();
  }

  /**
   * The verified-call registration while the user has not consented: once, under the worker's
   * name, so that it and the consented registration replace each other.
   */
  public TikTokWorkSpec aJ() {
    TikTokWorkSpecBuilder builder = TikTokWorkSpec.create(VerifiedCallRegistrationWorker.class);
    builder.setUnique(
        UniqueWorkSpec.of(
            "com.android.dialer.businessvoice.verifiedcall.impl.registration.VerifiedCallRegistrationWorker",
            1));
    builder.setConstraints(VerifiedCallRegistrationWorker.NETWORK_CONSTRAINTS);
    return builder.build();
  }

  /**
   * The verified-call registration once the user consented: every
   * G__registration_worker_period_hours (id 75), first after G__worker_initial_delay_minutes (id
   * 74).
   */
  public TikTokWorkSpec aK() {
    TikTokWorkSpecBuilder builder = new TikTokWorkSpecBuilder(aJ());
    builder.setPeriodic(
        PeriodicWorkSpec.of(
            TimeUnitPair.of((Long) new SwitchingProvider(this, 75).a(), TimeUnit.HOURS)));
    builder.setInitialDelay(
        TimeUnitPair.of((Long) new SwitchingProvider(this, 74).a(), TimeUnit.MINUTES));
    return builder.build();
  }

  /**
   * The control registration, which registers or unregisters as the setting stands: every
   * opted_out_registration_worker_period_hours (id 73), under its worker's name.
   */
  public TikTokWorkSpec aL() {
    TikTokWorkSpecBuilder builder = TikTokWorkSpec.create(RegistrationWorker.class);
    builder.setPeriodic(
        PeriodicWorkSpec.of(
            TimeUnitPair.of((Long) new SwitchingProvider(this, 73).a(), TimeUnit.HOURS)));
    builder.setUnique(
        UniqueWorkSpec.of("com.android.dialer.businessvoice.control.worker.RegistrationWorker", 1));
    builder.setConstraints(RegistrationWorker.WORKER_CONFIG);
    return builder.build();
  }

  /**
   * The constellation token refresh while verified calls are on: every
   * constellation_token_refresh_worker_period_in_hours (id 76), under its worker's name.
   */
  public TikTokWorkSpec aM() {
    TikTokWorkSpecBuilder builder = TikTokWorkSpec.create(ConstellationSyncWorker.class);
    builder.setPeriodic(
        PeriodicWorkSpec.of(
            TimeUnitPair.of((Long) new SwitchingProvider(this, 76).a(), TimeUnit.HOURS)));
    builder.setUnique(
        UniqueWorkSpec.of(
            "com.android.dialer.businessvoice.control.worker.ConstellationSyncWorker", 1));
    builder.setConstraints(ConstellationSyncWorker.WORKER_CONSTRAINTS);
    return builder.build();
  }

  /** Whether the verified-call workers are turned off (a phenotype switch, off unless set). */
  public BindingProvider E() {
    return () ->
        ((FlagPackage) B().a.a()).a("com.google.android.diales disable_verified_call_workers").i();
  }

  @Override
  public ContactEventLogger getLogger() {
    return getEventLogger();
  }

  @Override
  public ContactPhotoBinder getContactPhotoBinder() {
    return getPhotoBinder();
  }

  @Override
  public PhoneAccountCache getCallDetailsAccountCache() {
    return signalLookup();
  }

  @Override
  public Clock getClock() {
    return ClockProvider.clock();
  }

  @Override
  public CallLogDao getCallLogDao() {
    return unknownBinding("getCallLogDao");
  }

  @Override
  public ListeningExecutorService getExecutorService() {
    return unknownBinding("getExecutorService");
  }

  @Override
  public ContactPhotoBinder getContactPhotoLoader() {
    return getPhotoBinder();
  }

  @Override
  public ConversationHistoryActionProvider getActionFactory() {
    return unknownBinding("getActionFactory");
  }

  @Override
  public CallLabelFormatter getTextFormatter() {
    return callLabelFormatter();
  }

  @Override
  public CallEventReporter getCallHandler() {
    return getRowDecorator();
  }

  @Override
  public CallDetailsProtoBuilder getCallDetailsProvider() {
    return callDetailsProtoBuilder();
  }

  @Override
  public ContactsRepository getConversationHelper() {
    return unknownBinding("getConversationHelper");
  }

  @Override
  public GatedFeature getCallerIdFeedback() {
    return absentFeature();
  }

  @Override
  public ContactsRepository getLocalizer() {
    return getContactsRepository();
  }

  @Override
  public CallDetailsActionBinder getRowActions() {
    return new CallDetailsActionBinder(callLogProtoBuilder());
  }

  @Override
  public ContactPhotoBinder getCallLogRecorder() {
    return getPhotoBinder();
  }

  @Override
  public CallLabelFormatter getRowsAdapter() {
    return callLabelFormatter();
  }

  @Override
  public CallEventReporter getRowDecorator() {
    return new CallEventReporter(callLabelFormatter(), provideDuo(), callDetailsProtoBuilder());
  }

  @Override
  public CallDetailsProtoBuilder getSectionHeaders() {
    return callDetailsProtoBuilder();
  }

  @Override
  public ContactEventLogger getMetricsLogger() {
    return getEventLogger();
  }

  @Override
  public Optional getOptionalCallRecording() {
    return Optional.of(callRecording());
  }

  @Override
  public BindingProvider getTranscriptEnabled() {
    return unknownProvider("getTranscriptEnabled");
  }

  @Override
  public GatedFeature getRecordingSupplier() {
    return callRecordingProvider();
  }

  @Override
  public BindingProvider getSpamFeatureEnabled() {
    return unknownProvider("getSpamFeatureEnabled");
  }

  @Override
  public CallLabelFormatter getContactsLookup() {
    return callLabelFormatter();
  }

  @Override
  public CallDetailsProtoBuilder getRecordingUi() {
    return callDetailsProtoBuilder();
  }

  @Override
  public CallSourceLabelProvider callSourceLabelProvider() {
    return new CallSourceLabelProvider(contextHolder.context, carrierInfoProvider());
  }

  @Override
  public CallLogProtoBuilder callLogProtoBuilder() {
    return new CallLogProtoBuilder(
        callLabelFormatter(),
        callDetailsProtoBuilder(),
        getContactsRepository(),
        new PhoneLookupFormatter(new SortOrderProvider(contextHolder.context)));
  }

  @Override
  public CallLabelFormatter getNameFormatter() {
    return callLabelFormatter();
  }

  @Override
  public PhoneAccountCache getGeocoder() {
    return signalLookup();
  }

  @Override
  public LogUtil getLogContext() {
    return LogUtil.INSTANCE;
  }

  @Override
  public MetricEvents getSharedLogger() {
    return diagnostics();
  }

  /** The call screening service's executor for short callbacks: the lightweight one. */
  @Override
  public ListeningScheduledExecutorService getUiExecutor() {
    return lightweightExecutor();
  }

  @Override
  public GatedFeature getMetricsRecorder() {
    return absentFeature();
  }

  @Override
  public RevelioProvider getRevelioProvider() {
    return new RevelioProvider(
        () -> revelioFeature().getIfEnabled(),
        () -> revelioFeature().getIfEnabled(),
        new ClearcutEventLogger(contextHolder.context, "DIALER_ANDROID_PRIMES", null));
  }

  @Override
  public GatedFeature getTracer() {
    return absentFeature();
  }

  /**
   * The gateway client that the screening service starts for each incoming call with a number and
   * cleans up on rejection, one for the app. This build binds no gateway feature integration (the
   * verified-call one needs the gateway's streaming server), so start and cleanup find nothing to
   * request; the streaming parts below are fetched only for an integration.
   */
  @Override
  public GatewayClient getGatewayClient() {
    Object cached = gatewayClient;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = gatewayClient;
        if (current instanceof UninitializedSentinel) {
          current =
              new GatewayClient(
                  new StreamingGatewayFactory(
                      () -> unknownBinding("gatewayFeatureTimeout"),
                      () -> unknownBinding("gatewayRequestTimeout"),
                      this::backgroundExecutor,
                      () -> unknownBinding("gatewayStreamingStub"),
                      () -> unknownBinding("gatewayCallCredentials"),
                      () -> unknownBinding("gatewayCallExecutor"),
                      ImmutableMap::of,
                      () -> unknownBinding("gatewayStreamObserver")),
                  ImmutableMap.of(),
                  backgroundExecutor());
          LazyHolder.set(gatewayClient, current);
          gatewayClient = current;
        }
        cached = current;
      }
    }
    return (GatewayClient) cached;
  }

  private volatile Object gatewayClient = new UninitializedSentinel();

  /** No call filter is bound in this build: non-contacts are screened without one. */
  @Override
  public BindingProvider<Optional> getCallFilterProvider() {
    return () -> Optional.empty();
  }

  @Override
  public ContactEventLogger contactEventLogger() {
    return getEventLogger();
  }

  @Override
  public VoicemailStatusDataService getRegistry() {
    return voicemailStatusDataService();
  }

  @Override
  public OmtpConfig getOmtpConfig() {
    return omtpConfig();
  }

  @Override
  public ListeningExecutorService getCacheStore() {
    return unknownBinding("getCacheStore");
  }

  @Override
  public ContactEventLogger getImpressionLogger() {
    return getEventLogger();
  }

  @Override
  public ContactsRepository getContactsRepository() {
    return new ContactsRepository(contextHolder.context);
  }

  @Override
  public FutureHolder getFutureHolder() {
    return unknownBinding("getFutureHolder");
  }

  @Override
  public CallButtonPropertiesLoader getDialerConfig() {
    return unknownBinding("getDialerConfig");
  }

  @Override
  public DialCodeProvider getDialCodeProvider() {
    Object cached = dialCodeProvider;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = dialCodeProvider;
        if (current instanceof UninitializedSentinel) {
          current = new DialCodeProvider(DialpadFragment.DEVICE_ID_CODE::equals);
          LazyHolder.set(dialCodeProvider, current);
          dialCodeProvider = current;
        }
        cached = current;
      }
    }
    return (DialCodeProvider) cached;
  }

  /** Once made, the dialpad's special codes and its MMI codes. */
  public volatile Object dialCodeProvider = new UninitializedSentinel();
  public volatile Object mmiCodesProcessor = new UninitializedSentinel();

  /** Tells the MMI codes typed on the dialpad, from the codes the app ships in its assets. */
  public MmiProcessorState mmiCodesProcessor() {
    Object cached = mmiCodesProcessor;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = mmiCodesProcessor;
        if (current instanceof UninitializedSentinel) {
          current =
              new MmiProcessorState(contextHolder.context, backgroundExecutor(), lightweightExecutor());
          LazyHolder.set(mmiCodesProcessor, current);
          mmiCodesProcessor = current;
        }
        cached = current;
      }
    }
    return (MmiProcessorState) cached;
  }

  @Override
  public AccountHandleProvider getAccountHandleProvider() {
    return unknownBinding("getAccountHandleProvider");
  }

  @Override
  public Optional getOnShowAction() {
    return Optional.empty();
  }

  @Override
  public Optional getOnExitAction() {
    return Optional.empty();
  }

  @Override
  public DuoManager getDuoManager() {
    return provideDuo();
  }

  @Override
  public CallProvider getCallProvider() {
    return absentFeature();
  }

  @Override
  public ContactEventLogger getContactEventLogger() {
    return getEventLogger();
  }

  @Override
  public SharedPreferences getPreferences() {
    return getDefaultSharedPreferences();
  }

  @Override
  public MetricEvents getMetricEvents() {
    return diagnostics();
  }

  @Override
  public Tracer getCallbackWrapper() {
    return il();
  }

  @Override
  public GatedFeature getFeatureA() {
    return absentFeature();
  }

  @Override
  public GatedFeature getFeatureB() {
    return absentFeature();
  }

  @Override
  public GatedFeature getFeatureC() {
    return absentFeature();
  }

  @Override
  public GatedFeature getFeatureD() {
    return absentFeature();
  }

  @Override
  public GatedFeature getFeatureE() {
    return absentFeature();
  }

  @Override
  public BindingProvider getProviderA() {
    return unknownProvider("getProviderA");
  }

  @Override
  public BindingProvider getProviderB() {
    return unknownProvider("getProviderB");
  }

  @Override
  public BindingProvider getProviderC() {
    return unknownProvider("getProviderC");
  }

  @Override
  public BindingProvider getProviderD() {
    return unknownProvider("getProviderD");
  }

  @Override
  public SimSwapper getSimSwapper() {
    return unknownBinding("getSimSwapper");
  }

  private final TtsSpanCache ttsSpanCache = new TtsSpanCache();

  /** The spans that make phone numbers read digit by digit, one cache for the app. */
  @Override
  public TtsSpanCache getTtsSpanCache() {
    return ttsSpanCache;
  }

  /** Hands the actions of the in-call notification to the call scope that the action names. */
  @Override
  public NotificationActionReceiver getNotificationReceiver() {
    return new NotificationActionReceiver(getRateLimitedCallers());
  }

  @Override
  public ContactEventLogger getDataSource() {
    return getEventLogger();
  }

  /**
   * Whether letter avatars take the newer palette: nothing in this build turns it on, so they
   * take the theme's spectrum colours.
   */
  @Override
  public BindingProvider isAvatarM() {
    return () -> Boolean.FALSE;
  }

  /**
   * Whether letter avatars fall back to one colour: nothing in this build turns it on, so each
   * name keeps its own colour.
   */
  @Override
  public BindingProvider getChannel() {
    return () -> Boolean.FALSE;
  }

  @Override
  public BindingProvider getMainExecutor() {
    return unknownProvider("getMainExecutor");
  }

  @Override
  public ClientInfoUtils getTracker() {
    return getClientInfoUtils();
  }

  @Override
  public ContactsComponent getContactsComponent() {
    return this;
  }

  @Override
  public LogUtil getAvatarResources() {
    return unknownBinding("getAvatarResources");
  }

  @Override
  public LocationChangedHandler getLocationChangedHandler() {
    Object cached = locationChangedHandler;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = locationChangedHandler;
        if (current instanceof UninitializedSentinel) {
          Context context = contextHolder.context;
          current =
              new LocationChangedHandler(
                  context, backgroundExecutor(), new android.location.Geocoder(context),
                  getEventLogger());
          LazyHolder.set(locationChangedHandler, current);
          locationChangedHandler = current;
        }
        cached = current;
      }
    }
    return (LocationChangedHandler) cached;
  }

  private volatile Object locationChangedHandler = new UninitializedSentinel();

  @Override
  public ContactEventLogger getLoggingBindings() {
    return getEventLogger();
  }

  @Override
  public CarrierCapabilities getContactsSource() {
    return unknownBinding("getContactsSource");
  }

  @Override
  public DirectBootChecker getDirectBootChecker() {
    return new DirectBootChecker(contextHolder.context);
  }

  @Override
  public CacheHelper getSearchHelper() {
    // The toolbar menu only holds it; the interface has no members to bind.
    return new CacheHelper() {};
  }

  @Override
  public PreferencesWithOptional getExperiments() {
    return new PreferencesWithOptional(getSharedPreferences(), Optional.empty());
  }

  @Override
  public boolean isEnabled() {
    return unknownBinding("isEnabled");
  }

  @Override
  public NotificationChannelUpdateReceiver getNotificationChannelUpdateReceiver() {
    Context context = contextHolder.context;
    return new NotificationChannelUpdateReceiver(
        new NotificationChannelManagerCompat(
            context,
            backgroundExecutor(),
            context.getSystemService(android.app.NotificationManager.class),
            () -> ChannelConfig.get(context).isHighPriorityOngoingCallEnabled()));
  }

  /**
   * Answers a ringing call when the phone's lid opens, unless the flag store turns the feature
   * off; the check runs on the background executor.
   */
  @Override
  public FlipOpenToAnswerReceiverImpl getFlipOpenToAnswerReceiver() {
    return new FlipOpenToAnswerReceiverImpl(
        contextHolder.context,
        new FlipExecutorProvider(
            backgroundExecutor(),
            () -> callResources().getBoolean("enable_flip_open_to_answer", true)));
  }

  @Override
  public DialerLogger getDialerLogger() {
    return unknownBinding("getDialerLogger");
  }

  @Override
  public GmsFlagCommitter getLogFileSet() {
    return new GmsFlagCommitter(contextHolder.context, backgroundExecutor());
  }

  @Override
  public LogUtil getLogUtil() {
    return unknownBinding("getLogUtil");
  }

  @Override
  public void onPackageReplaced(PackageReplacedReceiver packageReplacedReceiver) {
    packageReplacedReceiver.flags = callResources();
  }

  @Override
  public FlagReader getSource() {
    return callResources();
  }

  @Override
  public BindingProvider getProvider() {
    return unknownProvider("getProvider");
  }

  @Override
  public PrivacyTourHelper getPrivacyTour() {
    return new PrivacyTourHelper(contextHolder.context, getEventLogger());
  }

  @Override
  public RevelioDemoAudioFileFetcher getAudioFileFetcher() {
    return new RevelioDemoAudioFileFetcher(backgroundExecutor(), getCallScreenSettingsOptional());
  }

  @Override
  public IncomingCallIntentHandler getIntentHandler() {
    return new IncomingCallIntentHandler(
        revelioFeature(), inCallRingingManager(), backgroundExecutor(), getEventLogger());
  }

  @Override
  public RevelioSettingsLoader getOptionsProvider() {
    Object cached = revelioSettingsLoader;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = revelioSettingsLoader;
        if (current instanceof UninitializedSentinel) {
          // The screening settings message, kept in the app's files ("revelio_settings.pb").
          current =
              new RevelioSettingsLoader(
                  new ProtoStore(
                      new File(contextHolder.context.getFilesDir(), "revelio_settings.pb"),
                      RevelioSettings.DEFAULT_INSTANCE,
                      new ArrayList<>()),
                  new CarrierCapabilities(contextHolder.context));
          LazyHolder.set(revelioSettingsLoader, current);
          revelioSettingsLoader = current;
        }
        cached = current;
      }
    }
    return (RevelioSettingsLoader) cached;
  }

  private volatile Object revelioSettingsLoader = new UninitializedSentinel();
  private volatile Object revelioImpl = new UninitializedSentinel();

  /** Automatic call screening, handed out while its flag is on. */
  public GatedFeature revelioFeature() {
    return GatedFeatures.create(
        Optional.of(revelioImpl()),
        Optional.of((BubbleGate) () -> (Boolean) revelioEnabledFlag().a()));
  }

  /** The automatic screening of incoming calls; one for the app. */
  public RevelioImpl revelioImpl() {
    Object cached = revelioImpl;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = revelioImpl;
        if (current instanceof UninitializedSentinel) {
          current = newRevelioImpl();
          LazyHolder.set(revelioImpl, current);
          revelioImpl = current;
        }
        cached = current;
      }
    }
    return (RevelioImpl) cached;
  }

  /**
   * Builds automatic screening from its parts: Call Screen's coordinator decides whether it may
   * run ({@link #getCallScreenFeatureOptional}), and Call Screen's manager runs its sessions
   * ({@link #callScreenSessionsOptional}).
   */
  private RevelioImpl newRevelioImpl() {
    Context context = contextHolder.context;
    ActionTextDownloader messages = actionTextDownloader();
    RevelioGatekeeper gatekeeper =
        new RevelioGatekeeper(
            context,
            getOptionsProvider(),
            getCallScreenFeatureOptional(),
            () -> callResources().getBoolean("bypass_revelio_roaming_check", false),
            () -> callResources().getBoolean("enable_revelio_on_bluetooth", true),
            () -> callResources().getBoolean("enable_revelio_on_wired_headset", true),
            () -> callResources().getLong("revelio_same_prefix_length", 6L),
            () -> callResources().getBoolean("enable_revelio_spam_classification", true),
            backgroundExecutor(),
            backgroundExecutor(),
            messages,
            getEventLogger());
    RevelioDriverFactory driverFactory =
        new RevelioDriverFactory(
            () -> context,
            this::callScreenSessionsOptional,
            () -> callResources().getBoolean("enable_reject_embedding_spam_calls", false),
            () -> callResources().getLong("revelio_voicemail_max_duration_seconds", 60L),
            this::inCallRingingManager,
            this::uiExecutor,
            () -> Optional.of(transcriptDatabase()),
            this::lightweightExecutor,
            this::uiExecutor,
            this::revelioMissedCallNotifier,
            this::revelioScreeningNotifier,
            this::volumeChangeDetector,
            this::clock,
            this::tidepodsController);
    return new RevelioImpl(
        context,
        () -> callResources().getBoolean("enable_revelio_spam_audio_detection", false),
        () -> callResources().getLong("revelio_spam_audio_detection_timeout_millis", 0L),
        () -> callResources().getBoolean("enable_save_call_screen_audio", true),
        () -> callResources().getBoolean("enable_delete_old_recordings", true),
        revelioEnabledFlag(),
        gatekeeper,
        callScreenSessionsOptional(),
        getOptionsProvider(),
        driverFactory,
        revelioMissedCallNotifier(),
        Optional.of(transcriptDatabase()),
        getEventLogger(),
        backgroundExecutor());
  }

  /**
   * The notification of a call being screened, with its hang-up, transcript and answer actions;
   * a Tidepods notification takes its place while "enable_tidepods_revelio_notification" is on.
   */
  public RevelioScreeningNotifier revelioScreeningNotifier() {
    return new RevelioScreeningNotifier(
        contextHolder.context,
        lightweightExecutor(),
        lightweightExecutor(),
        Optional.of(new TextFormatter()),
        getContactsRepository(),
        callSourceLabelProvider(),
        () -> callResources().getBoolean("enable_revelio_transcript", false),
        Optional.of(
            (BubbleGate)
                () -> callResources().getBoolean("enable_tidepods_revelio_notification", false)));
  }

  /** Stops the ringing of a screened call when the user changes the call volume. */
  public VolumeChangeDetector volumeChangeDetector() {
    AudioManager audioManager = contextHolder.context.getSystemService(AudioManager.class);
    return new VolumeChangeDetector(
        audioManager,
        contextHolder.context.getContentResolver(),
        new VolumeContentObserver(
            audioManager,
            backgroundExecutor(),
            il(),
            inCallRingingManager(),
            getFlipToSilenceLogger()));
  }

  /**
   * The in-call UI core, which shows a screened call as intercepted; the code builds it for every
   * call's graph and shows no gate of its own, so it is on.
   */
  public GatedFeature tidepodsController() {
    return GatedFeatures.create(
        Optional.of(newInCallUiCore()), Optional.of((BubbleGate) () -> true));
  }

  private volatile Object actionTextDownloader = new UninitializedSentinel();

  /**
   * Keeps the spoken messages of call screening as audio files; one for the app. Messages are not
   * donated, and the speech engine is a stand-in ({@link DeviceSpeechSynthesizer}).
   */
  public ActionTextDownloader actionTextDownloader() {
    Object cached = actionTextDownloader;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = actionTextDownloader;
        if (current instanceof UninitializedSentinel) {
          Context context = contextHolder.context;
          current =
              new ActionTextDownloader(
                  context,
                  new PersistentVoiceFileManagerWrapper(
                      context,
                      new AudioMessageFileManagerImpl(
                          context,
                          new DeviceSpeechSynthesizer(),
                          new AudioFileSuperpackProvider(new SuperpacksWrapperImpl()))),
                  backgroundExecutor(),
                  revelioStringsFeature(),
                  () -> Boolean.FALSE);
          LazyHolder.set(actionTextDownloader, current);
          actionTextDownloader = current;
        }
        cached = current;
      }
    }
    return (ActionTextDownloader) cached;
  }

  /** The texts of automatic screening, handed out while it is on. */
  public GatedFeature revelioStringsFeature() {
    return GatedFeatures.create(
        Optional.of(new PrideStringProvider(contextHolder.context)),
        Optional.of((BubbleGate) () -> (Boolean) revelioEnabledFlag().a()));
  }

  /** Makes the providers of the screening messages for each kind of call. */
  public ActionTextProviderFactory actionTextProviderFactory() {
    return new ActionTextProviderFactory(
        () -> contextHolder.context,
        this::actionTextDownloader,
        () -> Boolean.FALSE,
        this::revelioStringsFeature,
        () ->
            new SodaSpeechRecognizer(
                contextHolder.context,
                backgroundExecutor(),
                lightweightExecutor(),
                () -> callResources().getBoolean("enable_japanese_speech_recognition", false)));
  }

  /** The Call Screen demo: its pages speak the messages Call Screen says to an unknown caller. */
  @Override
  public Optional firstDemo() {
    Context context = contextHolder.context;
    return Optional.of(
        new CallScreenDemoController(
            context,
            actionTextProviderFactory(),
            new CallScreenPromotion(
                context, getDefaultSharedPreferences(), revelioStringsFeature(), revelioFeature())));
  }

  /** The automatic screening demo, while automatic screening is on. */
  @Override
  public Optional secondDemo() {
    return revelioFeature()
        .getIfEnabled()
        .map(
            unused -> new RevelioDemoController(contextHolder.context, actionTextProviderFactory()));
  }

  /** Tells of calls that automatic screening turned away. */
  public RevelioMissedCallNotifier revelioMissedCallNotifier() {
    Context context = contextHolder.context;
    return new RevelioMissedCallNotifier(
        context,
        lightweightExecutor(),
        backgroundExecutor(),
        new ContactsRepository(context),
        new CallSourceLabelProvider(context, new CarrierInfoProvider(context)),
        inCallNotificationManagerSync());
  }

  /** The tips provider's source: automatic screening, while its flag is on. */
  @Override
  public BindingProvider gatedFeatureSourceProvider() {
    return this::revelioFeature;
  }


  @Override
  public RevelioSettingsRepository getSettingsStore() {
    return new RevelioSettingsRepository(
        contextHolder.context,
        callbackWrapper(),
        backgroundExecutor(),
        lightweightExecutor(),
        () -> callResources().getBoolean("enable_call_screen_audio_storage", true));
  }

  @Override
  public OptionsHolder getCallerActionStore() {
    return unknownBinding("getCallerActionStore");
  }

  /** Injects the screening settings receiver, which has no injected fields: nothing to set. */
  @Override
  public void onRefresh() {}

  @Override
  public BindingProvider getCallContextProvider() {
    return unknownProvider("getCallContextProvider");
  }

  @Override
  public FlagReader getLookupCache() {
    return callResources();
  }

  @Override
  public BindingProvider getBackgroundExecutorProvider() {
    return unknownProvider("getBackgroundExecutorProvider");
  }

  @Override
  public BindingProvider getLightweightExecutor() {
    return unknownProvider("getLightweightExecutor");
  }

  @Override
  public TtyModeStore getTtyModeStore() {
    return new TtyModeStore(contextHolder.context, backgroundExecutor());
  }

  @Override
  public ClientInfoUtils getRttDetails() {
    return getClientInfoUtils();
  }

  @Override
  public RttTranscriptRepository getTranscriptView() {
    return rttTranscriptRepository();
  }

  @Override
  public SortOrderProvider getSortOrderProvider() {
    return new SortOrderProvider(contextHolder.context);
  }

  @Override
  public ContactResults getResult() {
    return unknownBinding("getResult");
  }

  private volatile Object suggestedContacts = new UninitializedSentinel();

  /**
   * The suggested contacts (favourites' suggestions, the video call picker's): the numbers called
   * most, scored from the call log and kept in the contact score database; one for the app.
   */
  @Override
  public IntRangeFactory getIntRangeFactory() {
    Object cached = suggestedContacts;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = suggestedContacts;
        if (current instanceof UninitializedSentinel) {
          FlagReader flags = callResources();
          com.android.dialer.suggestcontacts.impl.database.ContactScoreDatabase database =
              (com.android.dialer.suggestcontacts.impl.database.ContactScoreDatabase)
                  CompatUtils.databaseBuilder(
                          contextHolder.context,
                          com.android.dialer.suggestcontacts.impl.database.ContactScoreDatabase.class,
                          "contact_score.db")
                      .build();
          current =
              new FrequentsContactScorer(
                  flags,
                  contextHolder.context,
                  backgroundExecutor(),
                  database.contactScoreDao(),
                  () -> flags.getLong("frequents_recency_decay_percent", 20L),
                  () -> flags.getLong("frequents_time_of_day_blend_percent", 30L),
                  () -> flags.getBoolean("frequents_missed_call_effect_enabled", false),
                  () -> flags.getBoolean("frequents_time_of_day_effect_enabled", false));
          LazyHolder.set(suggestedContacts, current);
          suggestedContacts = current;
        }
        cached = current;
      }
    }
    return (IntRangeFactory) cached;
  }

  @Override
  public ListeningExecutorService getListeningExecutor() {
    return unknownBinding("getListeningExecutor");
  }

  @Override
  public EnhancedPresenter getEnhancedPresenter() {
    return unknownBinding("getEnhancedPresenter");
  }

  @Override
  public DirectoryCursorLoaderFactory getDirectoryCursorLoaderFactory() {
    return unknownBinding("getDirectoryCursorLoaderFactory");
  }

  @Override
  public ActionFactoryProvider getActionFactoryProvider() {
    return unknownBinding("getActionFactoryProvider");
  }

  @Override
  public CallProvider getCallProviderB() {
    return unknownBinding("getCallProviderB");
  }

  @Override
  public BindingProvider getProvider2() {
    return unknownProvider("getProvider2");
  }

  @Override
  public CallProvider getCallProviderC() {
    return unknownBinding("getCallProviderC");
  }

  @Override
  public BindingProvider getProvider3() {
    return unknownProvider("getProvider3");
  }

  @Override
  public CallIntentFactory getCallIntentFactory() {
    return unknownBinding("getCallIntentFactory");
  }

  @Override
  public CloudMessageDispatcher messageDispatcher() {
    return unknownBinding("messageDispatcher");
  }

  @Override
  public SimulatorComponent.LogSource persistentLog() {
    return unknownBinding("persistentLog");
  }

  @Override
  public ListeningExecutorService getSpamExecutor() {
    return backgroundExecutor();
  }

  @Override
  public SpamAsyncTaskUtil getStatusComponent() {
    Object cached = spamListSync;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = spamListSync;
        if (current instanceof UninitializedSentinel) {
          TaskRunner spamUrls = new TaskRunner(callResources());
          current =
              new SpamAsyncTaskUtil(
                  contextHolder.context, spamDatabase(), getEventLogger(), new SpamSettings(),
                  spamUrls, backgroundExecutor());
          LazyHolder.set(spamListSync, current);
          spamListSync = current;
        }
        cached = current;
      }
    }
    return (SpamAsyncTaskUtil) cached;
  }

  private volatile Object spamListSync = new UninitializedSentinel();
  private volatile Object spamDatabase = new UninitializedSentinel();

  /**
   * The in-app spam lists ("normalized_spam.db"), one for the app; its number classifier reads its
   * two flags (whether to check numbers, and how) through SwitchingProvider ids 118 and 119.
   */
  public SpamDatabase spamDatabase() {
    Object cached = spamDatabase;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = spamDatabase;
        if (current instanceof UninitializedSentinel) {
          Context context = contextHolder.context;
          current =
              new SpamDatabase(
                  new SpamDatabaseHelper(context),
                  new CarrierCapabilities(context),
                  new SpamNumberClassifier(
                      context, new SwitchingProvider(this, 118), new SwitchingProvider(this, 119)),
                  getEventLogger(),
                  getMetricEvents(),
                  context,
                  clearcutLogger(),
                  new TaskRunner(callResources()));
          LazyHolder.set(spamDatabase, current);
          spamDatabase = current;
        }
        cached = current;
      }
    }
    return (SpamDatabase) cached;
  }

  @Override
  public FlagReader getSpeedDialDataSource() {
    return callResources();
  }

  @Override
  public GatedFeature getDialerExecutor() {
    return absentFeature();
  }

  @Override
  public GatedFeature getLoader() {
    return absentFeature();
  }

  @Override
  public ContactEventLogger getEventRecorder() {
    return getEventLogger();
  }

  @Override
  public OmtpConfig getPreferenceStore() {
    return omtpConfig();
  }

  @Override
  public OmtpConfig getGreetingStoreFactory() {
    return omtpConfig();
  }

  @Override
  public Flag getSyncSettings() {
    return () -> omtpConfig().isModuleEnabled();
  }

  @Override
  public ContactEventLogger getRecorder() {
    return getEventLogger();
  }

  @Override
  public RingingManager ringingManager() {
    return inCallRingingManager();
  }

  @Override
  public Optional screeningSupport() {
    return Optional.empty();
  }

  @Override
  public Clock clock() {
    return ClockProvider.clock();
  }

  /**
   * The proximity guard of the in-call views is off: nothing in this build turns it on, so touches
   * pass through whatever the sensor reads.
   */
  @Override
  public java.util.function.Supplier<Boolean> proximityGuardFlag() {
    return () -> Boolean.FALSE;
  }

  @Override
  public FlagReader flagReader() {
    return callResources();
  }

  @Override
  public CallIdGenerator callKeyProvider() {
    return inCallSingleton("callIdGenerator", CallIdGenerator::new);
  }

  @Override
  public ListeningExecutorService uiExecutor() {
    return createUiExecutor();
  }

  @Override
  public EventRecorder eventRecorder() {
    return inCallSingleton("eventRecorder", EventRecorder::new);
  }

  @Override
  public GatedFeature featureProvider() {
    return absentFeature();
  }

  @Override
  public FeatureConfig featureConfig() {
    return inCallSingleton("featureConfig", FeatureConfig::new);
  }

  @Override
  public CnapLookup cnapLookup() {
    return inCallSingleton("cnapLookup", () -> new CnapLookup(contextHolder.context));
  }

  /** Automatic call screening, which the calls read while it is on. */
  @Override
  public GatedFeature screeningProvider() {
    return revelioFeature();
  }

  @Override
  public GatedFeature extraFeatureProvider() {
    return absentFeature();
  }

  @Override
  public InCallUpdatePropagator updatePropagator() {
    return inCallUpdatePropagator();
  }

  @Override
  public ListeningScheduledExecutorService scheduledExecutor() {
    return backgroundExecutor();
  }

  @Override
  public BindingProvider numberLookup() {
    return this::getBlockedNumbersHelper;
  }

  @Override
  public GatedFeature getFeatureF() {
    return absentFeature();
  }

  @Override
  public Optional getOptionalProvider() {
    return Optional.empty();
  }

  @Override
  public LocationFragmentController getLocationFragmentController() {
    return unknownBinding("getLocationFragmentController");
  }

  @Override
  public Optional revelioStrings() {
    return Optional.empty();
  }

  @Override
  public Optional getOptionalProviderA() {
    return Optional.empty();
  }

  @Override
  public Optional getOptionalProviderB() {
    return Optional.empty();
  }

  @Override
  public GatedFeature getAudioModeProvider() {
    return absentFeature();
  }

  @Override
  public GatedFeature getCallFlow() {
    return absentFeature();
  }

  @Override
  public GatedFeature getCallSubsystemA() {
    return absentFeature();
  }

  @Override
  public GatedFeature getCallSubsystemB() {
    return absentFeature();
  }

  @Override
  public GatedFeature getCallSubsystemC() {
    return absentFeature();
  }

  @Override
  public GatedFeature getCallSubsystemD() {
    return absentFeature();
  }

  @Override
  public CallRecord getCallHelper() {
    return unknownBinding("getCallHelper");
  }

  @Override
  public CallDetailsCache getCallDetailsCache() {
    return unknownBinding("getCallDetailsCache");
  }

  @Override
  public PhoneAccountListener getCallEventHandler() {
    return unknownBinding("getCallEventHandler");
  }

  @Override
  public InCallUiLockRegistry getCallLockRegistry() {
    return unknownBinding("getCallLockRegistry");
  }

  @Override
  public BubbleManager getBubbleManager() {
    return unknownBinding("getBubbleManager");
  }

  @Override
  public ListeningExecutorService getExecutorA() {
    return unknownBinding("getExecutorA");
  }

  @Override
  public ListeningExecutorService getExecutorB() {
    return unknownBinding("getExecutorB");
  }

  @Override
  public ColorPaletteMatcher getComponent() {
    return unknownBinding("getComponent");
  }

  @Override
  public LegacyNotificationBroadcastReceiver intentHandler() {
    return new LegacyNotificationBroadcastReceiver();
  }

  @Override
  public GatedFeature getPhoneAccounts() {
    return absentFeature();
  }

  @Override
  public AccountHandleProvider getNotificationFactory() {
    return unknownBinding("getNotificationFactory");
  }

  @Override
  public ListeningExecutorService getCallVerifier() {
    return unknownBinding("getCallVerifier");
  }

  @Override
  public Optional getDisplayContact() {
    return Optional.empty();
  }

  @Override
  public OptionalInt getNotificationId() {
    return unknownBinding("getNotificationId");
  }

  @Override
  public GatedFeature getPhoneAccountCache() {
    return absentFeature();
  }

  @Override
  public Optional getPrimaryPhoto() {
    return Optional.empty();
  }

  @Override
  public BindingProvider getNotifierStateProvider() {
    return unknownProvider("getNotifierStateProvider");
  }

  @Override
  public BindingProvider getScreenStateProvider() {
    return unknownProvider("getScreenStateProvider");
  }

  @Override
  public ContactEventLogger getCallScheduler() {
    return getEventLogger();
  }

  @Override
  public GatedFeature getExecutorFeature() {
    return absentFeature();
  }

  @Override
  public GatedFeature getLoggerFeature() {
    return absentFeature();
  }

  @Override
  public ClientInfoUtils getCallManager() {
    return getClientInfoUtils();
  }

  @Override
  public ContactPhotoBinder getContactCache() {
    return getPhotoBinder();
  }

  @Override
  public Optional getVideoState() {
    return Optional.empty();
  }

  @Override
  public OptionalInt getCallDuration() {
    return unknownBinding("getCallDuration");
  }

  @Override
  public GatedFeature getPrimaryExecutor() {
    return absentFeature();
  }

  @Override
  public GatedFeature getSecondaryExecutor() {
    return absentFeature();
  }

  @Override
  public OptionalInt getCallState() {
    return unknownBinding("getCallState");
  }

  @Override
  public AnswerConfig getAnswerConfig() {
    return unknownBinding("getAnswerConfig");
  }

  @Override
  public BindingProvider getAudioRoute() {
    return unknownProvider("getAudioRoute");
  }

  @Override
  public GatedFeature getUiExecutorFeature() {
    return absentFeature();
  }

  @Override
  public GatedFeature getBackgroundExecutorFeature() {
    return absentFeature();
  }

  @Override
  public void finishAnswer() {
    unknownBinding("finishAnswer");
  }

  @Override
  public CoreComponent2 getTelephonyManager() {
    return unknownBinding("getTelephonyManager");
  }

  @Override
  public ContactsRepository getFeedbackHandler() {
    return unknownBinding("getFeedbackHandler");
  }

  @Override
  public BlockedNumbersHelper getCallLogger() {
    return unknownBinding("getCallLogger");
  }

  @Override
  public CarrierCapabilities getCarrierCapabilities() {
    return unknownBinding("getCarrierCapabilities");
  }

  @Override
  public ListeningExecutorService getBusinessInfoProvider() {
    return unknownBinding("getBusinessInfoProvider");
  }

  @Override
  public GatedFeature getPhotoProvider() {
    return absentFeature();
  }

  @Override
  public ListeningExecutorService getCallerIdProvider() {
    return unknownBinding("getCallerIdProvider");
  }

  @Override
  public MetricEvents getVideoCallProvider() {
    return diagnostics();
  }

  @Override
  public GatedFeature getAnalyticsLogger() {
    return absentFeature();
  }

  @Override
  public RevelioProvider getRttManager() {
    return unknownBinding("getRttManager");
  }

  /**
   * The lookup of a call's caller: its number looked up in the contacts, given as the caller ID
   * response that the call's readers take (as {@link LookupRequestMapper} builds it).
   */
  @Override
  public CallResultProvider getCallAudioProvider() {
    return call ->
        FutureTransforms.transform(
            getNumberInfoStore().lookupForCall(contextHolder.context, call),
            result -> {
              MessageBuilder builder = CallerIdResponse.DEFAULT_INSTANCE.newBuilder();
              getNumberInfoStore().populate(builder, result);
              return builder.build();
            },
            DirectExecutor.INSTANCE);
  }

  @Override
  public CalleeIdDaoHolder getCallVisibilityProvider() {
    return unknownBinding("getCallVisibilityProvider");
  }

  @Override
  public ListeningExecutorService getCallCapabilityProvider() {
    return unknownBinding("getCallCapabilityProvider");
  }

  @Override
  public VoicemailProvider getVoiceMailProvider() {
    return unknownBinding("getVoiceMailProvider");
  }

  @Override
  public CnapLookup getSpamStatusProvider() {
    return unknownBinding("getSpamStatusProvider");
  }

  @Override
  public GatedFeature getDialtactsProvider() {
    return absentFeature();
  }

  @Override
  public Optional getOptionalSystemProvider() {
    return Optional.empty();
  }

  @Override
  public void onDialerReady() {
    unknownBinding("onDialerReady");
  }

  @Override
  public ContactEventLogger getCallRecorder() {
    return getEventLogger();
  }

  @Override
  public LogUtil getMessageTracker() {
    return unknownBinding("getMessageTracker");
  }

  @Override
  public BindingProvider getCallLocator() {
    return unknownProvider("getCallLocator");
  }

  @Override
  public PrivacyTourController getHelpLauncher() {
    return new PrivacyTourController(getEventLogger());
  }

  @Override
  public CallScreenDemoAudioFileFetcher getAudioFetcher() {
    return unknownBinding("getAudioFetcher");
  }

  @Override
  public Optional getOptionalTranscript() {
    return Optional.empty();
  }

  /** The store of the screened calls' transcripts, in the Call Screen transcript database. */
  @Override
  public java.util.function.Supplier<RecordingTtsService> getTtsService() {
    return this::callScreenDataLoader;
  }

  private volatile Object callScreenDataLoader = new UninitializedSentinel();
  private volatile Object transcriptDatabase = new UninitializedSentinel();

  /** Loads, saves and deletes the transcripts of screened calls; one for the app. */
  public CallScreenDataLoaderImpl callScreenDataLoader() {
    Object cached = callScreenDataLoader;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = callScreenDataLoader;
        if (current instanceof UninitializedSentinel) {
          current =
              new CallScreenDataLoaderImpl(
                  lightweightExecutor(),
                  backgroundExecutor(),
                  transcriptDatabase(),
                  getAnnotatedCallLogRefreshStarter());
          LazyHolder.set(callScreenDataLoader, current);
          callScreenDataLoader = current;
        }
        cached = current;
      }
    }
    return (CallScreenDataLoaderImpl) cached;
  }

  /** The Call Screen transcript database ("call_screen_transcripts.db"); one for the app. */
  public TranscriptDatabase transcriptDatabase() {
    Object cached = transcriptDatabase;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = transcriptDatabase;
        if (current instanceof UninitializedSentinel) {
          current =
              CompatUtils.databaseBuilder(
                      contextHolder.context, TranscriptDatabase.class, "call_screen_transcripts.db")
                  .build();
          LazyHolder.set(transcriptDatabase, current);
          transcriptDatabase = current;
        }
        cached = current;
      }
    }
    return (TranscriptDatabase) cached;
  }

  @Override
  public java.util.function.Supplier<RecordingTtsService> recordingTtsServiceProvider() {
    return getTtsService();
  }

  @Override
  public FlagReader lifecycle() {
    return callResources();
  }

  @Override
  public ContactPhotoBinder getPhotoBinder() {
    return ContactPhotoLoader.get(contextHolder.context);
  }

  /** The spam checker that the post-call survey reports a spam call to. */
  @Override
  public BlockedNumbersHelper getDialerSettings() {
    return getBlockedNumbersHelper();
  }

  @Override
  public BindingProvider getFeedbackManager() {
    return unknownProvider("getFeedbackManager");
  }

  @Override
  public Optional<CallScreenActionListener> getSurveyUploader() {
    return Optional.empty();
  }

  @Override
  public ClientInfoUtils getCallHistoryProvider() {
    return getClientInfoUtils();
  }

  @Override
  public java.util.function.Supplier<Boolean> getDialerIsSpamSupplier() {
    return new CarrierCapabilities(contextHolder.context)::isAvailable;
  }

  /** Call Screen's coordinator, which says whether Call Screen can run and sets it up. */
  @Override
  public Optional getCallScreenFeatureOptional() {
    return Optional.of(callScreenCoordinator());
  }

  private volatile Object callScreenCoordinator = new UninitializedSentinel();

  /** Call Screen's coordinator for English (US) and Japanese; one for the app. */
  public CallScreenCoordinatorForEnUsAndJaJp callScreenCoordinator() {
    Object cached = callScreenCoordinator;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = callScreenCoordinator;
        if (current instanceof UninitializedSentinel) {
          Context context = contextHolder.context;
          UbiquitousRequirements requirements = new UbiquitousRequirements(context);
          BindingProvider bypassLocaleCheck =
              () -> callResources().getBoolean("bypass_call_screen_locale_check", false);
          current =
              new CallScreenCoordinatorForEnUsAndJaJp(
                  context,
                  getEventLogger(),
                  new EnglishUsRequirements(context, requirements, bypassLocaleCheck),
                  new JapaneseJpRequirements(context, requirements, bypassLocaleCheck),
                  callAvatarSessionManager(),
                  new LocalSessionFactory(forkedCallAvatarSessionManager()),
                  actionTextDownloader().audioMessageFileManager,
                  TtsConfig.defaultBuilder().build(),
                  actionTextDownloader(),
                  lightweightExecutor(),
                  MoreExecutors.listeningDecorator(
                      new SequentialExecutorService(backgroundExecutor())),
                  forkedSessionsFlag(),
                  getVoiceProvider());
          LazyHolder.set(callScreenCoordinator, current);
          callScreenCoordinator = current;
        }
        cached = current;
      }
    }
    return (CallScreenCoordinatorForEnUsAndJaJp) cached;
  }

  /**
   * Call Screen's sessions per call, which automatic screening starts, stops, pauses and resumes:
   * the Call Screen manager.
   */
  public Optional callScreenSessionsOptional() {
    return Optional.of(whisperCallScreenManager());
  }

  private volatile Object embeddingSpam = new UninitializedSentinel();

  /**
   * The audio-embedding spam classifier of the call screen, one for the app: it reads a frame of
   * the active call's audio (embedding_spam_frame_duration samples at 8 kHz), computes its
   * embeddings with the scooby_nnfp.lite model, one window or one each embedding_spam_window_stride
   * samples, and matches them against the spam clusters of embedding_spam_experiment_id.
   */
  public EmbeddingSpamImpl embeddingSpam() {
    Object cached = embeddingSpam;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = embeddingSpam;
        if (current instanceof UninitializedSentinel) {
          Context context = contextHolder.context;
          com.android.dialer.embeddingspam.database.SpamEmbeddingsDatabase clusters =
              (com.android.dialer.embeddingspam.database.SpamEmbeddingsDatabase)
                  CompatUtils.databaseBuilder(
                          context,
                          com.android.dialer.embeddingspam.database.SpamEmbeddingsDatabase.class,
                          "spam_embeddings.db")
                      .build();
          current =
              new EmbeddingSpamImpl(
                  new AudioFrameworkClient(
                      getCallRecordingSession(),
                      backgroundExecutor(),
                      () -> callResources().getLong("embedding_spam_frame_duration", 22050L)),
                  new HeuristicEmbeddingMatcher(
                      clusters.getSpamEmbeddingsDao(),
                      callResources(),
                      () -> callResources().getLong("embedding_spam_experiment_id", 0L)),
                  new EmbeddingSpamModel(context),
                  backgroundExecutor(),
                  backgroundExecutor(),
                  AudioResamplerModule.createAudioResampler(),
                  new SpamStatusStore(),
                  () -> callResources().getLong("embedding_spam_window_stride", 0L));
          LazyHolder.set(embeddingSpam, current);
          embeddingSpam = current;
        }
        cached = current;
      }
    }
    return (EmbeddingSpamImpl) cached;
  }

  private volatile Object whisperCallScreenManager = new UninitializedSentinel();

  /** Keeps each call's Call Screen state and hands out its screen and sessions; one for the app. */
  public WhisperCallScreenManager whisperCallScreenManager() {
    Object cached = whisperCallScreenManager;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = whisperCallScreenManager;
        if (current instanceof UninitializedSentinel) {
          Context context = contextHolder.context;
          CallScreenStateProviders providers =
              new CallScreenStateProviders(
                  this::uiExecutor,
                  this::lightweightExecutor,
                  this::backgroundExecutor,
                  () -> context,
                  this::getFutureErrors,
                  () -> new DataWrapper(clearcutLogger()),
                  this::metricEvents,
                  this::getBlockedNumbersHelper,
                  this::getEventLogger,
                  this::actionTextProviderFactory,
                  () ->
                      new RecordingDependencies(
                          this::getEventLogger, this::actionTextDownloader, this::getVoiceProvider),
                  () -> Optional.of(embeddingSpam()),
                  () -> new PrideStringProvider(context),
                  Optional::empty,
                  () -> new CarrierCapabilities(context),
                  this::transcriptDatabase,
                  this::getAnnotatedCallLogRefreshStarter,
                  this::getClock,
                  this::revelioFeature,
                  () -> callResources().getBoolean("enable_call_screen_survey", true),
                  () -> callResources().getBoolean("enable_call_screen_transcript", true),
                  forkedSessionsFlag(),
                  () ->
                      new TranscriptSaver(
                          backgroundExecutor(),
                          () -> callResources().getBoolean("enable_save_call_screen_audio", true),
                          () -> callResources().getBoolean("enable_call_screen_audio_storage", false),
                          getAnnotatedCallLogRefreshStarter(),
                          Optional.of(transcriptDatabase())),
                  () ->
                      new CallScreenSurveyChooser(
                          context,
                          new SurveyNotifier(context),
                          () -> callResources().getLong("call_screen_survey_percent", 0L) / 100.0));
          current =
              new WhisperCallScreenManager(
                  uiExecutor(),
                  lightweightExecutor(),
                  providers,
                  callAvatarSessionManager(),
                  new LocalSessionFactory(forkedCallAvatarSessionManager()),
                  callResources(),
                  revelioEnabledFlag(),
                  () -> callResources().getBoolean("enable_call_screen_spam_audio_detection", false),
                  () -> callResources().getLong("call_screen_spam_audio_detection_timeout_millis", 0L),
                  forkedSessionsFlag(),
                  context);
          LazyHolder.set(whisperCallScreenManager, current);
          whisperCallScreenManager = current;
        }
        cached = current;
      }
    }
    return (WhisperCallScreenManager) cached;
  }

  /** Whether Call Screen runs its sessions on the device's own speech recognizer when it has one. */
  private BindingProvider forkedSessionsFlag() {
    return () -> callResources().getBoolean("enable_call_screen_device_speech_recognizer", false);
  }

  private volatile Object whisperSettingsHolder = new UninitializedSentinel();

  /** The settings of Call Screen's spoken-avatar sessions; one for the app. */
  public WhisperSettingsHolder whisperSettingsHolder() {
    Object cached = whisperSettingsHolder;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = whisperSettingsHolder;
        if (current instanceof UninitializedSentinel) {
          WhisperSettingsHolder holder = new WhisperSettingsHolder();
          holder.settings =
              new CallAvatarGlobalSettings(
                  lightweightExecutor(),
                  Optional.empty(),
                  1,
                  "callscreen_speech_models",
                  1,
                  "model_config.pb",
                  TtsConfig.defaultBuilder().build(),
                  callResources().getBoolean("enable_call_screen_audio_storage", false),
                  false,
                  10);
          current = holder;
          LazyHolder.set(whisperSettingsHolder, current);
          whisperSettingsHolder = current;
        }
        cached = current;
      }
    }
    return (WhisperSettingsHolder) cached;
  }

  private volatile Object callAvatarSessionManager = new UninitializedSentinel();

  /** Call Screen's spoken-avatar channels and their sessions; one for the app. */
  public CallAvatarSessionManager callAvatarSessionManager() {
    Object cached = callAvatarSessionManager;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = callAvatarSessionManager;
        if (current instanceof UninitializedSentinel) {
          current =
              new CallAvatarSessionManager(
                  whisperSettingsHolder(),
                  this::avatarSessionFactory,
                  DeviceSpeechRecognizerFactory::new,
                  () -> actionTextDownloader().audioMessageFileManager);
          LazyHolder.set(callAvatarSessionManager, current);
          callAvatarSessionManager = current;
        }
        cached = current;
      }
    }
    return (CallAvatarSessionManager) cached;
  }

  private volatile Object forkedCallAvatarSessionManager = new UninitializedSentinel();

  /** Call Screen's sessions on the device's own speech recognizer; one for the app. */
  public ForkedCallAvatarSessionManagerImpl forkedCallAvatarSessionManager() {
    Object cached = forkedCallAvatarSessionManager;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = forkedCallAvatarSessionManager;
        if (current instanceof UninitializedSentinel) {
          current =
              new ForkedCallAvatarSessionManagerImpl(
                  whisperSettingsHolder(),
                  this::avatarSessionFactory,
                  () -> actionTextDownloader().audioMessageFileManager);
          LazyHolder.set(forkedCallAvatarSessionManager, current);
          forkedCallAvatarSessionManager = current;
        }
        cached = current;
      }
    }
    return (ForkedCallAvatarSessionManagerImpl) cached;
  }

  /**
   * Makes each Call Screen session's call flow: recognizer, uplink audio and call audio. The flow's
   * last start step creates the speech recognizer, which the platform allows on the main thread only.
   */
  public AvatarSessionFactoryImpl avatarSessionFactory() {
    return new AvatarSessionFactoryImpl(
        () -> contextHolder.context,
        DeviceSpeechRecognizerFactory::new,
        () -> new UplinkAudioPlaybackManagerImpl(backgroundExecutor()),
        () -> actionTextDownloader().audioMessageFileManager,
        () -> new CallAudioManagerFactory(contextHolder.context),
        this::whisperSettingsHolder,
        this::getVoiceProvider,
        createUiExecutor());
  }

  @Override
  public Optional getCallScreenSettingsOptional() {
    return Optional.of(callScreenSettingsImpl());
  }

  private volatile Object callScreenSettingsImpl = new UninitializedSentinel();

  /**
   * The call screen settings: the default contact name and the voice of the spoken messages, the
   * same voice store that screening speaks with ({@link #actionTextDownloader}); one for the app.
   */
  public CallScreenSettingsImpl callScreenSettingsImpl() {
    Object cached = callScreenSettingsImpl;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = callScreenSettingsImpl;
        if (current instanceof UninitializedSentinel) {
          current =
              new CallScreenSettingsImpl(
                  contextHolder.context,
                  actionTextProviderFactory(),
                  actionTextDownloader().audioMessageFileManager,
                  TtsConfig.defaultBuilder().build(),
                  backgroundExecutor(),
                  backgroundExecutor());
          LazyHolder.set(callScreenSettingsImpl, current);
          callScreenSettingsImpl = current;
        }
        cached = current;
      }
    }
    return (CallScreenSettingsImpl) cached;
  }

  /** The speech recognizer, whose locale picks the voices that the settings offer. */
  @Override
  public SodaSpeechRecognizer getVoiceProvider() {
    return new SodaSpeechRecognizer(
        contextHolder.context,
        backgroundExecutor(),
        lightweightExecutor(),
        () -> callResources().getBoolean("enable_japanese_speech_recognition", false));
  }

  /** The caller ID and spam setting of the caller action preferences. */
  @Override
  public RevelioSettingsRepository callerIdAndSpamSettings() {
    return getSettingsStore();
  }

  /** The caller action preferences' view of the screening settings that screening reads. */
  @Override
  public CallerActionSettings callerActionSettings() {
    return new CallerActionSettings(new CallerIdAndSpamSettingsStore(getOptionsProvider().dataSource));
  }

  /** The screening settings message, read to decide on the audio storage preference. */
  @Override
  public ListeningExecutor audioStorageSettings() {
    return getOptionsProvider().dataSource;
  }

  @Override
  public ContactPhotoBinder getImageLoader() {
    return getPhotoBinder();
  }

  @Override
  public AudioIndicatorControllerFactory getAudioIndicatorControllerFactory() {
    return getAnimationLoader();
  }

  @Override
  public ContactEventLogger getDialerEventLogger() {
    return getEventLogger();
  }

  /** The RTT settings' metadata, which the call log reads to show its RTT entries. */
  public GatedFeature getDialerFeature() {
    return rttProvider();
  }

  @Override
  public AccessibilityHelper getAccessibilityHelper() {
    return unknownBinding("getAccessibilityHelper");
  }

  @Override
  public TelephonyTracker getTelephonyTracker() {
    return unknownBinding("getTelephonyTracker");
  }

  @Override
  public SpeakEasyStore getSpeakEasyStore() {
    return unknownBinding("getSpeakEasyStore");
  }

  @Override
  public AudioIndicatorControllerFactory getAnimationLoader() {
    return new AudioIndicatorControllerFactory(() -> contextHolder.context);
  }

  @Override
  public ContactEventLogger getAnalytics() {
    return getEventLogger();
  }

  @Override
  public ClientInfoUtils getPrideModeFlags() {
    return getClientInfoUtils();
  }

  @Override
  public MetricEvents muteFeedbackController() {
    return diagnostics();
  }

  @Override
  public GatedFeature atlasUiFeatureProvider() {
    return absentFeature();
  }

  @Override
  public GatedFeature rttSettingsFeatureProvider() {
    return absentFeature();
  }

  /**
   * The in-call UI core (see {@link #newInCallUiCore}), which styles the call screen's bottom
   * button, handed out while the "enable_new_in_call_ui" flag is on.
   */
  @Override
  public GatedFeature incallFeatureProvider() {
    return GatedFeatures.create(
        Optional.of(newInCallUiCore()),
        Optional.of((BubbleGate) () -> callResources().getBoolean("enable_new_in_call_ui", false)));
  }

  /**
   * The Moto Olson flip phone's support, which tells the call screen whether it shows on the
   * phone's outer display, handed out while the "enable_moto_olson" flag is on.
   */
  @Override
  public GatedFeature motoOlsonFeatureProvider() {
    return GatedFeatures.create(
        Optional.of(new MotoOlsonImpl(contextHolder.context)),
        Optional.of((BubbleGate) () -> callResources().getBoolean("enable_moto_olson", false)));
  }

  @Override
  /** Pride mode, which the call screen celebrates (see {@link #videoCallingProvider}). */
  public GatedFeature prideFeatureProvider() {
    return videoCallingProvider();
  }

  @Override
  public ButtonFactory buttonFactory() {
    // The manage-conference button's presenter: a call card presenter of the application.
    return new ButtonFactory(() -> new CallCardPresenter(contextHolder.context));
  }

  @Override
  public void clearCallState() {
    unknownBinding("clearCallState");
  }

  @Override
  public void refreshCallUi() {
    unknownBinding("refreshCallUi");
  }

  @Override
  public CoreComponent2 primaryInfoFormatter() {
    return new CoreComponent2();
  }

  @Override
  public ModeLookup secondaryInfoFormatter() {
    return new ModeLookup();
  }

  @Override
  public ContactPhotoBinder contactPhotoBinder() {
    return getPhotoBinder();
  }

  @Override
  public InCallComponent inCallUiDependencies() {
    return this;
  }

  @Override
  public SmsReceiver getSmsReceiver() {
    return new SmsReceiver(contextHolder.context, backgroundExecutor());
  }

  @Override
  public OmtpConfig getEventHandler() {
    return omtpConfig();
  }

  @Override
  public FetchVoicemailReceiver getFetchVoicemailReceiver() {
    return new FetchVoicemailReceiver(
        contextHolder.context, backgroundExecutor(), backgroundExecutor(), omtpConfig());
  }

  @Override
  public GreetingStore greetingStore() {
    Object cached = voicemailGreetingStore;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = voicemailGreetingStore;
        if (current instanceof UninitializedSentinel) {
          current = new GreetingStore(contextHolder.context, backgroundExecutor());
          LazyHolder.set(voicemailGreetingStore, current);
          voicemailGreetingStore = current;
        }
        cached = current;
      }
    }
    return (GreetingStore) cached;
  }

  @Override
  public GatedFeature gatedFeature() {
    return absentFeature();
  }

  @Override
  public OmtpConfig omtpConfig() {
    Object cached = visualVoicemailModule;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = visualVoicemailModule;
        if (current instanceof UninitializedSentinel) {
          current = new VisualVoicemailModule();
          LazyHolder.set(visualVoicemailModule, current);
          visualVoicemailModule = current;
        }
        cached = current;
      }
    }
    return (OmtpConfig) cached;
  }

  @Override
  public AccountProvider getAccountProvider() {
    return unknownBinding("getAccountProvider");
  }

  @Override
  public OmtpConfig getPinConfig() {
    return omtpConfig();
  }

  /** The voicemail module's handler of the app's own update. */
  @Override
  public IntentHandler getVoicemailPackageReplacedHandler() {
    return new VoicemailPackageReplacedHandler(contextHolder.context, backgroundExecutor());
  }

  /** The handler of the broadcasts that fetch a voicemail's transcript. */
  @Override
  public IntentHandler getTranscriptHandler() {
    return new com.android.voicemail.impl.transcribe.GetTranscriptHandler(
        contextHolder.context, backgroundExecutor());
  }

  // The bindings below are those that the fragment component, the injectors and the call
  // components read, under the names they read them by.

  /** Provider caches that their readers fill with {@code new SwitchingProvider(this, id)}. */
  public BindingProvider callLogDataProvider, callLogRecordProvider, speedDialProvider, rttMessageStoreProvider, configSourceProvider, uiTypeProvider, userProvider, cronetEngineProvider, ioProvider, inCallFeatureProvider, networkProvider;

  /** Scoped values that their readers build under the sentinel they start with. */
  public volatile Object inCallEventLogger = new UninitializedSentinel();
  public volatile Object inCallNotificationManager = new UninitializedSentinel();
  public volatile Object bubble = new UninitializedSentinel();

  /** Numbers that other apps block are reported as spam when this app can report spam. */
  public BubbleGate createBlockingReporter() {
    return new CarrierCapabilities(contextHolder.context)::isSupported;
  }

  /**
   * The blocking service's log sink, as the spam notification service is handed it beside the
   * spam checker and the debug logger; the blocking service keeps it, unread.
   */
  public Object createBubbleController() {
    return createLogSink();
  }

  /**
   * Verified calls ({@link CallVerifierImpl}) while the verified-call checker has them on. Their
   * business lookups are not built in this build, so while the checker says off (its flag, id 134,
   * is off by default) the feature is handed out as absent, and with it on this still fails by name.
   */
  public GatedFeature createCallLogComponent() {
    VerifiedCallEnabledChecker enabled = createRefreshCoordinator();
    return enabled.isEnabled()
        ? unknownBinding("createCallLogComponent")
        : GatedFeatures.create(Optional.empty(), Optional.of(enabled));
  }

  public GatedFeature createCallLogFilter() {
    return absentFeature();
  }

  /** The in-call screen's Call Screen manager: the app's one. */
  public RecordingTextManager createCallScreenManager() {
    return whisperCallScreenManager();
  }

  public Object createCallingNetworksSource() {
    return unknownBinding("createCallingNetworksSource");
  }

  public CallingNetworksImpl createCallingNetworksStore() {
    return unknownBinding("createCallingNetworksStore");
  }

  /** The app's spam checker, which the blocking service reports blocked numbers to. */
  public CompositeSpamChecker createCoordinator() {
    return (CompositeSpamChecker) getBlockedNumbersHelper();
  }

  /** Marks the missed calls of the system call log read; the call log clears them with it. */
  public CallLogDao createDialpadFactory() {
    return new CallLogDao(contextHolder.context, backgroundExecutor());
  }

  public Object createEmergencyProvider() {
    return unknownBinding("createEmergencyProvider");
  }

  public static Object createFragmentStore() {
    return unknownBinding("createFragmentStore");
  }

  public TapTargetLocatorFactory createLocatorFactory() {
    return unknownBinding("createLocatorFactory");
  }

  /**
   * Whether verified calls are on: G__enable_verified_call (id 134), outside direct boot, in a
   * country that VerifiedCall__verified_call_countries (id 135) lists.
   */
  public VerifiedCallEnabledChecker createRefreshCoordinator() {
    Context context = contextHolder.context;
    return new VerifiedCallEnabledChecker(
        new SwitchingProvider(this, 134),
        new CountryCodeProvider(context, new SwitchingProvider(this, 135)),
        new DirectBootChecker(context));
  }

  public Tracer createRetryPolicy() {
    return il();
  }

  /** The app's one gateway client, which each call's gateway listener starts and stops. */
  public GatewayClient createSearchComponent() {
    return getGatewayClient();
  }

  /** What the voicemail tab's error banner buttons do. */
  public Object createVideoCallingModule() {
    return new VoicemailErrorActionHandler(contextHolder.context);
  }

  public PhoneAccountCache createVoicemailStore() {
    return signalLookup();
  }

  /**
   * The gateway feature integrations that each call's gateway listener starts: the same (none) as
   * the gateway client's own, see getGatewayClient.
   */
  public Map getApostilleResolverMap() {
    return ImmutableMap.of();
  }

  public GatedFeature getAudioRouteHandler() {
    return absentFeature();
  }

  /**
   * The full lookup of a call's caller that the call's cached phone lookup starts: the same lookup
   * that the call list starts for each call (see getCallAudioProvider).
   */
  public BlockedNumberStore getBlockedNumberStore() {
    return getCallAudioProvider()::resolveCall;
  }

  public FilteredNumberWriter getBlockingStorage() {
    return new FilteredNumberWriter(backgroundExecutor());
  }

  public Object getCacheQueue() {
    return unknownBinding("getCacheQueue");
  }

  /** The speed dial items' one loader and mutator, so that its loads and changes stay in order. */
  private SpeedDialUiItemMutator speedDialUiItemMutator;

  public synchronized SpeedDialUiItemMutator getCallDetailsHelper() {
    if (speedDialUiItemMutator == null) {
      speedDialUiItemMutator = new SpeedDialUiItemMutator(
          contextHolder.context, backgroundExecutor(), provideDuo(), getIntRangeFactory());
    }
    return speedDialUiItemMutator;
  }

  private volatile Object realtimeRowProcessor = new UninitializedSentinel();

  /**
   * Brings the caller information of the call log's rows up to date while they are shown, one for
   * the app: each number is looked up in the contacts, whose matches become the row's default
   * contacts.
   */
  public RealtimeRowProcessorImpl getCallDetailsHelper2() {
    Object cached = realtimeRowProcessor;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = realtimeRowProcessor;
        if (current instanceof UninitializedSentinel) {
          current =
              new RealtimeRowProcessorImpl(
                  contextHolder.context,
                  createUiExecutor(),
                  lightweightExecutor(),
                  getNumberInfoStore()::lookupContacts,
                  this::getAnnotatedCallLogRefreshStarter);
          LazyHolder.set(realtimeRowProcessor, current);
          realtimeRowProcessor = current;
        }
        cached = current;
      }
    }
    return (RealtimeRowProcessorImpl) cached;
  }

  public GatedFeature getCallLogFeature() {
    return absentFeature();
  }

  public BindingProvider getCallLogSourceProvider() {
    return unknownProvider("getCallLogSourceProvider");
  }

  private volatile Object callRecordingSession = new UninitializedSentinel();

  /**
   * The call recording session: the audio of the active call ({@link CallAudioManagerImpl}), one
   * for the app. It follows the active call through the in-call UI's {@link
   * LegacyActiveCallSource}, picks the audio controller for the call's audio mode, taps the call's
   * audio for the recorder and plays prompts into the call, all on the serial audio thread.
   */
  public CallAudioManagerImpl getCallRecordingSession() {
    Object cached = callRecordingSession;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = callRecordingSession;
        if (current instanceof UninitializedSentinel) {
          current = createCallRecordingSession();
          LazyHolder.set(callRecordingSession, current);
          callRecordingSession = current;
        }
        cached = current;
      }
    }
    return (CallAudioManagerImpl) cached;
  }

  private CallAudioManagerImpl createCallRecordingSession() {
    Context context = contextHolder.context;
    ListeningScheduledExecutorService audioThread =
        MoreExecutors.listeningDecorator(
            Executors.newSingleThreadScheduledExecutor(AudioThreadFactory.INSTANCE));
    EntryPoints threadChecks = new EntryPoints();
    TelephonyDeviceFinder deviceFinder = new TelephonyDeviceFinder(context);
    LegacyActiveCallSource activeCallSource =
        inCallSingleton(
            "activeCallSource",
            () -> new LegacyActiveCallSource(
                new AudioSystemApi(context, callResources()), () -> Boolean.FALSE));
    BindingProvider<Boolean> crashOnAudioFailure =
        () -> callResources().getBoolean("crash_on_call_audio_failure", false);
    AudioMulticaster multicaster = new AudioMulticaster(audioThread);
    AudioSourceSelector sourceSelector =
        new AudioSourceSelector(multicaster, audioThread, crashOnAudioFailure);
    RecordingAudioSourceFactory recordingSources =
        new RecordingAudioSourceFactory(
            () -> threadChecks,
            () -> audioThread,
            this::backgroundExecutor,
            crashOnAudioFailure,
            this::clock);
    Map<AudioMode, AudioController> controllers = new java.util.EnumMap<>(AudioMode.class);
    controllers.put(
        AudioMode.PSTN,
        new PstnAudioController(
            recordingSources,
            new DownlinkRecorderFactory(DownlinkRecorder::new),
            new VoiceCallRecorderFactory(VoiceCallRecorder::new),
            new PstnMuteController(
                () -> callResources().getString("pstn_uplink_mute_blocked_devices", ""),
                LazyHolder.lazy(
                    () -> new MicrophoneMuteController(context.getSystemService(AudioManager.class))),
                LazyHolder.lazy(() -> new AudioManagerMuteController(context))),
            new PstnDialerMediaPlayerFactory(() -> deviceFinder)));
    controllers.put(AudioMode.STUB_8K, StubAudioController.create(8000));
    controllers.put(AudioMode.STUB_16K, StubAudioController.create(16000));
    AudioControllerSelector controllerSelector =
        new AudioControllerSelector(sourceSelector, controllers, activeCallSource, audioThread);
    CallAudioPlayer2[] player = new CallAudioPlayer2[1];
    InternalPlaybackSessionFactory playbackSessions =
        new InternalPlaybackSessionFactory(() -> player[0]);
    player[0] =
        new CallAudioPlayer2(audioThread, audioThread, controllerSelector, playbackSessions);
    AudioTeeFactory tees =
        new AudioTeeFactory(
            () -> sourceSelector,
            () -> multicaster,
            () -> audioThread,
            () -> threadChecks,
            () -> new PipelineFactory(() -> audioThread, () -> threadChecks));
    CallAudioFactory callAudios =
        new CallAudioFactory(
            () -> player[0],
            () -> audioThread,
            () -> audioThread,
            () -> tees,
            () -> multicaster,
            () -> controllerSelector,
            () -> playbackSessions);
    return new CallAudioManagerImpl(
        new Constraints(deviceFinder),
        audioThread,
        audioThread,
        callAudios,
        activeCallSource,
        player[0],
        controllerSelector);
  }

  /** The promotions that the call log may show at its top: the call screen's. */
  public ImmutableList getCallRecordingSupport() {
    return ImmutableList.of(
        new CallScreenPromotion(
            contextHolder.context, getDefaultSharedPreferences(), absentFeature(), absentFeature()));
  }

  public CallScreenStateProvider getCallScreenStateProvider() {
    return unknownBinding("getCallScreenStateProvider");
  }

  /** The speech engine that the call announcer refreshes before it announces a caller. */
  public SyncController getCallerIdFeedbackHelper() {
    return callAnnouncerPrewarmer();
  }

  /** Whether the call announcer hears a call start and stop ringing: the announcer's own gate. */
  public BubbleGate getCallerIdFeedbackManager() {
    return callAnnouncerEnabled();
  }

  public AnnotatedCallLogRefreshStarterImpl getCallingNetworksConfig() {
    return getAnnotatedCallLogRefreshStarter();
  }

  public DirtyFlagStore getContactsDataSourceRegistry() {
    return buildInfo();
  }

  public DebugLogger getDebugLogger() {
    return new DebugLogger();
  }

  /**
   * Whether the call log's rows use their newer layouts; no flag of this build names it, so they
   * use the others.
   */
  public BindingProvider getDefaultSchedulerProvider() {
    return () -> Boolean.FALSE;
  }

  public Object getDeviceInfo() {
    return unknownBinding("getDeviceInfo");
  }

  public ClearcutLogger getDialerDatabaseHelper() {
    return clearcutLogger();
  }

  public Object getDialerPreferenceStore() {
    return unknownBinding("getDialerPreferenceStore");
  }

  public RingingManager getDispatcherSupplier() {
    return inCallRingingManager();
  }

  public GatedFeature getEmptyOptionalProvider() {
    return absentFeature();
  }

  /**
   * Whether a call's in-call graph holder hears that the call is disconnected: the
   * "enable_in_call_graph_holder" flag (off unless set).
   */
  public BindingProvider getFeatureEnabledProvider() {
    return () -> callResources().getBoolean("enable_in_call_graph_holder", false);
  }

  public Object getFeatureStates() {
    return unknownBinding("getFeatureStates");
  }

  public Object getFlagCache() {
    return unknownBinding("getFlagCache");
  }

  public FlipToSilenceGrowthKitLogger getFlipToSilenceLogger() {
    Context context = contextHolder.context;
    return new FlipToSilenceGrowthKitLogger(
        context,
        getThemeAwareRegistry(),
        new FlipToShushSettings(backgroundExecutor(), context, new DirectBootChecker(context)),
        backgroundExecutor());
  }

  /** The settings screens' flags (EventLogger.Flags), read with their readers' defaults. */
  @Override
  public FlagReader getConfigProvider() {
    return callResources();
  }

  /** Whether caller id lookup is on: on unless the flag store turns it off. */
  @Override
  public BindingProvider<Boolean> getReverseLookupFlag() {
    return () -> callResources().getBoolean("enable_reverse_lookup", true);
  }

  /** Whether RTT is offered as a one-on-one setting here: off unless the flag store turns it on. */
  @Override
  public java.util.function.Supplier<Boolean> oneOnOneRttEnabled() {
    return () -> callResources().getBoolean("enable_one_on_one_rtt", false);
  }

  /** Whether RTT follows the Canadian rules: off unless the flag store turns it on. */
  @Override
  public java.util.function.Supplier<Boolean> canadaRttEnabled() {
    return () -> callResources().getBoolean("enable_canada_rtt", false);
  }

  private volatile Object rttConfigurationDao = new UninitializedSentinel();

  /**
   * The RTT configuration in secure settings, one for the app, with its cache of the latest load;
   * the cache loads through a loader that reads this store.
   */
  public RttConfigurationDao rttConfigurationDao() {
    Object cached = rttConfigurationDao;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = rttConfigurationDao;
        if (current instanceof UninitializedSentinel) {
          Context context = contextHolder.context;
          RttConfigurationDao[] dao = new RttConfigurationDao[1];
          RttConfigurationCache cache =
              new RttConfigurationCache(
                  () -> new RttConfigurationLoaderImpl(context, dao[0], backgroundExecutor()),
                  getEventLogger());
          dao[0] = new RttConfigurationDao(context, cache, backgroundExecutor());
          current = dao[0];
          LazyHolder.set(rttConfigurationDao, current);
          rttConfigurationDao = current;
        }
        cached = current;
      }
    }
    return (RttConfigurationDao) cached;
  }

  private volatile Object flipToSilenceSettingsStore = new UninitializedSentinel();

  /**
   * The store of the flip-to-silence and caller-name-announcement switches, one for the app: the
   * advanced settings write it and the calls read it.
   */
  public SettingsProtoStore flipToSilenceSettingsStore() {
    Object cached = flipToSilenceSettingsStore;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = flipToSilenceSettingsStore;
        if (current instanceof UninitializedSentinel) {
          Context context = contextHolder.context;
          current =
              new SettingsProtoStore(
                  new ProtoStoreFactory(context)
                      .a(flipToSilenceSettingsConfig(), null),
                  new DirectBootChecker(context));
          LazyHolder.set(flipToSilenceSettingsStore, current);
          flipToSilenceSettingsStore = current;
        }
        cached = current;
      }
    }
    return (SettingsProtoStore) cached;
  }

  private static ProtoStoreConfig flipToSilenceSettingsConfig() {
    ProtoStoreConfigBuilder builder = ProtoStoreConfig.a().d(FlipToSilenceSettings.defaultInstance);
    builder.a = "flip_to_silence_settings";
    return builder.a();
  }

  private volatile Object callAnnouncerPrewarmer = new UninitializedSentinel();

  /**
   * The caller-name announcer's text-to-speech pre-warmer, one for the app: it keeps the engine
   * and schedules its periodic warm-up (CallAnnouncer__prewarm_tts_worker_* hours, ids 176, 177).
   */
  public CallAnnouncerTtsPrewarmerImpl callAnnouncerPrewarmer() {
    Object cached = callAnnouncerPrewarmer;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = callAnnouncerPrewarmer;
        if (current instanceof UninitializedSentinel) {
          current =
              new CallAnnouncerTtsPrewarmerImpl(
                  contextHolder.context,
                  backgroundExecutor(),
                  lightweightExecutor(),
                  new SwitchingProvider(this, 176),
                  new SwitchingProvider(this, 177),
                  this::getWorkScheduler,
                  contextHolder);
          LazyHolder.set(callAnnouncerPrewarmer, current);
          callAnnouncerPrewarmer = current;
        }
        cached = current;
      }
    }
    return (CallAnnouncerTtsPrewarmerImpl) cached;
  }

  /**
   * Whether the caller-name announcer is on: G__enable_call_announcer (id 178), the device's
   * language among CallAnnouncer__on_device_tts_supported_languages (id 179), not in direct boot.
   */
  private CallAnnouncerEnabledChecker callAnnouncerEnabled() {
    Context context = contextHolder.context;
    return new CallAnnouncerEnabledChecker(
        context,
        new SwitchingProvider(this, 178),
        new SwitchingProvider(this, 179),
        new DirectBootChecker(context));
  }

  /** The caller-name announcer's pre-warmer, while the announcer is on. */
  public GatedFeature callAnnouncerFeature() {
    return new GatedFeature(Optional.of(callAnnouncerPrewarmer()), Optional.of(callAnnouncerEnabled()));
  }

  /**
   * The caller-name announcement switch's configuration, while the announcer is on: by default the
   * switch is titled as its key and can be changed; the "CallAnnouncerConfig" store and the stored
   * switch override it.
   */
  public GatedFeature callAnnouncerConfig() {
    Context context = contextHolder.context;
    MessageBuilder builder = SyncRequestProto.DEFAULT_INSTANCE.newBuilder();
    SyncRequestProto defaultConfig = (SyncRequestProto) builder.instance;
    defaultConfig.label =
        context.getString(unnamed.R.string.enable_caller_id_announcement_by_default_summary);
    defaultConfig.verified = true;
    ProtoStoreConfigBuilder store = ProtoStoreConfig.a().d(SyncRequestProto.DEFAULT_INSTANCE);
    store.a = "CallAnnouncerConfig";
    return new GatedFeature(
        Optional.of(
            new CallAnnouncerConfigSource(
                (SyncRequestProto) builder.build(),
                new ProtoStoreFactory(context).a(store.a(), null),
                new CallerIdAnnouncementConfigStore(flipToSilenceSettingsStore()))),
        Optional.of(callAnnouncerEnabled()));
  }

  public Object getGlobalProviders() {
    return unknownBinding("getGlobalProviders");
  }

  public InCallServiceHolder getInCallServiceHolder() {
    return inCallSingleton("inCallServiceHolder", InCallServiceHolder::new);
  }

  public Object getInCallUpdatePropagator() {
    return callScopes();
  }

  public Object getLazyRunnerFactory() {
    return unknownBinding("getLazyRunnerFactory");
  }

  public BindingProvider getLockProvider() {
    return unknownProvider("getLockProvider");
  }

  public Object getLoggingHelper() {
    return unknownBinding("getLoggingHelper");
  }

  private volatile Object cp2PhoneLookup = new UninitializedSentinel();

  /** The contacts (default directory) as a phone lookup source, one for the app. */
  public Cp2PhoneLookup getNumberInfoStore() {
    Object cached = cp2PhoneLookup;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = cp2PhoneLookup;
        if (current instanceof UninitializedSentinel) {
          // No number variation patterns are configured in this build.
          current =
              new Cp2PhoneLookup(
                  backgroundExecutor(),
                  new SingleNumberLookup(
                      contextHolder.context,
                      backgroundExecutor(),
                      new PhoneNumberVariationGenerator(new PhoneNumberVariationsConfigProvider(() -> "{}")),
                      getMetricEvents()));
          LazyHolder.set(cp2PhoneLookup, current);
          cp2PhoneLookup = current;
        }
        cached = current;
      }
    }
    return (Cp2PhoneLookup) cached;
  }

  public PhenotypeClient getPhenotypeClient() {
    return unknownBinding("getPhenotypeClient");
  }

  public BindingProvider getPhenotypeProvider() {
    return unknownProvider("getPhenotypeProvider");
  }

  public CallScopesImpl getRateLimitedCallers() {
    return callScopes();
  }

  /**
   * The in-call graph that keeps each call in the call scopes (for the status-bar notification's
   * actions and the call's components): compiled in and on, so the service adds its peer.
   */
  public GatedFeature getRateLimiterSet() {
    return GatedFeatures.create(
        Optional.of(getRateLimitedCallers()), Optional.of((BubbleGate) () -> true));
  }

  public Object getRequestListener() {
    return unknownBinding("getRequestListener");
  }

  /** The call log's refresh starter, which the call log asks for once it may read calls. */
  public BindingProvider getRowEntriesProvider() {
    return this::getAnnotatedCallLogRefreshStarter;
  }

  public SchedulerFactory getSchedulerFactory() {
    return new SchedulerFactory();
  }

  public Object getSerialExecutor() {
    return unknownBinding("getSerialExecutor");
  }

  public Object getSessionStore() {
    return unknownBinding("getSessionStore");
  }

  public Object getSettingsProvider() {
    return unknownBinding("getSettingsProvider");
  }

  public Optional getSpamBlockingOptional() {
    return Optional.empty();
  }

  public TelecomManager getTelecomManager() {
    return cn();
  }

  public ThemeAwareRegistry getThemeAwareRegistry() {
    return buildChannel();
  }

  public Object getUiTypeMap() {
    return unknownBinding("getUiTypeMap");
  }

  /**
   * Enqueues the app's work through the work manager, one for the app; each worker class goes
   * under its name, which the work's "TikTokWorker#" tag carries to the worker that runs it.
   */
  public Object getWorkScheduler() {
    Object cached = workScheduler;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = workScheduler;
        if (current instanceof UninitializedSentinel) {
          java.util.Map<Class<?>, String> names = new java.util.HashMap<>();
          names.put(PrewarmTextToSpeechWorker.class,
              "com.android.dialer.callannouncer.impl.prewarmer.PrewarmTextToSpeechWorker");
          names.put(CallScreenRecordingsDeletionWorker.class,
              "com.android.incallui.callscreen.impl.recording.retention.CallScreenRecordingsDeletionWorker");
          names.put(CallerIdFeedbackDeletionWorker.class,
              "com.android.dialer.calleridfeedback.impl.database.retention.CallerIdFeedbackDeletionWorker");
          names.put(VerifiedCallReportingWorker.class,
              "com.android.dialer.businessvoice.verifiedcall.impl.reporting.VerifiedCallReportingWorker");
          names.put(CallVerifierSyncWorker.class,
              "com.android.dialer.businessvoice.verifiedcall.impl.worker.CallVerifierSyncWorker");
          names.put(PushNotificationCacheCleanupWorker.class,
              "com.android.dialer.businessvoice.verifiedcall.impl.push.PushNotificationCacheCleanupWorker");
          names.put(VerifiedCallRegistrationWorker.class,
              "com.android.dialer.businessvoice.verifiedcall.impl.registration.VerifiedCallRegistrationWorker");
          names.put(RegistrationWorker.class,
              "com.android.dialer.businessvoice.control.worker.RegistrationWorker");
          names.put(ConstellationSyncWorker.class,
              "com.android.dialer.businessvoice.control.worker.ConstellationSyncWorker");
          current = new TikTokAccountWorkScheduler(workManager(), names);
          LazyHolder.set(workScheduler, current);
          workScheduler = current;
        }
        cached = current;
      }
    }
    return cached;
  }

  private volatile Object workScheduler = new UninitializedSentinel();
  private final WorkManagerFacade workManager = new WorkManagerFacade();

  /**
   * The app's TikTok workers by name, as {@link #getWorkScheduler} names their classes; a worker
   * whose parts the app builds here. The others' requests fail when run, naming their tags.
   */
  @Override
  public java.util.Map<String, BindingProvider> getTikTokWorkers() {
    java.util.Map<String, BindingProvider> workers = new java.util.HashMap<>();
    workers.put(
        "com.android.dialer.businessvoice.verifiedcall.impl.push.PushNotificationCacheCleanupWorker",
        () -> new PushNotificationCacheCleanupWorker(backgroundExecutor(), getPushNotificationCache()));
    workers.put(
        "com.android.dialer.callannouncer.impl.prewarmer.PrewarmTextToSpeechWorker",
        () -> new PrewarmTextToSpeechWorker(callAnnouncerFeature(), backgroundExecutor()));
    workers.put(
        "com.android.dialer.businessvoice.control.worker.ConstellationSyncWorker",
        () ->
            new ConstellationSyncWorker(
                createRefreshCoordinator(),
                aU(),
                new SwitchingProvider(this, 169),
                backgroundExecutor(),
                blockingConfig()));
    workers.put(
        "com.android.incallui.callscreen.impl.recording.retention.CallScreenRecordingsDeletionWorker",
        () ->
            new CallScreenRecordingsDeletionWorker(
                backgroundExecutor(),
                lightweightExecutor(),
                transcriptDatabase(),
                callScreenDataLoader(),
                revelioFeature()));
    workers.put(
        "com.android.dialer.businessvoice.verifiedcall.impl.reporting.VerifiedCallReportingWorker",
        () ->
            new VerifiedCallReportingWorker(
                backgroundExecutor(),
                new VerifiedCallDependencies(
                    backgroundExecutor(), lightweightExecutor(), new SwitchingProvider(this, 175)),
                new ReportingSettings(
                    metricEvents(),
                    () -> new CallStub(verifiedCallChannel(), CallOptions.DEFAULT),
                    () -> new SwitchingProvider(this, 83).a(),
                    java.time.Duration.ofSeconds(1),
                    java.time.Duration.ofMinutes(1),
                    this::verifiedCallAccountName,
                    backgroundExecutor())));
    workers.put(
        "com.android.dialer.businessvoice.verifiedcall.impl.worker.CallVerifierSyncWorker",
        () ->
            new CallVerifierSyncWorker(
                createRefreshCoordinator(),
                new VerificationStatsLogger(clearcutLogger()),
                payload -> aU().b(payload)::a,
                businessCacheService(),
                spamConfig(),
                lightweightExecutor(),
                backgroundExecutor(),
                verificationTable(),
                verifiedCallSyncStore(),
                E()));
    workers.put(
        "com.android.dialer.businessvoice.control.worker.RegistrationWorker",
        () ->
            new RegistrationWorker(
                lightweightExecutor(),
                businessCacheService(),
                verificationTable(),
                createRefreshCoordinator(),
                clearcutLogger(),
                new VersionNameProvider(contextHolder.context),
                new SwitchingProvider(this, 169),
                ImmutableMap.of(BusinessFeature.VERIFIED_CALL, "000000000000"),
                backgroundExecutor(),
                new OptInLogCollector(contextHolder.context, clearcutLogger()),
                verifiedCallStore("RegistrationWorkerConfig", WorkerConfigProto.DEFAULT_INSTANCE),
                new VerificationStatsLogger(clearcutLogger()),
                verifiedCallRegistrationClient(),
                spamConfig(),
                blockingConfig(),
                new DeviceProfileOwnerChecker(
                    contextHolder.context.getSystemService(
                        android.app.admin.DevicePolicyManager.class))));
    workers.put(
        "com.android.dialer.businessvoice.verifiedcall.impl.registration.VerifiedCallRegistrationWorker",
        () ->
            new VerifiedCallRegistrationWorker(
                createRefreshCoordinator(),
                new CountryCodeProvider(contextHolder.context, new SwitchingProvider(this, 135)),
                new OptInLogCollector(contextHolder.context, clearcutLogger()),
                verifiedCallRegistrationClient(),
                spamConfig(),
                blockingConfig(),
                new DeviceProfileOwnerChecker(
                    contextHolder.context.getSystemService(
                        android.app.admin.DevicePolicyManager.class)),
                new ExecutorHolder(backgroundExecutor()),
                new FirebaseTokenProvider(getInstanceIdProvider(), backgroundExecutor()),
                new SwitchingProvider(this, 174),
                verifiedCallStore("RegistrationWorkerStatus", StatusRecord.DEFAULT_INSTANCE),
                lightweightExecutor(),
                backgroundExecutor(),
                E()));
    return workers;
  }

  /** The verified calls' store of this name, one for the app, holding {@code defaultMessage}'s kind. */
  private ProtoStore verifiedCallStore(String name, Codec defaultMessage) {
    synchronized (verifiedCallStores) {
      ProtoStore store = verifiedCallStores.get(name);
      if (store == null) {
        ProtoStoreConfigBuilder builder = ProtoStoreConfig.a();
        builder.a = name;
        builder.d(defaultMessage);
        store = ay().a(builder.a(), l());
        verifiedCallStores.put(name, store);
      }
      return store;
    }
  }

  private final java.util.Map<String, ProtoStore> verifiedCallStores = new java.util.HashMap<>();

  /**
   * The client that registers this device and the user's consent with the verified calls' service,
   * which can't be had here (see {@link #verifiedCallChannel}).
   */
  private VerifiedCallRegistrationClient verifiedCallRegistrationClient() {
    return new VerifiedCallRegistrationClient(
        new VersionNameProvider(contextHolder.context),
        () -> new MobileServiceFutureStub(verifiedCallChannel(), CallOptions.DEFAULT),
        lightweightExecutor(),
        backgroundExecutor(),
        verifiedCallSignIn(),
        verifiedCallSignIn(),
        new FirebaseTokenProvider(getInstanceIdProvider(), backgroundExecutor()),
        new OptInLogCollector(contextHolder.context, clearcutLogger()),
        verificationTable(),
        verifiedCallStore("VerifiedCallRegistration", CacheExpiryRecord.DEFAULT_INSTANCE),
        metricEvents(),
        new SwitchingProvider(this, 83),
        new BusinessCallLogger(clearcutLogger()),
        () -> ((FlagPackage) B().a.a()).a("com.google.android.diales enable_verified_call_record_call_id").i());
  }

  /**
   * Stand-in for the account sign-in that the verified calls' service asks of each call: the
   * maker's sign-in can't be had here, so a call goes on without credentials.
   */
  private ClientInterceptor verifiedCallSignIn() {
    return call -> call;
  }

  /**
   * The channel to the verified calls' mobile service, a service of the maker that can't be had
   * here: the channel has no transport, so each call on it is refused (see {@link ClientCalls}).
   */
  private ChannelHandle verifiedCallChannel() {
    return new ChannelHandle.Builder("google.communications.businesscalls.mobile.v1.MobileService")
        .build();
  }

  /** The Google account the verified call events are reported for; empty without one. */
  private String verifiedCallAccountName() {
    android.accounts.Account[] accounts =
        android.accounts.AccountManager.get(contextHolder.context).getAccountsByType("com.google");
    return accounts.length == 0 ? "" : accounts[0].name;
  }

  /** The verified calls' business cache, kept in its "BusinessCache" store. */
  private BusinessCacheService businessCacheService() {
    Object cached = businessCacheService;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = businessCacheService;
        if (current instanceof UninitializedSentinel) {
          ProtoStoreConfigBuilder builder = ProtoStoreConfig.a();
          builder.a = "BusinessCache";
          builder.d(BusinessCacheProto.DEFAULT_INSTANCE);
          current =
              new BusinessCacheService(
                  () -> new MobileServiceFutureStub(verifiedCallChannel(), CallOptions.DEFAULT),
                  ay().a(builder.a(), l()),
                  new TimeoutOptions(10, TimeUnit.SECONDS),
                  new TimeoutOptions(30, TimeUnit.SECONDS),
                  backgroundExecutor(),
                  lightweightExecutor(),
                  metricEvents(),
                  new SwitchingProvider(this, 83),
                  new BusinessCallLogger(clearcutLogger()));
          LazyHolder.set(businessCacheService, current);
          businessCacheService = current;
        }
        cached = current;
      }
    }
    return (BusinessCacheService) cached;
  }

  private volatile Object businessCacheService = new UninitializedSentinel();

  /** When the verified calls' records were last sent, kept in the "ReportedVcallStatsInfo" store. */
  private ProtoStore verifiedCallSyncStore() {
    return verifiedCallStore("ReportedVcallStatsInfo", SyncTimestampProto.DEFAULT_INSTANCE);
  }

  /** Each call's verification, one table for the app, in the "call_verification" database. */
  private VerificationTable verificationTable() {
    Object cached = verificationTable;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = verificationTable;
        if (current instanceof UninitializedSentinel) {
          current =
              new VerificationTable(
                  new Database(contextHolder.context, backgroundExecutor()), backgroundExecutor());
          LazyHolder.set(verificationTable, current);
          verificationTable = current;
        }
        cached = current;
      }
    }
    return (VerificationTable) cached;
  }

  private volatile Object verificationTable = new UninitializedSentinel();

  /** The work manager: it keeps the app's enqueued work, and runs it when asked. */
  public WorkManagerFacade workManager() {
    return workManager;
  }

  public Object growthKitKey() {
    return unknownBinding("growthKitKey");
  }

  public boolean isAndroidQOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
  }

  public Object provideBatchQueue() {
    return unknownBinding("provideBatchQueue");
  }

  public CallDisplayHelper provideCallDisplayHelper() {
    return new CallDisplayHelper() {};
  }

  public CallerChecker provideConfigSupplier() {
    return CallerChecker.getInstance(contextHolder.context);
  }

  public CoalescedRowsDao provideDefaultCallComponent() {
    return callLogRowStore();
  }

  /** Once made, the video-calling manager. */
  public volatile Object duoManager = new UninitializedSentinel();

  /**
   * The video-calling manager. The video-calling app it talks to can't be had here, so it is the
   * app's own no-op manager, which finds no number reachable.
   */
  public DuoManager provideDuo() {
    Object cached = duoManager;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = duoManager;
        if (current instanceof UninitializedSentinel) {
          current = new NoOpReachabilityService();
          LazyHolder.set(duoManager, current);
          duoManager = current;
        }
        cached = current;
      }
    }
    return (DuoManager) cached;
  }

  public Object provideInjectionValue() {
    return unknownBinding("provideInjectionValue");
  }

  public LoggerBridge provideLoggerBridge() {
    return unknownBinding("provideLoggerBridge");
  }

  public Optional provideOptionalCallHelper() {
    return Optional.empty();
  }

  public Object provideTaskQueue() {
    return unknownBinding("provideTaskQueue");
  }

  public AudioModeProvider audioModeProvider() {
    return inCallSingleton(
        "audioModeProvider", () -> new AudioModeProvider(contextHolder.context, inCallUpdatePropagator()));
  }

  /**
   * The RTT settings' metadata, made on first use over the app's one RTT configuration store and
   * its cache.
   */
  public DuoClientProvider getRttSettingsProvider() {
    return LazyHolder.lazy(
        () -> {
          RttConfigurationDao dao = rttConfigurationDao();
          return Optional.of(
              new RttSettingsFragmentMetadataProvider(
                  new RttConfigurationLoaderImpl(contextHolder.context, dao, backgroundExecutor()),
                  dao.cache,
                  backgroundExecutor()));
        });
  }

  // The bindings below are those that the call components read from the application component.

  /**
   * The application-level producers of the call graphs. Those whose parts are not part of this
   * build fail with a message naming them.
   */
  public final tyk contextSource = Producers.b(() -> CallScreenComponent.this.contextHolder.context);
  public final tyk enablementSource = Producers.b(this::lightweightExecutor);
  public final tyk callLogSource = Producers.b(this::getContactsRepository);
  public final tyk verificationSource = unknownProducer("verificationSource");
  /** The app's call registry, as the notification state and RTT availability read it. */
  public final tyk telephonySource = Producers.b(this::callScopes);
  public final tyk lookupSource = Producers.b(this::backgroundExecutor);
  /** Verified calls (their numbers' store), while the verified-call checker has them on. */
  public final tyk verifiedCallSource =
      Producers.b(() -> GatedFeatures.create(Optional.of(verificationTable()), Optional.of(createRefreshCoordinator())));
  /** Whether this phone shows that HD audio is being tried: from Android P, as VersionChecker says. */
  public final tyk stateSource = Producers.b(() -> (AccountHandleProvider) VersionChecker::isSupported);
  /** The app's one index of calls, numbering each call by its id in the order they come. */
  public final tyk networkSource = Producers.b(InstanceProvider.b(new RequestCounter()));
  public final tyk lookupOptionsSource = unknownProducer("lookupOptionsSource");
  public final tyk callerInfoSource = unknownProducer("callerInfoSource");
  public final tyk callerIdSource = unknownProducer("callerIdSource");
  public final tyk buttonSource = unknownProducer("buttonSource");
  public final tyk transcriptSource = unknownProducer("transcriptSource");
  public final tyk timerSource = unknownProducer("timerSource");
  public final tyk shortcutSource = Producers.b(this::spamStore);
  public final tyk screenSource = unknownProducer("screenSource");
  public final tyk recordingSource = unknownProducer("recordingSource");
  public final tyk photoSource = unknownProducer("photoSource");
  /** The settings store, whose caller-name announcement switch the call announcer reads. */
  public final tyk phoneAccountSource = Producers.b(this::flipToSilenceSettingsStore);
  public final tyk notesSource = unknownProducer("notesSource");
  /** The calling-networks icons' gate: on with either of its two flags. */
  public final tyk networkListSource =
      Producers.b(
          () ->
              new CallingNetworksEnabledChecker(
                  () -> callResources().getBoolean("enable_call_technology_icons", false),
                  () -> callResources().getBoolean("enable_hd_plus_icon", false)));
  public final tyk messageSource = unknownProducer("messageSource");
  public final tyk menuSource = Producers.b(this::callResources);
  /**
   * The place a number is from, which the contact grid shows beneath a caller known only by the
   * number.
   */
  public final tyk locationSource = Producers.b(() -> Optional.of(new TextFormatter()));
  public final tyk layoutSource = unknownProducer("layoutSource");
  public final tyk labelSource = unknownProducer("labelSource");
  public final tyk gridSource = unknownProducer("gridSource");
  public final tyk gatewaySource = Producers.b(this::clock);
  public final tyk emergencySource = Producers.b(() -> CallScreenComponent.this.contextHolder.context.getPackageManager());
  public final tyk displaySource = unknownProducer("displaySource");
  public final tyk announcementSource = Producers.b(this::getSortOrderProvider);
  public final tyk actionSource = unknownProducer("actionSource");
  public final tyk actionOptionsSource = unknownProducer("actionOptionsSource");
  /** The notification manager, whose interruption filter tells the call announcer of Do Not Disturb. */
  public final tyk accountSource =
      Producers.b(
          () -> {
            android.content.Context context = CallScreenComponent.this.contextHolder.context;
            android.app.NotificationManager manager =
                context.getSystemService(android.app.NotificationManager.class);
            return new DialerNotificationManagerCompat(
                context, backgroundExecutor(), lightweightExecutor(), manager,
                new NotificationChannelManagerCompat(
                    context, backgroundExecutor(), manager, () -> Boolean.FALSE));
          });

  /** A provider cache that the call graph fills with {@code new ScreenSwitchingProvider(this, 394)}. */
  public BindingProvider cachedProvider;

  public BindingProvider itemProvider() {
    return unknownProvider("itemProvider");
  }

  public BindingProvider timeProvider() {
    return unknownProvider("timeProvider");
  }

  public BindingProvider networkSetProvider() {
    return unknownProvider("networkSetProvider");
  }

  /** Enables the in-call screen host's base screens (answer and voice), which are always built in. */
  public BindingProvider stateSetProvider() {
    return () -> Boolean.TRUE;
  }

  /** Enables the RTT chat screen when the RTT feature is. */
  public BindingProvider contentSetProvider() {
    return () -> rttProvider().getIfEnabled().isPresent();
  }

  public BindingProvider optionsProvider() {
    return unknownProvider("optionsProvider");
  }

  public BindingProvider callingNetworkProvider() {
    return unknownProvider("callingNetworkProvider");
  }


  public VerificationTable getCallStateController() {
    return verificationTable();
  }

  public CountryCodeProvider getCountryCodeProvider() {
    return unknownBinding("getCountryCodeProvider");
  }

  public Object getLazyCallProvider() {
    return inCallUpdatePropagator();
  }

  public VerifiedCallManager getLifecycleDispatcher() {
    return unknownBinding("getLifecycleDispatcher");
  }

  /**
   * The verified-call push messages that wait for their call, kept by number in the
   * "PushNotificationCache" store, one for the app; expired ones are cleaned up by a worker every
   * interval that SwitchingProvider id 173 reads.
   */
  public PushNotificationCache getPushNotificationCache() {
    Object cached = pushNotificationCache;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = pushNotificationCache;
        if (current instanceof UninitializedSentinel) {
          ProtoStoreConfigBuilder builder = ProtoStoreConfig.a();
          builder.a = "PushNotificationCache";
          builder.d(SettingsMessage.DEFAULT_INSTANCE);
          current =
              new PushNotificationCache(
                  backgroundExecutor(),
                  ay().a(builder.a(), l()),
                  new SwitchingProvider(this, 173),
                  spamConfig(),
                  new VerificationEventLogger(clearcutLogger()),
                  (WorkScheduler) getWorkScheduler());
          LazyHolder.set(pushNotificationCache, current);
          pushNotificationCache = current;
        }
        cached = current;
      }
    }
    return (PushNotificationCache) cached;
  }

  public RevelioHelper getRevelioHelper() {
    return unknownBinding("getRevelioHelper");
  }

  public RingingManager getRingerController() {
    return inCallRingingManager();
  }

  public ContactLookupRepository getVerificationRepository() {
    return unknownBinding("getVerificationRepository");
  }

  public GatedFeature getGatedFeature() {
    return absentFeature();
  }

  /**
   * Run before a call's AudioRouteController is built. Nothing is to be made ready: the controller
   * reaches Telecom through the in-call service holder, which the bound in-call service fills.
   */
  public void prepareAudioRouting() {}

  private static tyk unknownProducer(String name) {
    return () ->
        Futures.immediateFailedFuture(
            new UnsupportedOperationException(
                "The app component's producer " + name + " is not known in this build"));
  }

  // The bindings below are those that SwitchingProvider reads from the component by the short
  // names of the build.

  /** Provider caches that SwitchingProvider fills with {@code new SwitchingProvider(this, id)}. */
  public BindingProvider A, B, C, D, E, F, G, H, I, J, U, Y, Z, b, bd, c, g, h, i, j, k, l, m, p, q, r, s, t, v, w, x;

  /** Scoped values that SwitchingProvider builds under the sentinel they start with. */
  public volatile Object K = new UninitializedSentinel();
  public volatile Object L = new UninitializedSentinel();
  public volatile Object M = new UninitializedSentinel();
  public volatile Object N = new UninitializedSentinel();
  public volatile Object O = new UninitializedSentinel();
  public volatile Object P = new UninitializedSentinel();
  public volatile Object Q = new UninitializedSentinel();
  public volatile Object R = new UninitializedSentinel();
  public volatile Object S = new UninitializedSentinel();
  public volatile Object T = new UninitializedSentinel();
  public volatile Object V = new UninitializedSentinel();
  public volatile Object W = new UninitializedSentinel();
  public volatile Object X = new UninitializedSentinel();
  public volatile Object aa = new UninitializedSentinel();
  public volatile Object ab = new UninitializedSentinel();
  public volatile Object ac = new UninitializedSentinel();
  public volatile Object d = new UninitializedSentinel();
  public volatile Object e = new UninitializedSentinel();
  public volatile Object f = new UninitializedSentinel();
  public volatile Object n = new UninitializedSentinel();
  public volatile Object o = new UninitializedSentinel();
  public volatile Object u = new UninitializedSentinel();
  public volatile Object y = new UninitializedSentinel();
  public volatile Object z = new UninitializedSentinel();

  public Object getTranscripts() {
    return unknownBinding("getTranscripts");
  }

  public Object provideRunnerHolder() {
    return unknownBinding("provideRunnerHolder");
  }

  public BindingProvider getSmartCallerProvider() {
    return unknownProvider("getSmartCallerProvider");
  }

  public BindingProvider provideBxProvider() {
    return unknownProvider("provideBxProvider");
  }

  public Map getKeyedCallTypeMap() {
    return unknownBinding("getKeyedCallTypeMap");
  }

  public FlagPackageLookup provideMapHolder() {
    return unknownBinding("provideMapHolder");
  }

  /**
   * What the named stores are opened with besides their configuration: the background executor.
   * The stores here read and write on the calling thread and do not use it.
   */
  public Object l() {
    return backgroundExecutor();
  }

  public Map j() {
    return unknownBinding("j");
  }

  public Object q() {
    return unknownBinding("q");
  }

  public BindingProvider w() {
    return unknownProvider("w");
  }

  public LifecycleCallbacksHolder v() {
    return unknownBinding("v");
  }

  public Object x() {
    return unknownBinding("x");
  }

  public BindingProvider aY() {
    return unknownProvider("aY");
  }

  public rey r() {
    return unknownBinding("r");
  }

  public ptj n() {
    return unknownBinding("n");
  }

  public BindingProvider m() {
    return unknownProvider("m");
  }

  /** The app's work scheduler. */
  public WorkScheduler A() {
    return (WorkScheduler) getWorkScheduler();
  }

  public GatedFeature iH() {
    return unknownBinding("iH");
  }


  public ListeningExecutorService G() {
    return unknownBinding("G");
  }

  public BindingProvider I() {
    return unknownProvider("I");
  }

  public BindingProvider L() {
    return unknownProvider("L");
  }

  public String M() {
    return unknownBinding("M");
  }

  public nne N() {
    return unknownBinding("N");
  }

  public BindingProvider at() {
    return unknownProvider("at");
  }

  public BindingProvider aw() {
    return unknownProvider("aw");
  }

  public nqo aA() {
    return unknownBinding("aA");
  }

  /** The verified-call settings. */
  public VerifiedCallSettingsImpl aX() {
    return spamConfig();
  }

  public Object y() {
    return unknownBinding("y");
  }

  public Object z() {
    return unknownBinding("z");
  }

  public InstanceProvider<BindingProvider<Object>> B() {
    return flagPackage();
  }

  public Object D() {
    return unknownBinding("D");
  }

  public Object H() {
    return unknownBinding("H");
  }

  public Object K() {
    return unknownBinding("K");
  }

  public Object J() {
    return unknownBinding("J");
  }

  public ListenableFuture O() {
    return unknownBinding("O");
  }

  public Object as() {
    return unknownBinding("as");
  }

  public njr ao() {
    return unknownBinding("ao");
  }

  public Object mp() {
    return unknownBinding("mp");
  }

  public Object ai() {
    return unknownBinding("ai");
  }

  public Object af() {
    return unknownBinding("af");
  }

  public Object ae() {
    return unknownBinding("ae");
  }

  public Object S() {
    return unknownBinding("S");
  }

  public Object ac() {
    return unknownBinding("ac");
  }

  public Object U() {
    return unknownBinding("U");
  }

  public Object V() {
    return unknownBinding("V");
  }

  public InstanceProvider<BindingProvider<Object>> R() {
    return flagPackage();
  }

  public Object T() {
    return unknownBinding("T");
  }

  public Object X() {
    return unknownBinding("X");
  }

  public Object W() {
    return unknownBinding("W");
  }

  public Object Y() {
    return unknownBinding("Y");
  }

  public Object Z() {
    return unknownBinding("Z");
  }

  public Object ab() {
    return unknownBinding("ab");
  }

  public Object aa() {
    return unknownBinding("aa");
  }

  public Object aj() {
    return unknownBinding("aj");
  }

  public Object ak() {
    return unknownBinding("ak");
  }

  public nbj al() {
    return unknownBinding("al");
  }

  public nej ap() {
    return unknownBinding("ap");
  }

  public neq aq() {
    return unknownBinding("aq");
  }

  public neo ar() {
    return unknownBinding("ar");
  }

  public myx ah() {
    return unknownBinding("ah");
  }

  public Set an() {
    return unknownBinding("an");
  }

  public Object av() {
    return unknownBinding("av");
  }

  public Object ag() {
    return unknownBinding("ag");
  }

  public Object ax() {
    return unknownBinding("ax");
  }

  public rnl aI() {
    return unknownBinding("aI");
  }

  public Object aB() {
    return unknownBinding("aB");
  }

  /** Tells the readers of the app's data sources that content changed; one for the app. */
  public DataSourceChangeNotifier aC() {
    Object cached = futureMonitor;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = futureMonitor;
        if (current instanceof UninitializedSentinel) {
          current = new DataSourceChangeNotifier();
          LazyHolder.set(futureMonitor, current);
          futureMonitor = current;
        }
        cached = current;
      }
    }
    return (DataSourceChangeNotifier) cached;
  }

  public qst aD() {
    return unknownBinding("aD");
  }

  public Object aF() {
    return unknownBinding("aF");
  }

  public Object aG() {
    return unknownBinding("aG");
  }

  public Object aH() {
    return unknownBinding("aH");
  }

  public Object aO() {
    return unknownBinding("aO");
  }

  public Object aN() {
    return unknownBinding("aN");
  }

  public FutureErrors hX() {
    return getFutureErrors();
  }

  public Object f() {
    return unknownBinding("f");
  }

  public BindingProvider ad() {
    return unknownProvider("ad");
  }

  public Object bb() {
    return unknownBinding("bb");
  }

  public Object aZ() {
    return unknownBinding("aZ");
  }

  public Object lU() {
    return unknownBinding("lU");
  }

  public BindingProvider s() {
    return flagPackage().a;
  }

  public Object ba() {
    return unknownBinding("ba");
  }

  public Object bd() {
    return unknownBinding("bd");
  }

  public TranscriptDatabase br() {
    return transcriptDatabase();
  }

  public jwc co() {
    return unknownBinding("co");
  }

  public ekc iG() {
    return unknownBinding("iG");
  }

  public ciq bA() {
    return unknownBinding("bA");
  }

  public cnx bY() {
    return unknownBinding("bY");
  }

  /** The app's usage log. */
  public ClearcutEventLogger aU() {
    return new ClearcutEventLogger(contextHolder.context, "DIALER_ANDROID_PRIMES", null);
  }

  /**
   * The start-up listener of the verified-call control workers, as SwitchingProvider id 19 makes
   * it: the registration always, the constellation refresh while verified calls are on.
   */
  public WorkerStartupListener verifiedCallWorkerStartup() {
    return new WorkerStartupListener(aL(), hZ(), aM(), A(), aX());
  }

  public cka aV() {
    return unknownBinding("aV");
  }

  public ctx bW() {
    return unknownBinding("bW");
  }

  public czv ck() {
    return unknownBinding("ck");
  }

  public ekc iz() {
    return unknownBinding("iz");
  }

  public BindingProvider bU() {
    return unknownProvider("bU");
  }

  public cms bV() {
    return unknownBinding("bV");
  }

  public ekc ch() {
    return unknownBinding("ch");
  }

  public cqw cc() {
    return unknownBinding("cc");
  }

  public cnr by() {
    return unknownBinding("by");
  }

  public cnu bX() {
    return unknownBinding("bX");
  }

  public crt ca() {
    return unknownBinding("ca");
  }

  public cut cb() {
    return unknownBinding("cb");
  }

  public chr io() {
    return unknownBinding("io");
  }

  public csx cd() {
    return unknownBinding("cd");
  }

  public cgg bZ() {
    return unknownBinding("bZ");
  }

  public rkl aP() {
    return unknownBinding("aP");
  }

  public ClientInterceptor aQ() {
    return unknownBinding("aQ");
  }

  public ClientInterceptor aR() {
    return unknownBinding("aR");
  }

  public BindingProvider aT() {
    return unknownProvider("aT");
  }

  public fvo aS() {
    return unknownBinding("aS");
  }

  public BindingProvider P() {
    return unknownProvider("P");
  }

  public BindingProvider be() {
    return unknownProvider("be");
  }

  public fyr lW() {
    return unknownBinding("lW");
  }

  public Object kz() {
    return unknownBinding("kz");
  }

  public hmn bF() {
    return unknownBinding("bF");
  }

  public InstanceProvider<BindingProvider<Object>> bg() {
    return flagPackage();
  }

  public InstanceProvider<BindingProvider<Object>> bi() {
    return flagPackage();
  }

  public Object bk() {
    return unknownBinding("bk");
  }

  public Object bw() {
    return unknownBinding("bw");
  }

  public BindingProvider bl() {
    return unknownProvider("bl");
  }

  public BindingProvider bm() {
    return unknownProvider("bm");
  }

  public gef hD() {
    return unknownBinding("hD");
  }

  public Object hC() {
    return unknownBinding("hC");
  }

  public Object hB() {
    return unknownBinding("hB");
  }

  public gat bq() {
    return unknownBinding("bq");
  }

  public cyx kP() {
    return unknownBinding("kP");
  }

  public ProtoStoreFactory az() {
    return unknownBinding("az");
  }

  public InstanceProvider<BindingProvider<Object>> bs() {
    return flagPackage();
  }

  public InstanceProvider<BindingProvider<Object>> bx() {
    return flagPackage();
  }

  public InstanceProvider<BindingProvider<Object>> bC() {
    return flagPackage();
  }

  public InstanceProvider<BindingProvider<Object>> bD() {
    return flagPackage();
  }

  public InstanceProvider<BindingProvider<Object>> bE() {
    return flagPackage();
  }

  public Object bh() {
    return unknownBinding("bh");
  }

  public ListeningExecutorService ia() {
    return unknownBinding("ia");
  }

  public BindingProvider bG() {
    return unknownProvider("bG");
  }

  public Object jg() {
    return unknownBinding("jg");
  }

  /** What the migration of the voicemail statuses' store (SwitchingProvider id 153) reads. */
  public VoicemailStatusQuery bL() {
    Context context = contextHolder.context;
    return new VoicemailStatusQuery(context, backgroundExecutor(), () -> omtpConfig());
  }

  /** Whether dual SIM voicemail is on (flag of id 155), for the statuses' store migration. */
  public BindingProvider bM() {
    return new SwitchingProvider(this, 155);
  }

  public Object hV() {
    return unknownBinding("hV");
  }

  /** Writes to content providers and tells the readers of the written content; one for the app. */
  public NotifyingContentResolver bp() {
    Object cached = contentWriter;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = contentWriter;
        if (current instanceof UninitializedSentinel) {
          current = new NotifyingContentResolver(contextHolder.context, backgroundExecutor());
          LazyHolder.set(contentWriter, current);
          contentWriter = current;
        }
        cached = current;
      }
    }
    return (NotifyingContentResolver) cached;
  }

  /** The voicemail statuses' store (SwitchingProvider id 153), read on a change of service state. */
  public BindingProvider bN() {
    return new SwitchingProvider(this, 153);
  }

  public Object bQ() {
    return unknownBinding("bQ");
  }

  public Object bI() {
    return unknownBinding("bI");
  }

  public Object bH() {
    return unknownBinding("bH");
  }

  public Object hN() {
    return unknownBinding("hN");
  }

  public Object kj() {
    return unknownBinding("kj");
  }

  public InstanceProvider<BindingProvider<Object>> ce() {
    return flagPackage();
  }

  public BindingProvider cj() {
    return unknownProvider("cj");
  }

  public Object mf() {
    return unknownBinding("mf");
  }

  public InstanceProvider<BindingProvider<Object>> ci() {
    return flagPackage();
  }

  public InstanceProvider<BindingProvider<Object>> cl() {
    return flagPackage();
  }

  public InstanceProvider<BindingProvider<Object>> cp() {
    return flagPackage();
  }

  public Object cI() {
    return unknownBinding("cI");
  }

  public Object cF() {
    return unknownBinding("cF");
  }

  public InstanceProvider<BindingProvider<Object>> cu() {
    return flagPackage();
  }

  public Object cs() {
    return unknownBinding("cs");
  }

  public Object kB() {
    return unknownBinding("kB");
  }

  public Object fV() {
    return unknownBinding("fV");
  }

  public Object fT() {
    return unknownBinding("fT");
  }

  public Object dm() {
    return unknownBinding("dm");
  }

  public Object is() {
    return unknownBinding("is");
  }

  /**
   * Whether a caller named by an international number is checked against the number's region
   * (PlusNumberCheckFunction), as the app's flags say (off by default).
   */
  public Object gL() {
    return callResources().getBoolean("enable_plus_number_region_check", false);
  }

  public Object iT() {
    return unknownBinding("iT");
  }

  public Object kx() {
    return unknownBinding("kx");
  }

  public Object ef() {
    return unknownBinding("ef");
  }

  public Object e() {
    return unknownBinding("e");
  }

  public Object bo() {
    return unknownBinding("bo");
  }

  public Object gf() {
    return unknownBinding("gf");
  }

  public Object gh() {
    return unknownBinding("gh");
  }

  public Object lz() {
    return unknownBinding("lz");
  }

  public Object gO() {
    return unknownBinding("gO");
  }

  public Object fd() {
    return unknownBinding("fd");
  }

  public Object iu() {
    return unknownBinding("iu");
  }

  public Object iA() {
    return unknownBinding("iA");
  }

  /**
   * Whether the speed dial asks the RTT settings whether its favorites get RTT channels: a flag,
   * off unless set.
   */
  public Object gT() {
    return getFlagReader().getBoolean("speed_dial_rtt_channels_enabled", false);
  }

  public Object gU() {
    return unknownBinding("gU");
  }

  public Object gW() {
    return unknownBinding("gW");
  }

  public Object gX() {
    return unknownBinding("gX");
  }

  /**
   * Whether the video button opens the app's own contact picker (provider 425), from a flag; off,
   * it opens the video-calling app instead.
   */
  public Object gZ() {
    return callResources().getBoolean("video_fab_activity_enabled", true);
  }

  public Object hb() {
    return unknownBinding("hb");
  }

  public Object ie() {
    return unknownBinding("ie");
  }

  /** Calls go through the precall activity. */
  @Override
  public IntentFactory intentFactory() {
    return new PreCallIntentFactory();
  }

  /**
   * The precall steps (provider 428), run in this order on every outgoing call by the precall
   * activity: each is a {@link PrecallAction} or a {@link PreCallHandler}.
   */
  public Object eS() {
    ImmutableListBuilder steps = ImmutableList.builder();
    // Asks which SIM places the call when several can and none is the default.
    steps.add(new SimSelectionPrecallAction());
    // Starts the call with RTT where the device and the user's RTT setting allow it.
    steps.add(new RttCallHandler(rttProvider()));
    // Asks which kind of video call to place when the call leaves it open.
    steps.add(
        new UnresolvedVideoCallPrecallAction(
            contextHolder.context, videoCallTypeUpdater(), getFutureErrors()));
    return steps.build();
  }

  private volatile Object videoCallTypeUpdater = new UninitializedSentinel();

  /** The video call type that the user chose to keep, in the app's files ("video_call_type.pb"). */
  public VideoCallTypeUpdater videoCallTypeUpdater() {
    Object cached = videoCallTypeUpdater;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = videoCallTypeUpdater;
        if (current instanceof UninitializedSentinel) {
          current =
              new VideoCallTypeUpdater(
                  new ProtoStore(
                      new File(contextHolder.context.getFilesDir(), "video_call_type.pb"),
                      VideoCallTypeProto.DEFAULT_INSTANCE,
                      new ArrayList<>()),
                  backgroundExecutor());
          LazyHolder.set(videoCallTypeUpdater, current);
          videoCallTypeUpdater = current;
        }
        cached = current;
      }
    }
    return (VideoCallTypeUpdater) cached;
  }

  public Object he() {
    return unknownBinding("he");
  }

  public Object hf() {
    return unknownBinding("hf");
  }

  public Object hg() {
    return unknownBinding("hg");
  }

  /**
   * The consent deep link (provider 432): like the onboarding link, it routes the constellation
   * opt-in to the consent screen; the code holds no other consent router.
   */
  public Object hh() {
    return new ConstellationActionRouter(contextHolder.context);
  }

  /** The onboarding deep link (provider 433): verified-call onboarding opens its consent screen. */
  public Object hi() {
    return new ConstellationActionRouter(contextHolder.context);
  }

  /**
   * The screening settings deep link (provider 434): while screening is on, this app (the only
   * package allowed) opens the screening settings with their defaults.
   */
  public Object hk() {
    return new RevelioGatewayHandler(
        new RevelioSettingsRedirector(contextHolder.context),
        revelioEnabledFlag(),
        new PackageAllowlist(java.util.Collections.singleton(contextHolder.context.getPackageName())));
  }

  /** Whether automatic call screening is on: the "enable_revelio" flag, off unless set. */
  public BindingProvider revelioEnabledFlag() {
    return () -> callResources().getBoolean("enable_revelio", false);
  }

  /** The RTT settings deep link (provider 435), offered while the RTT settings are. */
  public Object hl() {
    return new RttSettingsGatewayHandler(contextHolder.context, rttProvider(), backgroundExecutor());
  }

  public Object en() {
    return unknownBinding("en");
  }

  public Object hn() {
    return unknownBinding("hn");
  }

  public Object ho() {
    return unknownBinding("ho");
  }

  public Object hp() {
    return unknownBinding("hp");
  }

  public Object hr() {
    return unknownBinding("hr");
  }

  public Object hs() {
    return unknownBinding("hs");
  }

  public Object hu() {
    return unknownBinding("hu");
  }

  public Object gV() {
    return unknownBinding("gV");
  }

  public Object ht() {
    return unknownBinding("ht");
  }

  public Object hv() {
    return unknownBinding("hv");
  }

  public Object ku() {
    return unknownBinding("ku");
  }

  public Object eC() {
    return unknownBinding("eC");
  }

  public Object eD() {
    return unknownBinding("eD");
  }

  public Object eE() {
    return unknownBinding("eE");
  }

  public Object eF() {
    return unknownBinding("eF");
  }

  public Object eG() {
    return unknownBinding("eG");
  }

  public Object eH() {
    return unknownBinding("eH");
  }

  public Object eI() {
    return unknownBinding("eI");
  }

  public Object eK() {
    return unknownBinding("eK");
  }

  public Object eL() {
    return unknownBinding("eL");
  }

  public Object eM() {
    return unknownBinding("eM");
  }

  public Object eN() {
    return unknownBinding("eN");
  }

  public Object eO() {
    return unknownBinding("eO");
  }

  public Object eR() {
    return unknownBinding("eR");
  }

  public Object eU() {
    return unknownBinding("eU");
  }

  public Object eW() {
    return unknownBinding("eW");
  }

  public Object eX() {
    return unknownBinding("eX");
  }

  public Object eY() {
    return unknownBinding("eY");
  }

  public Object eZ() {
    return unknownBinding("eZ");
  }

  public Object fa() {
    return unknownBinding("fa");
  }

  public Object fb() {
    return unknownBinding("fb");
  }

  public Object fc() {
    return unknownBinding("fc");
  }

  public Object fe() {
    return unknownBinding("fe");
  }

  public Object bt() {
    return unknownBinding("bt");
  }

  public Object fh() {
    return unknownBinding("fh");
  }

  public Object fi() {
    return unknownBinding("fi");
  }

  public Object fj() {
    return unknownBinding("fj");
  }

  public Object fk() {
    return unknownBinding("fk");
  }

  public Object fl() {
    return unknownBinding("fl");
  }

  public Object fm() {
    return unknownBinding("fm");
  }

  public Object fn() {
    return unknownBinding("fn");
  }

  public Object fo() {
    return unknownBinding("fo");
  }

  public Object fp() {
    return unknownBinding("fp");
  }

  public Object jF() {
    return unknownBinding("jF");
  }

  public Object mu() {
    return unknownBinding("mu");
  }

  public Object fq() {
    return unknownBinding("fq");
  }

  public Object fr() {
    return unknownBinding("fr");
  }

  public Object fs() {
    return unknownBinding("fs");
  }

  public Object ft() {
    return unknownBinding("ft");
  }

  public Object fv() {
    return unknownBinding("fv");
  }

  public Object fw() {
    return unknownBinding("fw");
  }

  public Object fA() {
    return unknownBinding("fA");
  }

  public Object fB() {
    return unknownBinding("fB");
  }

  public Object fC() {
    return unknownBinding("fC");
  }

  public Object fD() {
    return unknownBinding("fD");
  }

  public Object fE() {
    return unknownBinding("fE");
  }

  public Object fF() {
    return unknownBinding("fF");
  }

  public Object fG() {
    return unknownBinding("fG");
  }

  public Object fH() {
    return unknownBinding("fH");
  }

  public Object fI() {
    return unknownBinding("fI");
  }

  public Object fK() {
    return unknownBinding("fK");
  }

  public Object fL() {
    return unknownBinding("fL");
  }

  public Object fM() {
    return unknownBinding("fM");
  }

  public Object fO() {
    return unknownBinding("fO");
  }

  public Object fP() {
    return unknownBinding("fP");
  }

  public Object fQ() {
    return unknownBinding("fQ");
  }

  public Object fU() {
    return unknownBinding("fU");
  }

  public Object fW() {
    return unknownBinding("fW");
  }

  public Object fX() {
    return unknownBinding("fX");
  }

  public Object fY() {
    return unknownBinding("fY");
  }

  public Object ga() {
    return unknownBinding("ga");
  }

  public Object gc() {
    return unknownBinding("gc");
  }

  public Object gd() {
    return unknownBinding("gd");
  }

  public Object gi() {
    return unknownBinding("gi");
  }

  public Object gj() {
    return unknownBinding("gj");
  }

  public Object gk() {
    return unknownBinding("gk");
  }

  public Object gl() {
    return unknownBinding("gl");
  }

  public Object aW() {
    return unknownBinding("aW");
  }

  public Object gs() {
    return unknownBinding("gs");
  }

  public Object gp() {
    return unknownBinding("gp");
  }

  public Object gq() {
    return unknownBinding("gq");
  }

  public Object gt() {
    return unknownBinding("gt");
  }

  public Object gu() {
    return unknownBinding("gu");
  }

  public Object gv() {
    return unknownBinding("gv");
  }

  public Object gw() {
    return unknownBinding("gw");
  }

  public Object gx() {
    return unknownBinding("gx");
  }

  public Object gy() {
    return unknownBinding("gy");
  }

  public Object gz() {
    return unknownBinding("gz");
  }

  public Object gB() {
    return unknownBinding("gB");
  }

  public Object gC() {
    return unknownBinding("gC");
  }

  public Object gE() {
    return unknownBinding("gE");
  }

  public Object gF() {
    return unknownBinding("gF");
  }

  public Object gG() {
    return unknownBinding("gG");
  }

  public Object bB() {
    return unknownBinding("bB");
  }

  public Object eA() {
    return unknownBinding("eA");
  }

  public Object eu() {
    return unknownBinding("eu");
  }

  /** The emergency callback window, as the app's flags give it (five minutes by default). */
  public Object gH() {
    return flagReader().getLong("emergency_callback_window_millis", TimeUnit.MINUTES.toMillis(5L));
  }

  public Object ep() {
    return unknownBinding("ep");
  }

  public Object fu() {
    return unknownBinding("fu");
  }

  public Object gJ() {
    return unknownBinding("gJ");
  }

  public Object jG() {
    return unknownBinding("jG");
  }

  public Object gD() {
    return unknownBinding("gD");
  }

  public Object cx() {
    return unknownBinding("cx");
  }

  public Object cq() {
    return unknownBinding("cq");
  }

  public Object cz() {
    return unknownBinding("cz");
  }

  public Object cy() {
    return unknownBinding("cy");
  }

  public Object cA() {
    return unknownBinding("cA");
  }

  public Object cB() {
    return unknownBinding("cB");
  }

  public Object cC() {
    return unknownBinding("cC");
  }

  public Object cr() {
    return unknownBinding("cr");
  }

  public Object cH() {
    return unknownBinding("cH");
  }

  public Object cv() {
    return unknownBinding("cv");
  }

  public Object ct() {
    return unknownBinding("ct");
  }

  public Object cG() {
    return unknownBinding("cG");
  }

  public Object cD() {
    return unknownBinding("cD");
  }

  public Object cE() {
    return unknownBinding("cE");
  }

  public Object cK() {
    return unknownBinding("cK");
  }

  public Object cJ() {
    return unknownBinding("cJ");
  }

  public Object cL() {
    return unknownBinding("cL");
  }

  public Object cM() {
    return unknownBinding("cM");
  }

  public Object cN() {
    return unknownBinding("cN");
  }

  public Object cO() {
    return unknownBinding("cO");
  }

  public Object cP() {
    return unknownBinding("cP");
  }

  public Object cQ() {
    return unknownBinding("cQ");
  }

  public Object cR() {
    return unknownBinding("cR");
  }

  public Object cS() {
    return unknownBinding("cS");
  }

  public Object cT() {
    return unknownBinding("cT");
  }

  public Object cU() {
    return unknownBinding("cU");
  }

  public Object cV() {
    return unknownBinding("cV");
  }

  public Object cX() {
    return unknownBinding("cX");
  }

  public Object cY() {
    return unknownBinding("cY");
  }

  public Object cZ() {
    return unknownBinding("cZ");
  }

  public Object db() {
    return unknownBinding("db");
  }

  public Object dd() {
    return unknownBinding("dd");
  }

  public Object de() {
    return unknownBinding("de");
  }

  public Object df() {
    return unknownBinding("df");
  }

  public Object dg() {
    return unknownBinding("dg");
  }

  public Object dh() {
    return unknownBinding("dh");
  }

  public Object di() {
    return unknownBinding("di");
  }

  public Object dl() {
    return unknownBinding("dl");
  }

  public Object do__2() {
    return unknownBinding("do__2");
  }

  public Object dq() {
    return unknownBinding("dq");
  }

  public Object ds() {
    return unknownBinding("ds");
  }

  public Object dp() {
    return unknownBinding("dp");
  }

  public Object dr() {
    return unknownBinding("dr");
  }

  public Object dn() {
    return unknownBinding("dn");
  }

  public Object lj() {
    return unknownBinding("lj");
  }

  public Object dt() {
    return unknownBinding("dt");
  }

  public Object dv() {
    return unknownBinding("dv");
  }

  public Object du() {
    return unknownBinding("du");
  }

  public Object dA() {
    return unknownBinding("dA");
  }

  public Object dw() {
    return unknownBinding("dw");
  }

  public Object dx() {
    return unknownBinding("dx");
  }

  public Object dy() {
    return unknownBinding("dy");
  }

  public Object dz() {
    return unknownBinding("dz");
  }

  public Object dE() {
    return unknownBinding("dE");
  }

  public Object dB() {
    return unknownBinding("dB");
  }

  public Object dC() {
    return unknownBinding("dC");
  }

  public Object dD() {
    return unknownBinding("dD");
  }

  public Object dF() {
    return unknownBinding("dF");
  }

  public Object dG() {
    return unknownBinding("dG");
  }

  public Object dH() {
    return unknownBinding("dH");
  }

  public Object dK() {
    return unknownBinding("dK");
  }

  public Object dI() {
    return unknownBinding("dI");
  }

  public Object dN() {
    return unknownBinding("dN");
  }

  public Object dM() {
    return unknownBinding("dM");
  }

  public Object dP() {
    return unknownBinding("dP");
  }

  public Object dO() {
    return unknownBinding("dO");
  }

  public ozq dj() {
    return unknownBinding("dj");
  }

  public Object dk() {
    return unknownBinding("dk");
  }

  public Object lV() {
    return unknownBinding("lV");
  }

  public Object dQ() {
    return unknownBinding("dQ");
  }

  public Object dR() {
    return unknownBinding("dR");
  }

  public Object dS() {
    return unknownBinding("dS");
  }

  public Object dU() {
    return unknownBinding("dU");
  }

  public Object dV() {
    return unknownBinding("dV");
  }

  public Object dW() {
    return unknownBinding("dW");
  }

  public grm jW() {
    return unknownBinding("jW");
  }

  public Object dX() {
    return unknownBinding("dX");
  }

  public Object eg() {
    return unknownBinding("eg");
  }

  public Object dY() {
    return unknownBinding("dY");
  }

  public Object eb() {
    return unknownBinding("eb");
  }

  public Object ed() {
    return unknownBinding("ed");
  }

  public emy eh() {
    return unknownBinding("eh");
  }

  public Object kq() {
    return unknownBinding("kq");
  }

  public Object er() {
    return unknownBinding("er");
  }

  public Object em() {
    return unknownBinding("em");
  }

  public Object ej() {
    return unknownBinding("ej");
  }

  public Object el() {
    return unknownBinding("el");
  }

  public Object eq() {
    return unknownBinding("eq");
  }

  public Object et() {
    return unknownBinding("et");
  }

  public Object ew() {
    return unknownBinding("ew");
  }

  public Object ey() {
    return unknownBinding("ey");
  }

  public Object ez() {
    return unknownBinding("ez");
  }

  public Object eB() {
    return unknownBinding("eB");
  }

  /**
   * The flags of the app's configuration package, which the component reads by their full names:
   * a provider of the {@link FlagPackage} flag reader, held the way the flag modules hand it on.
   */
  private InstanceProvider<BindingProvider<Object>> flagPackage() {
    return InstanceProvider.b(FlagPackage::new);
  }

  public ListeningScheduledExecutorService iJ() {
    return lightweightExecutor();
  }

  public ListeningScheduledExecutorService hZ() {
    return backgroundExecutor();
  }

  /** The app's version code, from its package. */
  public int getVersionCode() {
    Context context = contextHolder.context;
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException("The app's own package is not installed", e);
    }
  }

  public TelecomManager cn() {
    return contextHolder.context.getSystemService(TelecomManager.class);
  }

  public AudioManager cw() {
    return contextHolder.context.getSystemService(AudioManager.class);
  }

  public ContentResolver cm() {
    return contextHolder.context.getContentResolver();
  }

  /** The tracer that wraps the app's callbacks; it keeps no state, so one serves the app. */
  public Tracer il() {
    Object cached = tracer;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = tracer;
        if (current instanceof UninitializedSentinel) {
          current = new Tracer();
          LazyHolder.set(tracer, current);
          tracer = current;
        }
        cached = current;
      }
    }
    return (Tracer) cached;
  }

  /** The factory of the app's proto stores, which keeps their files in the app's files folder. */
  public ProtoStoreFactory ay() {
    return new ProtoStoreFactory(contextHolder.context);
  }

  /** The event logger, as SwitchingProvider reads it. */
  public Object u() {
    return getEventLogger();
  }

  public static Object mg() {
    return unknownBinding("mg");
  }

  public static Object mi() {
    return unknownBinding("mi");
  }

  /** The type of {@link #v()}: it holds the activity lifecycle callbacks that SwitchingProvider id 15 reads. */
  public static final class LifecycleCallbacksHolder {
    public Application.ActivityLifecycleCallbacks d;
  }

  /**
   * Stands for a binding that the component's own code made from parts that are not part of this
   * build: nothing here shows its type or value (its readers are other bindings of the component,
   * or none), so asking for it fails with a message naming it.
   */
  @Override
  public DirectBootChecker userLockState() {
    return getDirectBootChecker();
  }

  /** Spam labels are logged while the user's spam setting is on. */
  @Override
  public Flag callLogSpamGate() {
    return getSpamSettings()::isEnabled;
  }

  @Override
  public ContactEventLogger logger() {
    return getEventLogger();
  }

  @Override
  public CountryDetector countryDetector() {
    return new CountryDetector(contextHolder.context);
  }

  /** The contacts display settings (which name comes first). */
  @Override
  public DisplayPreferences displayPreferences() {
    return new DisplayPreferences(contextHolder.context);
  }

  /** Formats the numbers that lists show. */
  @Override
  public ContactsRepository phoneNumberFormatter() {
    return getContactsRepository();
  }

  @Override
  public ContactPhotoLoader photoLoader() {
    return ContactPhotoLoader.get(contextHolder.context);
  }

  /** The Call Screen's photo of the caller comes from the app's photo loader. */
  @Override
  public ContactPhotoLoader getPhotoLoader() {
    return photoLoader();
  }

  /** The Call Screen is drawn for the theme the app is shown in now. */
  @Override
  public DisplayState getDisplayState() {
    return getClientInfoUtils();
  }

  /** Whether a long press on Call Screen's messages offers their actions. */
  @Override
  public java.util.function.Supplier<Boolean> getLongPressEnabled() {
    return () -> callResources().getBoolean("enable_call_screen_long_press", false);
  }

  @Override
  public LogUtil logSanitizer() {
    return LogUtil.INSTANCE;
  }

  // The in-call core: the call scopes and call keys, the update propagator, the bound service's
  // holder, the audio mode, the ringer and the notification manager that the in-call service's
  // peers and the calls share. Each is one for the app, built on first use.

  private final Map<String, Object> inCallSingletons = new java.util.HashMap<>();

  /** The named in-call singleton, built by the factory the first time it is asked for. */
  @SuppressWarnings("unchecked")
  private <T> T inCallSingleton(String name, java.util.function.Supplier<T> factory) {
    synchronized (inCallSingletons) {
      Object value = inCallSingletons.get(name);
      if (value == null) {
        value = factory.get();
        inCallSingletons.put(name, value);
      }
      return (T) value;
    }
  }

  /** The scopes of the current calls, keyed by the same call keys as the call list. */
  public CallScopesImpl callScopes() {
    return inCallSingleton(
        "callScopes",
        () ->
            new CallScopesImpl(
                () -> new CallScopeBuilder(this),
                inCallUpdatePropagator(),
                callKeyProvider(),
                ImmutableSet::of));
  }

  /**
   * Rebuilds the primary call's graph on the main thread when the calls change; each new graph is
   * new in-call content.
   */
  public InCallUpdatePropagatorImpl inCallUpdatePropagator() {
    return inCallSingleton(
        "inCallUpdatePropagator",
        () ->
            new InCallUpdatePropagatorImpl(
                new InCallGraphHolder(this::callScopes, new FeatureSetProvider(() -> ImmutableSet.of(
                    FeatureRequest.createAlways(() -> new InCallContentNotifier(inCallContentChanges()))))),
                createUiExecutor()));
  }

  /** Tells the watchers of the in-call content (the contact grid) that the primary graph changed. */
  public ContentChangeNotifier inCallContentChanges() {
    return inCallSingleton("inCallContentChanges", ContentChangeNotifier::new);
  }

  /**
   * Plays the ringtone of a ringing call. The ramping ringer (when the system setting turns it on)
   * stays silent for 10 s and then rises to full volume over 20 s; the Oslo gesture is off.
   */
  public RingingManager inCallRingingManager() {
    return inCallSingleton(
        "ringingManager",
        () ->
            new RingingManager(
                contextHolder.context,
                new RingtoneProviderImpl(contextHolder.context),
                getInCallServiceHolder(),
                () -> 10_000L,
                () -> 20_000L,
                new OsloAction(contextHolder.context, () -> Boolean.FALSE),
                getEventLogger(),
                flipToSilenceFeature()));
  }

  /**
   * Flip to silence, while its flag (the one the advanced settings read) allows it: the driver that
   * arms the flip observer on a ringing call when the user's switch or the flip-to-shush setting is
   * on. One for the app, so the ringer and the in-call service's adapter arm the same observer.
   */
  public GatedFeature flipToSilenceFeature() {
    return inCallSingleton(
        "flipToSilenceFeature",
        () -> {
          BindingProvider enabledFlag = DialerFlags.FLAGS.booleanFlag("enable_flip_to_silence", true)::getValue;
          FlipObserver observer = new FlipObserver(contextHolder.context);
          FlipToSilenceComponents components =
              new FlipToSilenceComponents(
                  flipToSilenceSettingsStore(),
                  backgroundExecutor(),
                  new FlipToShushSettings(
                      backgroundExecutor(), contextHolder.context, getDirectBootChecker()),
                  enabledFlag);
          return GatedFeatures.create(
              Optional.of(
                  new FlipToSilenceDriverHolder(
                      new FlipToSilenceDriver(observer, createUiExecutor(), components), observer)),
              Optional.of(new FlipToSilenceEnabledFn(enabledFlag)));
        });
  }

  /** Posts and cancels the app's notifications, creating their channels first. */
  public DialerNotificationManagerCompatSync inCallNotificationManagerSync() {
    return inCallSingleton(
        "notificationManagerSync",
        () -> {
          android.app.NotificationManager manager =
              contextHolder.context.getSystemService(android.app.NotificationManager.class);
          return new DialerNotificationManagerCompatSync(
              manager,
              new NotificationChannelManagerCompatSync(
                  contextHolder.context, manager, () -> Boolean.FALSE));
        });
  }

  // What the in-call service's legacy peer takes from the app when it binds.

  /** A new tracker for each call that Telecom adds. */
  @Override
  public CallAddedTracker callAddedTracker() {
    return new CallAddedTracker();
  }

  /** Car-mode (Atlas) calls: not part of this build, like its UI controller below. */
  @Override
  public CallProvider callProvider() {
    return absentFeature();
  }

  @Override
  public Optional atlasUiController() {
    return Optional.empty();
  }

  @Override
  public Object configProvider() {
    return callResources();
  }

  @Override
  public FeatureFlags featureFlags() {
    return new FeatureFlags();
  }

  @Override
  public ContactEventLogger metricsLogger() {
    return getEventLogger();
  }

  @Override
  public ContactEventLogger impressionLogger() {
    return getEventLogger();
  }

  @Override
  public Object callObserver() {
    return callScopes();
  }

  /** Follows the active call for the audio code: its id, audio mode and mute. */
  @Override
  public CallListener callListObserver() {
    return inCallSingleton(
            "activeCallSource",
            () ->
                new LegacyActiveCallSource(
                    new AudioSystemApi(contextHolder.context, callResources()), () -> Boolean.FALSE))
        .callListener;
  }

  /** Keeps the phone accounts of the live calls for the call screen's sessions. */
  @Override
  public CallListener callStateObserver() {
    return new PhoneAccountListener(inCallSingleton("liveCallAccounts", SettingsHolder::new));
  }

  /**
   * Once the in-call UI is set up (Android P and later), the call recording session starts to
   * follow the calls and the audio state.
   */
  @Override
  public Runnable startupTasks() {
    return () -> getCallRecordingSession().registerCallListeners();
  }

  /** No handler of incoming calls is installed. */
  @Override
  public java.util.function.Supplier<Optional> incomingCallHandler() {
    return Optional::empty;
  }

  /** Car crash calls: the parser of the data that the placing app puts in the call's extras. */
  @Override
  public Optional<SafetyHubAutoAssistedEmergencyCallDataParser> autoAssistedEmergencyCallDataParser() {
    return Optional.of(
        AutoAssistedEmergencyCallDataParserModule.provideAutoAssistedEmergencyCallDataParser());
  }

  private static <T> T unknownBinding(String name) {
    throw new UnsupportedOperationException(
        "The app component's binding " + name + " is not known in this build");
  }

  /** Runs tasks on the main thread's handler, each when its delay has passed. */
  private static final class MainThreadExecutor extends AbstractExecutorService
      implements ScheduledExecutorService {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean shutdown;

    @Override
    public void execute(Runnable command) {
      if (shutdown || !handler.post(command)) {
        throw new RejectedExecutionException("The main thread executor is shut down");
      }
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
      return schedule(Executors.callable(command), delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
      return post(new DelayedTask<>(callable, unit.toMillis(delay), 0));
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(
        Runnable command, long initialDelay, long period, TimeUnit unit) {
      return post(
          new DelayedTask<>(Executors.callable(command), unit.toMillis(initialDelay), unit.toMillis(period)));
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(
        Runnable command, long initialDelay, long delay, TimeUnit unit) {
      return post(
          new DelayedTask<>(Executors.callable(command), unit.toMillis(initialDelay), unit.toMillis(delay)));
    }

    private <V> DelayedTask<V> post(DelayedTask<V> task) {
      if (shutdown || !handler.postAtTime(task, task, task.time)) {
        throw new RejectedExecutionException("The main thread executor is shut down");
      }
      return task;
    }

    @Override
    public void shutdown() {
      shutdown = true;
    }

    @Override
    public List<Runnable> shutdownNow() {
      shutdown = true;
      handler.removeCallbacksAndMessages(null);
      return new ArrayList<>();
    }

    @Override
    public boolean isShutdown() {
      return shutdown;
    }

    @Override
    public boolean isTerminated() {
      return shutdown;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
      return shutdown;
    }

    /** A task due at an uptime; a periodic one posts itself again after each run. */
    private final class DelayedTask<V> extends FutureTask<V> implements ScheduledFuture<V> {
      long time;
      private final long period;

      DelayedTask(Callable<V> callable, long delayMillis, long periodMillis) {
        super(callable);
        this.time = SystemClock.uptimeMillis() + Math.max(0, delayMillis);
        this.period = periodMillis;
      }

      @Override
      public void run() {
        if (period == 0) {
          super.run();
        } else if (runAndReset() && !shutdown) {
          time = SystemClock.uptimeMillis() + period;
          handler.postAtTime(this, this, time);
        }
      }

      @Override
      public boolean cancel(boolean mayInterruptIfRunning) {
        handler.removeCallbacks(this, this);
        return super.cancel(mayInterruptIfRunning);
      }

      @Override
      public long getDelay(TimeUnit unit) {
        return unit.convert(time - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
      }

      @Override
      public int compareTo(Delayed other) {
        return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
      }
    }
  }

  private static ListeningScheduledExecutorService newScheduledExecutor(int threads, String name) {
    return MoreExecutors.listeningDecorator(
        Executors.newScheduledThreadPool(
            threads, ThreadFactoryBuilder.doBuild(new ThreadFactoryBuilder().setNameFormat(name))));
  }
}
