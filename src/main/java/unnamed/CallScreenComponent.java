package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.dialer.Dialer_Application;

import java.util.concurrent.Executors;

/**
 * The application's singleton component. The application's component manager builds it once from
 * the application; it injects the application, gives start-up its core dependencies, builds the
 * component of each activity, and holds the app-wide bindings that the activity components,
 * injectors and providers read from it: the application context, the executors, the provider
 * caches that callers fill with {@code new SwitchingProvider(component, id)}, and the singletons
 * that callers build under their {@link UninitializedSentinel}.
 */
public final class CallScreenComponent
    implements ApplicationInjector, ApplicationComponent, SubcomponentFactory,
        DialerThemeEntryPoint {

  /** The number of bindings that {@link SwitchingProvider} builds by id (ids 0 to 447). */
  public static final int FACTORY_COUNT = 448;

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
  public Object createComponent(Object instance) {
    if (instance instanceof Activity) {
      return new ActivityPeerComponent(new ActivityComponentBuilder(this), (Activity) instance);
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
                  null,
                  Suppliers.memoize(this::getEventLogger),
                  null);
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
  public Object eventLogger() {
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

  /** The executor that runs tasks on the main thread. */
  public ListeningExecutorService createUiExecutor() {
    Object cached = uiExecutor;
    if (cached instanceof UninitializedSentinel) {
      synchronized (cached) {
        Object current = uiExecutor;
        if (current instanceof UninitializedSentinel) {
          current =
              MoreExecutors.listeningDecorator(
                  new HandlerExecutor(new Handler(Looper.getMainLooper())));
          LazyHolder.set(uiExecutor, current);
          uiExecutor = current;
        }
        cached = current;
      }
    }
    return (ListeningExecutorService) cached;
  }

  private static ListeningScheduledExecutorService newScheduledExecutor(int threads, String name) {
    return MoreExecutors.listeningDecorator(
        Executors.newScheduledThreadPool(
            threads, ThreadFactoryBuilder.doBuild(new ThreadFactoryBuilder().setNameFormat(name))));
  }
}
