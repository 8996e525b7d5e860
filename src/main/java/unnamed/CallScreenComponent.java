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
    implements SubcomponentFactory, ThemeSettingReceiverInjector, DialerComponent {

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
  public uzm serviceHolderProvider;
  public uzm videoFabDependencyProvider;
  public uzm mainDependencyProvider;
  public uzm preCallDependencyProvider;
  public uzm inCallTaskProvider;
  public uzm screenPresenterProvider;
  public uzm inCallDependencyProvider;
  public uzm consentDeepLinkProvider;
  public uzm onboardingDeepLinkProvider;
  public uzm revelioGatewayProvider;
  public uzm rttSettingsDeepLinkProvider;
  public uzm provider382;
  public uzm provider384;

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

  @Override
  public void inject(CarCrashEmergencyCallBroadcastReceiver receiver) {
    receiver.disconnectedCallListener = Optional.empty();
  }

  @Override
  public void inject(DialerBootReceiver dialerBootReceiver) {
    unknownBinding("inject(DialerBootReceiver)");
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
   * The event logger. The clearcut logging service is not part of this build, so events go to
   * the log through the logcat bindings.
   */
  @Override
  public ContactEventLogger getEventLogger() {
    Object cached = eventLogger;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = eventLogger;
        if (current instanceof UninitializedSentinel) {
          current = new LogcatLoggingBindings();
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
          uzm dynamicColor = () -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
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
                  new VoicemailStatusQuery(context, backgroundExecutor(), unknownProvider("omtpConfig")),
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
  public uzm archiveEnabledProvider() {
    return unknownProvider("archiveEnabledProvider");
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
    return unknownBinding("contactInfoHelperFactory");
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
   * The verified-call settings, one for the app, kept in the "VerifiedCallSettings" store. The code
   * here binds none of the six work requests that turning the setting on or off enqueues, nor the
   * business data cache: they are absent (null), so turning the setting on or off fails, logged.
   * The work scheduler and the flag that disables the workers fail when read, naming themselves.
   */
  public VerifiedCallSettingsImpl spamConfig() {
    Object cached = verifiedCallSettings;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = verifiedCallSettings;
        if (current instanceof UninitializedSentinel) {
          rli builder = rlj.a();
          builder.a = "VerifiedCallSettings";
          builder.d(VerifiedCallSettingsMessage.DEFAULT_INSTANCE);
          current =
              new VerifiedCallSettingsImpl(
                  ay().a(builder.a(), l()),
                  this::getWorkScheduler,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  backgroundExecutor(),
                  null,
                  buildChannel(),
                  unknownProvider("verifiedCallWorkersDisabled"));
          LazyHolder.set(verifiedCallSettings, current);
          verifiedCallSettings = current;
        }
        cached = current;
      }
    }
    return (VerifiedCallSettingsImpl) cached;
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
          rli builder = rlj.a();
          builder.a = "VerifiedCallState";
          builder.d(VerifiedCallState.DEFAULT_INSTANCE);
          current =
              new CachedVerifiedNumberProvider(
                  backgroundExecutor(),
                  lightweightExecutor(),
                  ay().a(builder.a(), l()),
                  new VerifiedNumberProvider(
                      context, backgroundExecutor(), () -> new mhp(context), diagnostics()),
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
    return unknownBinding("createRecordingFactory");
  }

  public ContactPhotoBinder createVoicemailLogger() {
    return unknownBinding("createVoicemailLogger");
  }

  public CallDetailsProtoBuilder createInteractionFactory() {
    return unknownBinding("createInteractionFactory");
  }

  public CallDetailsActionBinder createVoicemailLoader() {
    return unknownBinding("createVoicemailLoader");
  }

  public rtc provideSourceHelper() {
    return unknownBinding("provideSourceHelper");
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
    return new PhoneNumberHelper();
  }

  /** Opens the named stores of settings; the same factory as {@link #ay()}. */
  public qch createStateHelper() {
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

  public GatedFeature contactsProvider() {
    return absentFeature();
  }

  public GatedFeature videoCallingProvider() {
    return absentFeature();
  }

  public GatedFeature tabsProvider() {
    return absentFeature();
  }

  public GatedFeature businessInfoProvider() {
    return absentFeature();
  }

  public GatedFeature callDetailsHeaderProvider() {
    return absentFeature();
  }

  public GatedFeature callRecordingProvider() {
    return absentFeature();
  }

  public GatedFeature callScreenProvider() {
    return absentFeature();
  }

  public GatedFeature getSpamDatabaseProvider() {
    return absentFeature();
  }

  public GatedFeature rttProvider() {
    return absentFeature();
  }

  public GatedFeature transcriptionProvider() {
    return absentFeature();
  }

  public GatedFeature voicemailProvider() {
    return absentFeature();
  }

  // Providers whose binding the code here does not show: asking one for its value fails, naming
  // it.

  private static uzm unknownProvider(String name) {
    return () -> unknownBinding(name);
  }

  public uzm callLogSettingsProvider() {
    return unknownProvider("callLogSettingsProvider");
  }

  public uzm contactLookupProvider() {
    return unknownProvider("contactLookupProvider");
  }

  public uzm duoProvider() {
    return unknownProvider("duoProvider");
  }

  public uzm duoClientProvider() {
    return unknownProvider("duoClientProvider");
  }

  public uzm feedbackProvider() {
    return unknownProvider("feedbackProvider");
  }

  public uzm flipToSilenceProvider() {
    return unknownProvider("flipToSilenceProvider");
  }

  public uzm mainSettingsProvider() {
    return unknownProvider("mainSettingsProvider");
  }

  public uzm refreshProvider() {
    return unknownProvider("refreshProvider");
  }

  public uzm screenProvider() {
    return unknownProvider("screenProvider");
  }

  public uzm settingsProvider() {
    return unknownProvider("settingsProvider");
  }

  // Bindings whose value the code here does not show.

  public ConversationHistoryActionProvider actionProvider() {
    return unknownBinding("actionProvider");
  }

  public ActivityLockRegistry activityLockRegistry() {
    return unknownBinding("activityLockRegistry");
  }

  public DuoManager blockChecker() {
    return unknownBinding("blockChecker");
  }

  public CallDetailsProtoBuilder callDetailsProtoBuilder() {
    return unknownBinding("callDetailsProtoBuilder");
  }

  public CallLabelFormatter callLabelFormatter() {
    return unknownBinding("callLabelFormatter");
  }

  public CoalescedRowsDao callLogRowStore() {
    return unknownBinding("callLogRowStore");
  }

  public DialerNotificationManagerCompatSync callScreenSettings() {
    return unknownBinding("callScreenSettings");
  }

  public CallStateProcessor callStateProcessor() {
    return unknownBinding("callStateProcessor");
  }

  public DualSimSelectionHandlerFactory dualSimSelectionHandlerFactory() {
    return unknownBinding("dualSimSelectionHandlerFactory");
  }

  public Optional inCallOptional() {
    return unknownBinding("inCallOptional");
  }

  public ListenerHolder listenerHolder() {
    return unknownBinding("listenerHolder");
  }

  public Optional optionalConfig() {
    return unknownBinding("optionalConfig");
  }

  public RealtimeRowProcessor realtimeRowProcessor() {
    return unknownBinding("realtimeRowProcessor");
  }

  public AccessibilityHelper schedulerFactory() {
    return unknownBinding("schedulerFactory");
  }

  public PhoneAccountCache signalLookup() {
    return unknownBinding("signalLookup");
  }

  public Object spamSettings() {
    return unknownBinding("spamSettings");
  }

  public ValueHolder surveyValueHolder() {
    return unknownBinding("surveyValueHolder");
  }

  // The entry points of the application component (ComponentBase). A binding that is one for the
  // app (the event logger, the metrics, the flags, the executors) is given as such; a feature that
  // the code here does not show is absent, an optional one empty.

  @Override
  public LegacyVoicemailNotificationReceiver getLegacyVoicemailNotificationReceiver() {
    return unknownBinding("getLegacyVoicemailNotificationReceiver");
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
    return unknownBinding("getSettings");
  }

  @Override
  public GridDataServiceDeps getGridDataServiceDeps() {
    return unknownBinding("getGridDataServiceDeps");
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
    return unknownBinding("getNotificationManager");
  }

  @Override
  public ListeningExecutorService getExecutor() {
    return unknownBinding("getExecutor");
  }

  @Override
  public BlockedNumbersHelper getBlockedNumbersHelper() {
    return unknownBinding("getBlockedNumbersHelper");
  }

  @Override
  public CarrierCapabilities getSpamSettings() {
    return unknownBinding("getSpamSettings");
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
    return new FutureErrors();
  }

  @Override
  public Tracer getFutures() {
    return il();
  }

  @Override
  public CloudMessageDispatcher getCloudMessageDispatcher() {
    return unknownBinding("getCloudMessageDispatcher");
  }

  @Override
  public MetricsBridge getInstanceIdProvider() {
    return unknownBinding("getInstanceIdProvider");
  }

  @Override
  public PhoneNumbersChangedReceiver getReceiver() {
    return unknownBinding("getReceiver");
  }

  @Override
  public RestartCompletedReceiver getRestartCompletedReceiver() {
    return unknownBinding("getRestartCompletedReceiver");
  }

  @Override
  public ContactEventLogger getLogger() {
    return getEventLogger();
  }

  @Override
  public ContactPhotoBinder getContactPhotoBinder() {
    return unknownBinding("getContactPhotoBinder");
  }

  @Override
  public PhoneAccountCache getCallDetailsAccountCache() {
    return unknownBinding("getCallDetailsAccountCache");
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
    return unknownBinding("getContactPhotoLoader");
  }

  @Override
  public ConversationHistoryActionProvider getActionFactory() {
    return unknownBinding("getActionFactory");
  }

  @Override
  public CallLabelFormatter getTextFormatter() {
    return unknownBinding("getTextFormatter");
  }

  @Override
  public CallEventReporter getCallHandler() {
    return unknownBinding("getCallHandler");
  }

  @Override
  public CallDetailsProtoBuilder getCallDetailsProvider() {
    return unknownBinding("getCallDetailsProvider");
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
    return unknownBinding("getLocalizer");
  }

  @Override
  public CallDetailsActionBinder getRowActions() {
    return unknownBinding("getRowActions");
  }

  @Override
  public ContactPhotoBinder getCallLogRecorder() {
    return unknownBinding("getCallLogRecorder");
  }

  @Override
  public CallLabelFormatter getRowsAdapter() {
    return unknownBinding("getRowsAdapter");
  }

  @Override
  public CallEventReporter getRowDecorator() {
    return unknownBinding("getRowDecorator");
  }

  @Override
  public CallDetailsProtoBuilder getSectionHeaders() {
    return unknownBinding("getSectionHeaders");
  }

  @Override
  public ContactEventLogger getMetricsLogger() {
    return getEventLogger();
  }

  @Override
  public Optional getOptionalCallRecording() {
    return Optional.empty();
  }

  @Override
  public uzm getTranscriptEnabled() {
    return unknownProvider("getTranscriptEnabled");
  }

  @Override
  public GatedFeature getRecordingSupplier() {
    return absentFeature();
  }

  @Override
  public uzm getSpamFeatureEnabled() {
    return unknownProvider("getSpamFeatureEnabled");
  }

  @Override
  public CallLabelFormatter getContactsLookup() {
    return unknownBinding("getContactsLookup");
  }

  @Override
  public CallDetailsProtoBuilder getRecordingUi() {
    return unknownBinding("getRecordingUi");
  }

  @Override
  public CallSourceLabelProvider callSourceLabelProvider() {
    return unknownBinding("callSourceLabelProvider");
  }

  @Override
  public CallLogProtoBuilder callLogProtoBuilder() {
    return unknownBinding("callLogProtoBuilder");
  }

  @Override
  public CallLabelFormatter getNameFormatter() {
    return unknownBinding("getNameFormatter");
  }

  @Override
  public PhoneAccountCache getGeocoder() {
    return unknownBinding("getGeocoder");
  }

  @Override
  public LogUtil getLogContext() {
    return unknownBinding("getLogContext");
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
    return unknownBinding("getRevelioProvider");
  }

  @Override
  public GatedFeature getTracer() {
    return absentFeature();
  }

  @Override
  public GatewayClient getGatewayClient() {
    return unknownBinding("getGatewayClient");
  }

  /** No call filter is bound in this build: non-contacts are screened without one. */
  @Override
  public uzm<Optional> getCallFilterProvider() {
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
    return unknownBinding("getOmtpConfig");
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
    return unknownBinding("getContactsRepository");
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
    return unknownBinding("getDialCodeProvider");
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
    return unknownBinding("getDuoManager");
  }

  @Override
  public CallProvider getCallProvider() {
    return unknownBinding("getCallProvider");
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
  public uzm getProviderA() {
    return unknownProvider("getProviderA");
  }

  @Override
  public uzm getProviderB() {
    return unknownProvider("getProviderB");
  }

  @Override
  public uzm getProviderC() {
    return unknownProvider("getProviderC");
  }

  @Override
  public uzm getProviderD() {
    return unknownProvider("getProviderD");
  }

  @Override
  public SimSwapper getSimSwapper() {
    return unknownBinding("getSimSwapper");
  }

  @Override
  public TtsSpanCache getTtsSpanCache() {
    return unknownBinding("getTtsSpanCache");
  }

  @Override
  public NotificationActionReceiver getNotificationReceiver() {
    return unknownBinding("getNotificationReceiver");
  }

  @Override
  public ContactEventLogger getDataSource() {
    return getEventLogger();
  }

  @Override
  public uzm isAvatarM() {
    return unknownProvider("isAvatarM");
  }

  @Override
  public uzm getChannel() {
    return unknownProvider("getChannel");
  }

  @Override
  public uzm getMainExecutor() {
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
    return unknownBinding("getLocationChangedHandler");
  }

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
    return unknownBinding("getDirectBootChecker");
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
    return unknownBinding("getNotificationChannelUpdateReceiver");
  }

  @Override
  public FlipOpenToAnswerReceiverImpl getFlipOpenToAnswerReceiver() {
    return unknownBinding("getFlipOpenToAnswerReceiver");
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
    unknownBinding("onPackageReplaced");
  }

  @Override
  public FlagReader getSource() {
    return callResources();
  }

  @Override
  public uzm getProvider() {
    return unknownProvider("getProvider");
  }

  @Override
  public PrivacyTourHelper getPrivacyTour() {
    return unknownBinding("getPrivacyTour");
  }

  @Override
  public RevelioDemoAudioFileFetcher getAudioFileFetcher() {
    return unknownBinding("getAudioFileFetcher");
  }

  @Override
  public IncomingCallIntentHandler getIntentHandler() {
    return unknownBinding("getIntentHandler");
  }

  @Override
  public RevelioSettingsLoader getOptionsProvider() {
    return unknownBinding("getOptionsProvider");
  }

  @Override
  public RevelioSettingsRepository getSettingsStore() {
    return unknownBinding("getSettingsStore");
  }

  @Override
  public OptionsHolder getCallerActionStore() {
    return unknownBinding("getCallerActionStore");
  }

  @Override
  public void onRefresh() {
    unknownBinding("onRefresh");
  }

  @Override
  public uzm getCallContextProvider() {
    return unknownProvider("getCallContextProvider");
  }

  @Override
  public FlagReader getLookupCache() {
    return callResources();
  }

  @Override
  public uzm getBackgroundExecutorProvider() {
    return unknownProvider("getBackgroundExecutorProvider");
  }

  @Override
  public uzm getLightweightExecutor() {
    return unknownProvider("getLightweightExecutor");
  }

  @Override
  public TtyModeStore getTtyModeStore() {
    return unknownBinding("getTtyModeStore");
  }

  @Override
  public ClientInfoUtils getRttDetails() {
    return getClientInfoUtils();
  }

  @Override
  public TranscriptView getTranscriptView() {
    return unknownBinding("getTranscriptView");
  }

  @Override
  public SortOrderProvider getSortOrderProvider() {
    return new SortOrderProvider(contextHolder.context);
  }

  @Override
  public ContactResults getResult() {
    return unknownBinding("getResult");
  }

  @Override
  public IntRangeFactory getIntRangeFactory() {
    return unknownBinding("getIntRangeFactory");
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
  public uzm getProvider2() {
    return unknownProvider("getProvider2");
  }

  @Override
  public CallProvider getCallProviderC() {
    return unknownBinding("getCallProviderC");
  }

  @Override
  public uzm getProvider3() {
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
    return unknownBinding("getStatusComponent");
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
    return unknownBinding("getPreferenceStore");
  }

  @Override
  public OmtpConfig getGreetingStoreFactory() {
    return unknownBinding("getGreetingStoreFactory");
  }

  @Override
  public Flag getSyncSettings() {
    return unknownBinding("getSyncSettings");
  }

  @Override
  public ContactEventLogger getRecorder() {
    return getEventLogger();
  }

  @Override
  public RingingManager ringingManager() {
    return unknownBinding("ringingManager");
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
    return unknownBinding("callKeyProvider");
  }

  @Override
  public ListeningExecutorService uiExecutor() {
    return createUiExecutor();
  }

  @Override
  public EventRecorder eventRecorder() {
    return unknownBinding("eventRecorder");
  }

  @Override
  public GatedFeature featureProvider() {
    return absentFeature();
  }

  @Override
  public FeatureConfig featureConfig() {
    return unknownBinding("featureConfig");
  }

  @Override
  public CnapLookup cnapLookup() {
    return unknownBinding("cnapLookup");
  }

  @Override
  public GatedFeature screeningProvider() {
    return absentFeature();
  }

  @Override
  public GatedFeature extraFeatureProvider() {
    return absentFeature();
  }

  @Override
  public InCallUpdatePropagator updatePropagator() {
    return unknownBinding("updatePropagator");
  }

  @Override
  public ListeningScheduledExecutorService scheduledExecutor() {
    return unknownBinding("scheduledExecutor");
  }

  @Override
  public uzm numberLookup() {
    return unknownProvider("numberLookup");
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
  public uzm getNotifierStateProvider() {
    return unknownProvider("getNotifierStateProvider");
  }

  @Override
  public uzm getScreenStateProvider() {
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
    return unknownBinding("getContactCache");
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
  public uzm getAudioRoute() {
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

  @Override
  public CallResultProvider getCallAudioProvider() {
    return unknownBinding("getCallAudioProvider");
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
  public uzm getCallLocator() {
    return unknownProvider("getCallLocator");
  }

  @Override
  public PrivacyTourController getHelpLauncher() {
    return unknownBinding("getHelpLauncher");
  }

  @Override
  public CallScreenDemoAudioFileFetcher getAudioFetcher() {
    return unknownBinding("getAudioFetcher");
  }

  @Override
  public Optional getOptionalTranscript() {
    return Optional.empty();
  }

  @Override
  public java.util.function.Supplier<RecordingTtsService> getTtsService() {
    return unknownBinding("getTtsService");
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
    return unknownBinding("getPhotoBinder");
  }

  @Override
  public BlockedNumbersHelper getDialerSettings() {
    return unknownBinding("getDialerSettings");
  }

  @Override
  public uzm getFeedbackManager() {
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
    return unknownBinding("getDialerIsSpamSupplier");
  }

  @Override
  public Optional getCallScreenFeatureOptional() {
    return Optional.empty();
  }

  @Override
  public Optional getCallScreenSettingsOptional() {
    return Optional.empty();
  }

  @Override
  public SodaSpeechRecognizer getVoiceProvider() {
    return unknownBinding("getVoiceProvider");
  }

  @Override
  public ContactPhotoBinder getImageLoader() {
    return unknownBinding("getImageLoader");
  }

  @Override
  public AudioIndicatorControllerFactory getAudioIndicatorControllerFactory() {
    return unknownBinding("getAudioIndicatorControllerFactory");
  }

  @Override
  public ContactEventLogger getDialerEventLogger() {
    return getEventLogger();
  }

  public GatedFeature getDialerFeature() {
    return absentFeature();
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
    return unknownBinding("getAnimationLoader");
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

  @Override
  public GatedFeature incallFeatureProvider() {
    return absentFeature();
  }

  @Override
  public GatedFeature motoOlsonFeatureProvider() {
    return absentFeature();
  }

  @Override
  public GatedFeature prideFeatureProvider() {
    return absentFeature();
  }

  @Override
  public ButtonFactory buttonFactory() {
    return unknownBinding("buttonFactory");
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
    return unknownBinding("primaryInfoFormatter");
  }

  @Override
  public ModeLookup secondaryInfoFormatter() {
    return unknownBinding("secondaryInfoFormatter");
  }

  @Override
  public ContactPhotoBinder contactPhotoBinder() {
    return unknownBinding("contactPhotoBinder");
  }

  @Override
  public InCallComponent inCallUiDependencies() {
    return this;
  }

  @Override
  public SmsReceiver getSmsReceiver() {
    return unknownBinding("getSmsReceiver");
  }

  @Override
  public OmtpConfig getEventHandler() {
    return unknownBinding("getEventHandler");
  }

  @Override
  public FetchVoicemailReceiver getFetchVoicemailReceiver() {
    return unknownBinding("getFetchVoicemailReceiver");
  }

  @Override
  public GreetingStore greetingStore() {
    return unknownBinding("greetingStore");
  }

  @Override
  public GatedFeature gatedFeature() {
    return absentFeature();
  }

  @Override
  public OmtpConfig omtpConfig() {
    return unknownBinding("omtpConfig");
  }

  @Override
  public AccountProvider getAccountProvider() {
    return unknownBinding("getAccountProvider");
  }

  @Override
  public OmtpConfig getPinConfig() {
    return unknownBinding("getPinConfig");
  }

  // The bindings below are those that the fragment component, the injectors and the call
  // components read, under the names they read them by.

  /** Provider caches that their readers fill with {@code new SwitchingProvider(this, id)}. */
  public uzm callLogDataProvider, callLogRecordProvider, speedDialProvider, rttMessageStoreProvider, configSourceProvider, uiTypeProvider, userProvider, cronetEngineProvider, ioProvider, inCallFeatureProvider, networkProvider;

  /** Scoped values that their readers build under the sentinel they start with. */
  public volatile Object inCallEventLogger = new UninitializedSentinel();
  public volatile Object inCallNotificationManager = new UninitializedSentinel();
  public volatile Object bubble = new UninitializedSentinel();

  public BubbleGate createBlockingReporter() {
    return unknownBinding("createBlockingReporter");
  }

  public Object createBubbleController() {
    return unknownBinding("createBubbleController");
  }

  public GatedFeature createCallLogComponent() {
    return unknownBinding("createCallLogComponent");
  }

  public GatedFeature createCallLogFilter() {
    return absentFeature();
  }

  public RecordingTextManager createCallScreenManager() {
    return unknownBinding("createCallScreenManager");
  }

  public Object createCallingNetworksSource() {
    return unknownBinding("createCallingNetworksSource");
  }

  public CallingNetworksImpl createCallingNetworksStore() {
    return unknownBinding("createCallingNetworksStore");
  }

  public CompositeSpamChecker createCoordinator() {
    return unknownBinding("createCoordinator");
  }

  public CallLogDao createDialpadFactory() {
    return unknownBinding("createDialpadFactory");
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

  public VerifiedCallEnabledChecker createRefreshCoordinator() {
    return unknownBinding("createRefreshCoordinator");
  }

  public Tracer createRetryPolicy() {
    return il();
  }

  public GatewayClient createSearchComponent() {
    return unknownBinding("createSearchComponent");
  }

  public Object createVideoCallingModule() {
    return unknownBinding("createVideoCallingModule");
  }

  public PhoneAccountCache createVoicemailStore() {
    return unknownBinding("createVoicemailStore");
  }

  public Map getApostilleResolverMap() {
    return unknownBinding("getApostilleResolverMap");
  }

  public GatedFeature getAudioRouteHandler() {
    return absentFeature();
  }

  public BlockedNumberStore getBlockedNumberStore() {
    return unknownBinding("getBlockedNumberStore");
  }

  public FilteredNumberWriter getBlockingStorage() {
    return unknownBinding("getBlockingStorage");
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

  public RealtimeRowProcessorImpl getCallDetailsHelper2() {
    return unknownBinding("getCallDetailsHelper2");
  }

  public GatedFeature getCallLogFeature() {
    return absentFeature();
  }

  public uzm getCallLogSourceProvider() {
    return unknownProvider("getCallLogSourceProvider");
  }

  public CallAudioManagerImpl getCallRecordingSession() {
    return unknownBinding("getCallRecordingSession");
  }

  public ImmutableList getCallRecordingSupport() {
    return unknownBinding("getCallRecordingSupport");
  }

  public CallScreenStateProvider getCallScreenStateProvider() {
    return unknownBinding("getCallScreenStateProvider");
  }

  public CallerIdFeedbackHelper getCallerIdFeedbackHelper() {
    return unknownBinding("getCallerIdFeedbackHelper");
  }

  public BubbleGate getCallerIdFeedbackManager() {
    return unknownBinding("getCallerIdFeedbackManager");
  }

  public AnnotatedCallLogRefreshStarterImpl getCallingNetworksConfig() {
    return unknownBinding("getCallingNetworksConfig");
  }

  public DirtyFlagStore getContactsDataSourceRegistry() {
    return buildInfo();
  }

  public DebugLogger getDebugLogger() {
    return unknownBinding("getDebugLogger");
  }

  public uzm getDefaultSchedulerProvider() {
    return unknownProvider("getDefaultSchedulerProvider");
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
    return unknownBinding("getDispatcherSupplier");
  }

  public GatedFeature getEmptyOptionalProvider() {
    return absentFeature();
  }

  public uzm getFeatureEnabledProvider() {
    return unknownProvider("getFeatureEnabledProvider");
  }

  public Object getFeatureStates() {
    return unknownBinding("getFeatureStates");
  }

  public Object getFlagCache() {
    return unknownBinding("getFlagCache");
  }

  public FlipToSilenceGrowthKitLogger getFlipToSilenceLogger() {
    return unknownBinding("getFlipToSilenceLogger");
  }

  public Object getGlobalProviders() {
    return unknownBinding("getGlobalProviders");
  }

  public InCallServiceHolder getInCallServiceHolder() {
    return unknownBinding("getInCallServiceHolder");
  }

  public Object getInCallUpdatePropagator() {
    return unknownBinding("getInCallUpdatePropagator");
  }

  public Object getLazyRunnerFactory() {
    return unknownBinding("getLazyRunnerFactory");
  }

  public uzm getLockProvider() {
    return unknownProvider("getLockProvider");
  }

  public Object getLoggingHelper() {
    return unknownBinding("getLoggingHelper");
  }

  public Cp2PhoneLookup getNumberInfoStore() {
    return unknownBinding("getNumberInfoStore");
  }

  public PhenotypeClient getPhenotypeClient() {
    return unknownBinding("getPhenotypeClient");
  }

  public uzm getPhenotypeProvider() {
    return unknownProvider("getPhenotypeProvider");
  }

  public CallScopesImpl getRateLimitedCallers() {
    return unknownBinding("getRateLimitedCallers");
  }

  public GatedFeature getRateLimiterSet() {
    return absentFeature();
  }

  public Object getRequestListener() {
    return unknownBinding("getRequestListener");
  }

  public uzm getRowEntriesProvider() {
    return unknownProvider("getRowEntriesProvider");
  }

  public SchedulerFactory getSchedulerFactory() {
    return unknownBinding("getSchedulerFactory");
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

  public Object getWorkScheduler() {
    return unknownBinding("getWorkScheduler");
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
    return unknownBinding("provideCallDisplayHelper");
  }

  public CallerChecker provideConfigSupplier() {
    return unknownBinding("provideConfigSupplier");
  }

  public CoalescedRowsDao provideDefaultCallComponent() {
    return unknownBinding("provideDefaultCallComponent");
  }

  public DuoManager provideDuo() {
    return unknownBinding("provideDuo");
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

  public Object rttChatExtras() {
    return unknownBinding("rttChatExtras");
  }

  public Object rttChatOptions() {
    return unknownBinding("rttChatOptions");
  }

  public AudioModeProvider audioModeProvider() {
    return unknownBinding("audioModeProvider");
  }

  public DuoClientProvider getRttSettingsProvider() {
    return unknownBinding("getRttSettingsProvider");
  }

  // The bindings below are those that the call components read from the application component.

  /**
   * The application-level producers of the call graphs. Those whose parts are not part of this
   * build fail with a message naming them.
   */
  public final tyk contextSource = tzc.b(() -> CallScreenComponent.this.contextHolder.context);
  public final tyk enablementSource = tzc.b(this::lightweightExecutor);
  public final tyk callLogSource = unknownProducer("callLogSource");
  public final tyk verificationSource = unknownProducer("verificationSource");
  public final tyk telephonySource = unknownProducer("telephonySource");
  public final tyk lookupSource = tzc.b(this::backgroundExecutor);
  public final tyk verifiedCallSource = unknownProducer("verifiedCallSource");
  public final tyk stateSource = unknownProducer("stateSource");
  public final tyk networkSource = unknownProducer("networkSource");
  public final tyk lookupOptionsSource = unknownProducer("lookupOptionsSource");
  public final tyk callerInfoSource = unknownProducer("callerInfoSource");
  public final tyk callerIdSource = unknownProducer("callerIdSource");
  public final tyk buttonSource = unknownProducer("buttonSource");
  public final tyk transcriptSource = unknownProducer("transcriptSource");
  public final tyk timerSource = unknownProducer("timerSource");
  public final tyk shortcutSource = tzc.b(this::spamStore);
  public final tyk screenSource = unknownProducer("screenSource");
  public final tyk recordingSource = unknownProducer("recordingSource");
  public final tyk photoSource = unknownProducer("photoSource");
  public final tyk phoneAccountSource = unknownProducer("phoneAccountSource");
  public final tyk notesSource = unknownProducer("notesSource");
  public final tyk networkListSource = unknownProducer("networkListSource");
  public final tyk messageSource = unknownProducer("messageSource");
  public final tyk menuSource = tzc.b(this::callResources);
  public final tyk locationSource = unknownProducer("locationSource");
  public final tyk layoutSource = unknownProducer("layoutSource");
  public final tyk labelSource = unknownProducer("labelSource");
  public final tyk gridSource = unknownProducer("gridSource");
  public final tyk gatewaySource = unknownProducer("gatewaySource");
  public final tyk emergencySource = tzc.b(() -> CallScreenComponent.this.contextHolder.context.getPackageManager());
  public final tyk displaySource = unknownProducer("displaySource");
  public final tyk announcementSource = unknownProducer("announcementSource");
  public final tyk actionSource = unknownProducer("actionSource");
  public final tyk actionOptionsSource = unknownProducer("actionOptionsSource");
  public final tyk accountSource = unknownProducer("accountSource");

  /** A provider cache that the call graph fills with {@code new ScreenSwitchingProvider(this, 394)}. */
  public uzm cachedProvider;

  public uzm itemProvider() {
    return unknownProvider("itemProvider");
  }

  public uzm timeProvider() {
    return unknownProvider("timeProvider");
  }

  public uzm networkSetProvider() {
    return unknownProvider("networkSetProvider");
  }

  /** Enables the in-call screen host's base screens (answer and voice), which are always built in. */
  public uzm stateSetProvider() {
    return () -> Boolean.TRUE;
  }

  /** Enables the RTT chat screen when the RTT feature is. */
  public uzm contentSetProvider() {
    return () -> rttProvider().getIfEnabled().isPresent();
  }

  public uzm optionsProvider() {
    return unknownProvider("optionsProvider");
  }

  public uzm callingNetworkProvider() {
    return unknownProvider("callingNetworkProvider");
  }

  public AnnotatedCallLogRefreshStarterImpl getAnnotatedCallLogRefreshStarter() {
    return unknownBinding("getAnnotatedCallLogRefreshStarter");
  }

  public VerificationTable getCallStateController() {
    return unknownBinding("getCallStateController");
  }

  public CountryCodeProvider getCountryCodeProvider() {
    return unknownBinding("getCountryCodeProvider");
  }

  public Object getLazyCallProvider() {
    return unknownBinding("getLazyCallProvider");
  }

  public VerifiedCallManager getLifecycleDispatcher() {
    return unknownBinding("getLifecycleDispatcher");
  }

  public PushNotificationCache getPushNotificationCache() {
    return unknownBinding("getPushNotificationCache");
  }

  public RevelioHelper getRevelioHelper() {
    return unknownBinding("getRevelioHelper");
  }

  public RingingManager getRingerController() {
    return unknownBinding("getRingerController");
  }

  public ContactLookupRepository getVerificationRepository() {
    return unknownBinding("getVerificationRepository");
  }

  public GatedFeature getGatedFeature() {
    return absentFeature();
  }

  public void prepareAudioRouting() {
    unknownBinding("prepareAudioRouting");
  }

  private static tyk unknownProducer(String name) {
    return () ->
        Futures.immediateFailedFuture(
            new UnsupportedOperationException(
                "The app component's producer " + name + " is not known in this build"));
  }

  // The bindings below are those that SwitchingProvider reads from the component by the short
  // names of the build.

  /** Provider caches that SwitchingProvider fills with {@code new SwitchingProvider(this, id)}. */
  public uzm A, B, C, D, E, F, G, H, I, J, U, Y, Z, b, bd, c, g, h, i, j, k, l, m, p, q, r, s, t, v, w, x;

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

  public uzm getSmartCallerProvider() {
    return unknownProvider("getSmartCallerProvider");
  }

  public uzm provideBxProvider() {
    return unknownProvider("provideBxProvider");
  }

  public Map getKeyedCallTypeMap() {
    return unknownBinding("getKeyedCallTypeMap");
  }

  public rfd provideMapHolder() {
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

  public uzm w() {
    return unknownProvider("w");
  }

  public LifecycleCallbacksHolder v() {
    return unknownBinding("v");
  }

  public Object x() {
    return unknownBinding("x");
  }

  public uzm aY() {
    return unknownProvider("aY");
  }

  public rey r() {
    return unknownBinding("r");
  }

  public ptj n() {
    return unknownBinding("n");
  }

  public uzm m() {
    return unknownProvider("m");
  }

  public qzu A() {
    return unknownBinding("A");
  }

  public ekc iH() {
    return unknownBinding("iH");
  }

  public qzz C() {
    return unknownBinding("C");
  }

  public uzm E() {
    return unknownProvider("E");
  }

  public ListeningExecutorService G() {
    return unknownBinding("G");
  }

  public uzm I() {
    return unknownProvider("I");
  }

  public uzm L() {
    return unknownProvider("L");
  }

  public String M() {
    return unknownBinding("M");
  }

  public nne N() {
    return unknownBinding("N");
  }

  public uzm at() {
    return unknownProvider("at");
  }

  public uzm aw() {
    return unknownProvider("aw");
  }

  public nqo aA() {
    return unknownBinding("aA");
  }

  public qzz aJ() {
    return unknownBinding("aJ");
  }

  public qzz aK() {
    return unknownBinding("aK");
  }

  public qzz aL() {
    return unknownBinding("aL");
  }

  public qzz aM() {
    return unknownBinding("aM");
  }

  public ctm aX() {
    return unknownBinding("aX");
  }

  public Object y() {
    return unknownBinding("y");
  }

  public Object z() {
    return unknownBinding("z");
  }

  public tyd<uzm<Object>> B() {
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

  public tyd<uzm<Object>> R() {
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
  public rct aC() {
    Object cached = futureMonitor;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = futureMonitor;
        if (current instanceof UninitializedSentinel) {
          current = new rct();
          LazyHolder.set(futureMonitor, current);
          futureMonitor = current;
        }
        cached = current;
      }
    }
    return (rct) cached;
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
    return new FutureErrors();
  }

  public Object f() {
    return unknownBinding("f");
  }

  public uzm ad() {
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

  public uzm s() {
    return flagPackage().a;
  }

  public Object ba() {
    return unknownBinding("ba");
  }

  public Object bd() {
    return unknownBinding("bd");
  }

  public TranscriptDatabase br() {
    return unknownBinding("br");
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

  public lxr aU() {
    return unknownBinding("aU");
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

  public uzm bU() {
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

  public uzm aT() {
    return unknownProvider("aT");
  }

  public fvo aS() {
    return unknownBinding("aS");
  }

  public uzm P() {
    return unknownProvider("P");
  }

  public uzm be() {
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

  public tyd<uzm<Object>> bg() {
    return flagPackage();
  }

  public tyd<uzm<Object>> bi() {
    return flagPackage();
  }

  public Object bk() {
    return unknownBinding("bk");
  }

  public Object bw() {
    return unknownBinding("bw");
  }

  public uzm bl() {
    return unknownProvider("bl");
  }

  public uzm bm() {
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

  public qch az() {
    return unknownBinding("az");
  }

  public tyd<uzm<Object>> bs() {
    return flagPackage();
  }

  public tyd<uzm<Object>> bx() {
    return flagPackage();
  }

  public tyd<uzm<Object>> bC() {
    return flagPackage();
  }

  public tyd<uzm<Object>> bD() {
    return flagPackage();
  }

  public tyd<uzm<Object>> bE() {
    return flagPackage();
  }

  public Object bh() {
    return unknownBinding("bh");
  }

  public ListeningExecutorService ia() {
    return unknownBinding("ia");
  }

  public uzm bG() {
    return unknownProvider("bG");
  }

  public Object jg() {
    return unknownBinding("jg");
  }

  public iqo bL() {
    return unknownBinding("bL");
  }

  public uzm bM() {
    return unknownProvider("bM");
  }

  public Object hV() {
    return unknownBinding("hV");
  }

  /** Writes to content providers and tells the readers of the written content; one for the app. */
  public rbm bp() {
    Object cached = contentWriter;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = contentWriter;
        if (current instanceof UninitializedSentinel) {
          current = new rbm(contextHolder.context, backgroundExecutor());
          LazyHolder.set(contentWriter, current);
          contentWriter = current;
        }
        cached = current;
      }
    }
    return (rbm) cached;
  }

  public uzm bN() {
    return unknownProvider("bN");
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

  public tyd<uzm<Object>> ce() {
    return flagPackage();
  }

  public uzm cj() {
    return unknownProvider("cj");
  }

  public Object mf() {
    return unknownBinding("mf");
  }

  public tyd<uzm<Object>> ci() {
    return flagPackage();
  }

  public tyd<uzm<Object>> cl() {
    return flagPackage();
  }

  public tyd<uzm<Object>> cp() {
    return flagPackage();
  }

  public Object cI() {
    return unknownBinding("cI");
  }

  public Object cF() {
    return unknownBinding("cF");
  }

  public tyd<uzm<Object>> cu() {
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

  public Object gL() {
    return unknownBinding("gL");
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

  public Object gT() {
    return unknownBinding("gT");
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

  public Object gZ() {
    return unknownBinding("gZ");
  }

  public Object hb() {
    return unknownBinding("hb");
  }

  public Object ie() {
    return unknownBinding("ie");
  }

  public Object eS() {
    return unknownBinding("eS");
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

  public Object hh() {
    return unknownBinding("hh");
  }

  public Object hi() {
    return unknownBinding("hi");
  }

  public Object hk() {
    return unknownBinding("hk");
  }

  public Object hl() {
    return unknownBinding("hl");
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

  public Object gH() {
    return unknownBinding("gH");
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
   * a provider of the {@link rfl} flag reader, held the way the flag modules hand it on.
   */
  private tyd<uzm<Object>> flagPackage() {
    return tyd.b(rfl::new);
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
  public qch ay() {
    return new qch(contextHolder.context);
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

  @Override
  public Flag callLogSpamGate() {
    return unknownBinding("callLogSpamGate");
  }

  @Override
  public ContactEventLogger logger() {
    return getEventLogger();
  }

  @Override
  public CountryDetector countryDetector() {
    return unknownBinding("countryDetector");
  }

  @Override
  public DisplayPreferences displayPreferences() {
    return unknownBinding("displayPreferences");
  }

  @Override
  public ContactsRepository phoneNumberFormatter() {
    return unknownBinding("phoneNumberFormatter");
  }

  @Override
  public ContactPhotoLoader photoLoader() {
    return unknownBinding("photoLoader");
  }

  @Override
  public void logSanitizer() {
    unknownBinding("logSanitizer");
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
