/*
 * Works as the dependency graph for a single activity. It holds that activity and the builder that
 * leads to the application component, and it hands out peers, presenters and helpers for many
 * activity classes. Each peer factory first checks that the held activity is the class it serves
 * and throws IllegalStateException if not; it then gathers its parts from the application
 * component and builds a fresh peer. Objects meant to exist once per activity sit in volatile
 * fields and are filled on first use, either by a plain null check or by double-checked locking on
 * a sentinel kept for each field. The lifecycle registry, result dispatcher, presenter factory and
 * futures mixin build on one another, so the first call to any of them also builds the ones below
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.dialer.app.calllog.ArchivedVisualVoicemailActivity;
import com.android.dialer.app.calllog.CallLogNotificationsActivity;
import com.android.dialer.calldetails.CallDetailsActivity;
import com.android.dialer.calllog.activity.NewCallLogActivity;
import com.android.dialer.conversationhistorycalldetails.ConversationHistoryCallDetailsActivity;
import com.android.dialer.feedback.impl.CallFeedbackActivity;
import com.android.dialer.fliptosilence.impl.gateway.FlipToSilenceSettingsRedirectorActivity;
import com.android.dialer.main.impl.MainActivity;
import com.android.dialer.precall.impl.PreCallActivity;
import com.android.dialer.settings.DialerSettingsActivityCompat;
import com.android.dialer.videofab.impl.VideoFabActivity;
import com.android.dialer.voicemail.settings.VoicemailChangePinActivity;
import com.android.incallui.AudioRouteSelectorActivity;
import com.android.incallui.InCallActivity;
import com.android.incallui.InCallBubbleActivity;
import com.android.incallui.callrecording.impl.history.CallRecordingSessionActivity;
import com.android.incallui.callscreen.impl.survey.CallScreenSurveyActivity;
import com.google.apps.tiktok.concurrent.futuresmixin.FuturesMixinImpl;

import java.util.Optional;
import java.util.Set;

/**
 * One instance serves one activity and implements every activity-level interface at once, so the
 * same object answers whichever interface the held activity asks through. Which methods make sense
 * depends on the activity's class: each peer factory refuses any class but its own. The empty
 * callbacks and the forwarding methods at the end complete the interfaces.
 */
public final class ActivityPeerComponent implements ArchivedVoicemailProvider, ArchivedVoicemailActivityComponent, CallLogPeerProvider, CallLogNotificationsComponent, CallDetailsActivityComponent, CallDetailsActivityInjector, CallLogRowsProvider, CallLogRowsInjector, ConversationHistoryPeerProvider, BackPressHandler, CallFeedbackPeerProvider, CallFeedbackViewHost, HasSettingsRedirectorActivityPeer, SettingsRedirectorActivityInjector, MainPeerProvider, MainViewCallbacks, PreCallComponent, PreCallInjector, SettingsNavigatorProvider, SettingsRefresher, VideoFabActivityPeerProvider, VideoFabInjector, GreetingStateProvider, VoicemailChangePinInjector, ArchivedVoicemailComponentsProvider, ArchivedVoicemailListener, AudioRouteSelectorPresenterHolder, ScreenListener, InCallComponent, InCallInjector, InCallActivityEntryPoint, BubbleCallbacksProvider, ActionListener, SessionPeerProvider, ActivityInjector, SurveyPeerProvider, CallScreenSurveyActivityEntryPoint, CallScreenSurveyEntryPoint, SurveyActivityComponent, NumberComponent, ActivityBindingHolder, TracedActivityComponent, ActivityComponentEntryPoint, DeepLinkRouterProvider, DeepLinkRouterInjector, CallbackWrapperProvider, DuoComponent, DuoInjector, SubcomponentFactory {
  public volatile ActivityLifecycle lifecycle;
  /**
   * Cache for getFragmentActivity: the held activity cast to Activity2, or null until it is first
   * asked for.
   */
  private volatile Activity2 fragmentActivity;
  /**
   * Lifecycle callbacks that createMainPeer takes from the fragment activity. They are cached by a
   * plain null check with no lock.
   */
  private volatile ActivityComponentCallbacks activityCache;
  /**
   * Lazy provider that getLifecycleRegistry makes with index 0. The registry draws its fragment
   * lifecycle from it when no lifecycle is bound in the set.
   */
  private volatile BindingProvider fragmentLifecycleProvider;
  /**
   * Cache for getLifecycle. It is read once from the registry's lifecycle field.
   */
  private volatile ActivityLifecycle lifecycleCache;
  /**
   * Lazy provider made with index 1 on the first build of the result dispatcher, then passed into
   * that dispatcher.
   */
  private volatile BindingProvider resultDispatcherProvider;
  /**
   * Lazy provider made with index 2 and reused by every deep link router this component makes.
   */
  private volatile BindingProvider deepLinkProvider;
  /**
   * Registry built once by getLifecycleRegistry. getLifecycle, getPresenterFactory,
   * getFuturesMixin and getResultDispatcher all read it.
   */
  private volatile LifecycleRegistryHolder fragmentLifecycleRegistry;
  /**
   * Holds the application component in its component field. Every app-wide binding in this class
   * is fetched through it.
   */
  ActivityComponentBuilder parentComponent;
  /**
   * From here to activityConfigCache, each cache starts as its own UninitializedSentinel instance.
   * That sentinel is also the monitor that guards the first build, so the first builds of
   * different caches never wait on each other. Once built, the field holds the real object and
   * later reads skip the lock.
   */
  private volatile Object preCallCache;
  private volatile Object fragmentHolderCache;
  private volatile Object presenterFactoryCache;
  private volatile Object resultDispatcherCache;
  private volatile Object futuresMixinCache;
  public volatile Object mutexLock;
  private volatile Object sentinelCache;
  private volatile Object activityConfigCache;
  /**
   * The activity this component serves. The constructor sets it, and each peer factory checks its
   * class before casting it.
   */
  public Activity activity;
  /**
   * With this constructor every field stays null. The sentinel getters then see a null that is not
   * a sentinel and return null, and anything that reaches parentComponent throws
   * NullPointerException.
   */
  public ActivityPeerComponent() {}
  public ActivityPeerComponent(final ActivityComponentBuilder parentComponent, final Activity activity) {
    this.parentComponent = parentComponent;
    // Each cache needs its own sentinel object: if two caches shared one, the first build of one
    // cache would block the first build of the other on the same monitor.
    preCallCache = new UninitializedSentinel();
    fragmentHolderCache = new UninitializedSentinel();
    presenterFactoryCache = new UninitializedSentinel();
    resultDispatcherCache = new UninitializedSentinel();
    futuresMixinCache = new UninitializedSentinel();
    mutexLock = new UninitializedSentinel();
    sentinelCache = new UninitializedSentinel();
    activityConfigCache = new UninitializedSentinel();
    this.activity = activity;
  }
  /**
   * Shows the check that every peer factory here repeats. A non-matching activity gives
   * IllegalStateException naming its class. A null activity fails earlier: instanceof is false for
   * null, so getClass then throws NullPointerException.
   */
  @Override
  public final ArchivedVoicemailComponent getArchivedVoicemailComponent() {
    Activity current = this.activity;
    if(!(current instanceof ArchivedVisualVoicemailActivity)) {
      // String.valueOf on a Class gives its toString, "class " followed by the full name. For
      // example, a MainActivity reaching this method throws a message that ends with "is of type:
      // class " and the MainActivity class name.
      String unqualifiedName = String.valueOf(current.getClass());
      // The constant plus the name length is only an initial capacity. StringBuilder grows on its
      // own if the text is longer.
      StringBuilder builder = new StringBuilder(224 + String.valueOf(unqualifiedName).length());
      builder.append("Attempt to inject a Activity wrapper of type com.android.dialer.app.calllog.ArchivedVisualVoicemailActivityPeer, but the wrapper available is of type: ").append(unqualifiedName);
      builder.append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?");
      String message = builder.toString();
      throw new IllegalStateException(message);
    }
    // The cast cannot fail here, because the instanceof test above has already passed.
    ArchivedVisualVoicemailActivity peerActivity = (ArchivedVisualVoicemailActivity) current;
    NullChecks.checkNotNull(peerActivity, "Cannot return null from a non-@Nullable @Provides method");
    CallScreenComponent app = parentComponent.component;
    int factoryCount = CallScreenComponent.FACTORY_COUNT;
    ClientInfoUtils colorUtil = app.providePreferencesHelper();
    // A new voicemail component is made on every call; nothing about it is cached on this
    // component.
    return new ArchivedVoicemailComponent(peerActivity, colorUtil);
  }
  /**
   * The callback and injection hooks from here to refresh() all have empty bodies. The component
   * reacts to no lifecycle, screen, banner or feedback event and injects no fields, so calling any
   * of them in any order has no effect.
   */
  @Override
  public final void onAttached() {}
  @Override
  public final void onBannerDismissed() {}
  @Override
  public final void onScreenChanged() {}
  @Override
  public final void onDetached() {}
  @Override
  public final void onFeedbackComplete() {}
  @Override
  public final void onStarted() {}
  @Override
  public final void inject() {}
  @Override
  public final void onStopped() {}
  @Override
  public final void onBackPressed() {}
  @Override
  public final void reload() {}
  @Override
  public final void injectMembers() {}
  @Override
  public final void onPaused() {}
  @Override
  public final void onResumed() {}
  @Override
  public final void onAction() {}
  @Override
  public final void onShown() {}
  @Override
  public final void onHidden() {}
  @Override
  public final void onReady() {}
  @Override
  public final void onCleared() {}
  @Override
  public final void injectViews() {}
  @Override
  public final void refresh() {}
  /**
   * Builds the component of a fragment of this activity. The fragment component reads the
   * application's bindings through the builder chain it is made with.
   */
  @Override
  public final Object createComponent(Object instance) {
    // Only Fragment2 instances are accepted. A null instance fails with NullPointerException from
    // getClass instead, because instanceof is false for null.
    if (!(instance instanceof Fragment2)) {
      throw new IllegalArgumentException(
          "An activity component builds only fragment components, not one for " + instance.getClass().getName());
    }
    // A fresh account component, with null as its second argument, is made on each call, so each
    // fragment component gets its own chain back to the application component.
    AccountSynclets accountComponent = new AccountSynclets(parentComponent.component, null);
    // Nothing is cached here: two calls for the same fragment give two distinct components.
    return new PeerComponent(new ComponentBuilderFactory(accountComponent), (Fragment2) instance);
  }
  /** The main activity keeps no injected fields of its own: its peer holds what it needs. */
  @Override
  public final void injectMainActivity() {}
  /**
   * Builds the new call log peer from the activity, a row binder and the colour helper.
   */
  @Override
  public final NewCallLogPeer createNewCallLogPeer() {
    Activity current = this.activity;
    if(!(current instanceof NewCallLogActivity)) {
      String unqualifiedName = String.valueOf(current.getClass());
      StringBuilder builder = new StringBuilder(216 + String.valueOf(unqualifiedName).length());
      builder.append("Attempt to inject a Activity wrapper of type com.android.dialer.calllog.activity.NewCallLogActivityPeer, but the wrapper available is of type: ").append(unqualifiedName);
      builder.append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?");
      String message = builder.toString();
      throw new IllegalStateException(message);
    }
    NewCallLogActivity peerActivity = (NewCallLogActivity) current;
    NullChecks.checkNotNull(peerActivity, "Cannot return null from a non-@Nullable @Provides method");
    // The row binder is rebuilt for every peer around the application's device data source, so
    // peers never share a binder.
    ClientComponent dataSource = parentComponent.component.getDevice();
    NewCallLogRowBinder rowBinder = new NewCallLogRowBinder(dataSource);
    ClientInfoUtils colorUtil = parentComponent.component.providePreferencesHelper();
    return new NewCallLogPeer(peerActivity, rowBinder, colorUtil);
  }
  /**
   * No lock is needed. Racing threads each cast the same activity and store the same reference, so
   * whichever write lands last stores an equal value. The cast throws ClassCastException when the
   * activity is not an Activity2.
   */
  public final Activity2 getFragmentActivity() {
    Activity2 host = fragmentActivity;
    if(host == null) {
      Activity current = activity;
      NullChecks.checkNotNull(current, "Cannot return null from a non-@Nullable @Provides method");
      host = (Activity2) current;
      fragmentActivity = host;
    }
    return host;
  }
  /**
   * The first call builds the lifecycle registry through getLifecycleRegistry and then caches the
   * lifecycle that the registry holds. Later calls return the cached value without touching the
   * registry.
   */
  public final ActivityLifecycle getLifecycle() {
    ActivityLifecycle cached = lifecycleCache;
    if(cached == null) {
      cached = getLifecycleRegistry().lifecycle;
      lifecycleCache = cached;
    }
    return cached;
  }
  /**
   * Builds the holder once around the empty immutable set and returns that same instance
   * afterwards. Trace: the field holds sentinel S; thread A locks S, rereads S, builds holder H
   * and stores it. Thread B, which was blocked on S, rereads the field, finds H and returns it
   * without building.
   */
  public final ActivityFragmentHolder getFragmentHolder() {
    // Double-checked lazy initialization, guarded by the sentinel instance
    Object cached = fragmentHolderCache;
    if(cached instanceof UninitializedSentinel) {
      // The second read inside the lock is what stops a thread that waited here from building a
      // second holder after another thread has finished.
      synchronized(cached) {
        Object current = fragmentHolderCache;
        if(current instanceof UninitializedSentinel) {
          EmptyImmutableSet empty = EmptyImmutableSet.EMPTY;
          ActivityFragmentHolder holder = new ActivityFragmentHolder(empty);
          LazyHolder.set(fragmentHolderCache, holder);
          // The write to the volatile field publishes the holder, so threads that read it outside
          // the lock see it fully built.
          fragmentHolderCache = holder;
          current = holder;
        }
        cached = current;
      }
    }
    return (ActivityFragmentHolder) cached;
  }
  /**
   * Built once. While it holds its own sentinel lock, it calls getFragmentHolder and
   * getResultDispatcher, which take their own sentinel locks. Neither of those may call back into
   * this method, or two threads could each hold a lock the other needs.
   */
  public final PresenterFactory getPresenterFactory() {
    Object cached = presenterFactoryCache;
    if(cached instanceof UninitializedSentinel) {
      synchronized(cached) {
        Object current = presenterFactoryCache;
        if(current instanceof UninitializedSentinel) {
          // The registry comes first, because getLifecycle reads the registry's lifecycle. Both
          // are lock-free null-check caches, so no extra monitor is taken here.
          LifecycleRegistryHolder registry = getLifecycleRegistry();
          ActivityLifecycle currentLifecycle = getLifecycle();
          ActivityFragmentHolder holder = getFragmentHolder();
          CallScreenComponent app = parentComponent.component;
          int factoryCount = CallScreenComponent.FACTORY_COUNT;
          ExtensionRegistryHolder extensionRegistry = app.extensionRegistry();
          // The factory receives an absent value in this slot.
          Maybe sanitizer = Maybe.absent();
          // This builds the result dispatcher too, if it is not built yet, and it does so while
          // this method's lock is still held.
          ResultDispatcher dispatcher = getResultDispatcher();
          current = new PresenterFactory(registry, currentLifecycle, holder, extensionRegistry, sanitizer, dispatcher);
          LazyHolder.set(presenterFactoryCache, current);
          presenterFactoryCache = current;
        }
        cached = current;
      }
    }
    return (PresenterFactory) cached;
  }
  /**
   * Built once per component. getDeepLinkRouter passes this same instance to every router it
   * makes.
   */
  public final AsyncTaskRunner getFuturesMixin() {
    Object cached = futuresMixinCache;
    if(cached instanceof UninitializedSentinel) {
      synchronized(cached) {
        Object current = futuresMixinCache;
        if(current instanceof UninitializedSentinel) {
          LifecycleRegistryHolder registry = getLifecycleRegistry();
          CallScreenComponent app = parentComponent.component;
          int factoryCount = CallScreenComponent.FACTORY_COUNT;
          // The cast throws ClassCastException if the application's blocking executor is not a
          // scheduled listening executor.
          ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) app.blockingExecutor();
          // The method reference binds the registry now but calls getHost only when the mixin
          // invokes it. getOwner, by contrast, is read immediately.
          FuturesMixinImpl impl = new FuturesMixinImpl(registry::getHost, registry.getOwner(), executor);
          LazyHolder.set(futuresMixinCache, impl);
          futuresMixinCache = impl;
          current = impl;
        }
        cached = current;
      }
    }
    return (AsyncTaskRunner) cached;
  }
  /**
   * Builds the call log notifications peer from the activity and two application bindings.
   */
  @Override
  public final CallLogNotificationsPeer createCallLogNotificationsPeer() {
    Activity current = activity;
    if(!(current instanceof CallLogNotificationsActivity)) {
      String unqualifiedName = String.valueOf(current.getClass());
      StringBuilder builder = new StringBuilder(221 + String.valueOf(unqualifiedName).length());
      builder.append("Attempt to inject a Activity wrapper of type com.android.dialer.app.calllog.CallLogNotificationsActivityPeer, but the wrapper available is of type: ").append(unqualifiedName);
      builder.append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?");
      String message = builder.toString();
      throw new IllegalStateException(message);
    }
    CallLogNotificationsActivity peerActivity = (CallLogNotificationsActivity) current;
    NullChecks.checkNotNull(peerActivity, "Cannot return null from a non-@Nullable @Provides method");
    // Both collaborators are fetched from the application component on every call; neither is
    // cached on this component.
    CallLogStore store = parentComponent.component.callLogStore();
    CallLogWorker worker = parentComponent.component.callLogWorker();
    return new CallLogNotificationsPeer(peerActivity, store, worker);
  }
  /**
   * The call details peer takes only its activity, so the peer factory does nothing beyond the
   * activity check.
   */
  @Override
  public final CallDetailsActivityPeer createPeer() {
    Activity current = activity;
    if(!(current instanceof CallDetailsActivity)) {
      String unqualifiedName = String.valueOf(current.getClass());
      StringBuilder builder = new StringBuilder(212 + String.valueOf(unqualifiedName).length());
      builder.append("Attempt to inject a Activity wrapper of type com.android.dialer.calldetails.CallDetailsActivityPeer, but the wrapper available is of type: ").append(unqualifiedName);
      builder.append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?");
      String message = builder.toString();
      throw new IllegalStateException(message);
    }
    CallDetailsActivity peerActivity = (CallDetailsActivity) current;
    NullChecks.checkNotNull(peerActivity, "Cannot return null from a non-@Nullable @Provides method");
    return new CallDetailsActivityPeer(peerActivity);
  }
  /**
   * Builds the largest peer here. It sets up a loader from application bindings first, then passes
   * that loader to the peer along with about twenty other parts.
   */
  @Override
  public final ConversationHistoryCallDetailsActivityPeer createConversationHistoryPeer() {
    Activity current = activity;
    if(!(current instanceof ConversationHistoryCallDetailsActivity)) {
      String unqualifiedName = String.valueOf(current.getClass());
      StringBuilder builder = new StringBuilder(250 + String.valueOf(unqualifiedName).length());
      builder.append("Attempt to inject a Activity wrapper of type com.android.dialer.conversationhistorycalldetails.ConversationHistoryCallDetailsActivityPeer, but the wrapper available is of type: ").append(unqualifiedName);
      builder.append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?");
      String message = builder.toString();
      throw new IllegalStateException(message);
    }
    ConversationHistoryCallDetailsActivity peerActivity = (ConversationHistoryCallDetailsActivity) current;
    NullChecks.checkNotNull(peerActivity, "Cannot return null from a non-@Nullable @Provides method");
    ClientComponent dataSource = parentComponent.component.getDevice();
    Clock clock = ClockProvider.clock();
    CoalescedRowsDao rowStore = parentComponent.component.callLogRowStore();
    ConversationHistoryActionProvider actionProvider = parentComponent.component.actionProvider();
    CallScreenComponent app = parentComponent.component;
    Context context = app.appModule.context;
    ListeningScheduledExecutorService backgroundExecutor = app.backgroundExecutor();
    ListeningScheduledExecutorService lightweightExecutor = parentComponent.component.lightweightExecutor();
    Optional optionalConfig = parentComponent.component.optionalConfig();
    CallProvider callScreenProvider = parentComponent.component.callScreenProvider();
    CallProvider businessInfoProvider = parentComponent.component.businessInfoProvider();
    BindingProvider contactLookupProvider = parentComponent.component.contactLookupProvider();
    CallProvider transcriptionProvider = parentComponent.component.transcriptionProvider();
    AccessibilityHelper schedulerFactory = parentComponent.component.schedulerFactory();
    BindingProvider callLogSettingsProvider = parentComponent.component.callLogSettingsProvider();
    // The loader gets its own executors and providers. The same kinds of bindings are fetched a
    // second time below for the peer itself.
    ConversationHistoryCallDetailsLoader viewModel = new ConversationHistoryCallDetailsLoader(context, backgroundExecutor, lightweightExecutor, optionalConfig, callScreenProvider, businessInfoProvider, contactLookupProvider, transcriptionProvider, schedulerFactory, callLogSettingsProvider);
    // Which calls have an RTT transcript; call screen transcripts are shown while their store is.
    viewModel.rowsLoader = new RttTranscriptRepository(backgroundExecutor);
    // A Java method reference evaluates its receiver when the line runs. The supplier therefore
    // reads the loader's callScreenDataLoader as it stands at this moment, and this line would
    // throw NullPointerException if that field were null.
    viewModel.callScreenDetailsEnabled = viewModel.callScreenDataLoader::isPresent;
    DuoManager blockChecker = parentComponent.component.blockChecker();
    ThemeAwareRegistry buildChannel = parentComponent.component.buildChannel();
    Object eventLogger = parentComponent.component.eventLogger();
    Tracer callbackWrapper = parentComponent.component.callbackWrapper();
    ListeningScheduledExecutorService peerBackgroundExecutor = parentComponent.component.backgroundExecutor();
    Optional peerOptionalConfig = parentComponent.component.optionalConfig();
    CallProvider peerCallScreenProvider = parentComponent.component.callScreenProvider();
    CallProvider peerBusinessInfoProvider = parentComponent.component.businessInfoProvider();
    CallProvider contactsProvider = parentComponent.component.contactsProvider();
    CallProvider spamDatabaseProvider = parentComponent.component.getSpamDatabaseProvider();
    ListeningScheduledExecutorService loaderExecutor = parentComponent.component.lightweightExecutor();
    // The contacts and spam providers are cast to GatedFeature here; a provider of another type
    // throws ClassCastException.
    BottomActionContainerPropertiesLoader bottomActionLoader = new BottomActionContainerPropertiesLoader((GatedFeature) contactsProvider, (GatedFeature) spamDatabaseProvider, loaderExecutor);
    RealtimeRowProcessor rowProcessor = parentComponent.component.realtimeRowProcessor();
    ClientInfoUtils colorUtil = parentComponent.component.providePreferencesHelper();
    PhoneAccountCache signalLookup = parentComponent.component.signalLookup();
    CarrierInfoProvider carrierInfoProvider = parentComponent.component.carrierInfoProvider();
    CallLabelFormatter labelFormatter = parentComponent.component.callLabelFormatter();
    CallDetailsProtoBuilder protoBuilder = parentComponent.component.callDetailsProtoBuilder();
    AccessibilityHelper peerSchedulerFactory = parentComponent.component.schedulerFactory();
    CallProvider headerProvider = parentComponent.component.callDetailsHeaderProvider();
    // Each call creates a new peer and a new loader; only the application's bindings are shared
    // between calls. Several providers are cast to GatedFeature in the argument list.
    return new ConversationHistoryCallDetailsActivityPeer(peerActivity, dataSource, clock, rowStore, actionProvider, viewModel, blockChecker, buildChannel, (ContactEventLogger) eventLogger, callbackWrapper, peerBackgroundExecutor, peerOptionalConfig, (GatedFeature) peerCallScreenProvider, (GatedFeature) peerBusinessInfoProvider, bottomActionLoader, rowProcessor, colorUtil, signalLookup, carrierInfoProvider, labelFormatter, protoBuilder, peerSchedulerFactory, (GatedFeature) headerProvider);
  }
  /**
   * Chooses a real or stub logger, and a real or stub sender, from
   * FeedbackImplModule.shouldReturnStub, asking it once for each choice. It then builds two flag
   * stores on the application component the first time they are needed.
   */
  @Override
  public final CallFeedbackActivityPeer createCallFeedbackPeer() {
    Activity current = activity;
    if(!(current instanceof CallFeedbackActivity)) {
      String unqualifiedName = String.valueOf(current.getClass());
      StringBuilder builder = new StringBuilder(215 + String.valueOf(unqualifiedName).length());
      builder.append("Attempt to inject a Activity wrapper of type com.android.dialer.feedback.impl.CallFeedbackActivityPeer, but the wrapper available is of type: ").append(unqualifiedName);
      builder.append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?");
      String message = builder.toString();
      throw new IllegalStateException(message);
    }
    CallFeedbackActivity peerActivity = (CallFeedbackActivity) current;
    NullChecks.checkNotNull(peerActivity, "Cannot return null from a non-@Nullable @Provides method");
    CallScreenComponent app = parentComponent.component;
    int factoryCount = CallScreenComponent.FACTORY_COUNT;
    ClientInfoUtils colorUtil = app.providePreferencesHelper();
    CallScreenComponent loggerApp = parentComponent.component;
    // The no-op logger is built on every call, even when the real logger is the one used.
    FeedbackLoggerNoop noopLogger = new FeedbackLoggerNoop();
    Context loggerContext = loggerApp.appModule.context;
    Optional authority = Optional.of("com.google.android.apps.tycho.provider.voicelibrarylogprovider");
    NullChecks.checkNotNull(authority, "Cannot return null from a non-@Nullable @Provides method");
    // The data store logger is always constructed. It is swapped for the no-op logger only when
    // stubs are wanted.
    CallFeedbackLogger feedbackLogger = new FeedbackDataStoreImpl(loggerContext, authority);
    if(FeedbackImplModule.shouldReturnStub()) {
      feedbackLogger = noopLogger;
    }
    CallScreenComponent senderApp = parentComponent.component;
    Context senderContext = senderApp.appModule.context;
    ListeningScheduledExecutorService senderExecutor = senderApp.lightweightExecutor();
    FeedbackSenderImpl senderImpl = new FeedbackSenderImpl(senderContext, senderExecutor);
    StubFeedbackSender stubSender = new StubFeedbackSender();
    CallFeedbackHost feedbackSender;
    // This test reads the opposite way to the logger's. False gives the real sender plus one info
    // log line; true gives the stub. Both senders are constructed either way.
    if(!FeedbackImplModule.shouldReturnStub()) {
      LogBuilder log = (LogBuilder) FeedbackImplModule.logger.atInfo();
      // Sets the log site by hand, so the line is reported under the module and method named here
      // rather than this class.
      log.withInjectedLogSite("com/android/dialer/feedback/impl/FeedbackImplModule", "provideFeedbackSender", 56, "FeedbackImplModule.java");
      log.log("returning impl");
      feedbackSender = senderImpl;
    }
    else {
      feedbackSender = stubSender;
    }
    // Double-checked locking on the application component's own sentinel field, so the store is
    // built once per application, not once per activity.
    CallScreenComponent carrierApp = parentComponent.component;
    Object carrierServices = carrierApp.carrierServicesStore;
    if(carrierServices instanceof UninitializedSentinel) {
      synchronized(carrierServices) {
        Object store = carrierApp.carrierServicesStore;
        if(store instanceof UninitializedSentinel) {
          Context storeContext = carrierApp.appModule.context;
          // ensureInitialized runs inside the lock and before the store is created, so the store
          // is made only after the application component has been initialised.
          carrierApp.ensureInitialized();
          store = PhenotypeStore.create(storeContext, "CARRIER_SERVICES", null);
          LazyHolder.set(carrierApp.carrierServicesStore, store);
          carrierApp.carrierServicesStore = store;
        }
        carrierServices = store;
      }
    }
    // The cast requires the store to be a FeedbackHandlerFactory; anything else throws
    // ClassCastException.
    FeedbackHandlerFactory carrierServicesFlags = (FeedbackHandlerFactory) carrierServices;
    CallScreenComponent connectivityApp = parentComponent.component;
    // Follows the same pattern as the carrier store, with its own sentinel and its own store name,
    // so the two stores never share a lock.
    Object connectivityMonitor = connectivityApp.connectivityMonitorStore;
    if(connectivityMonitor instanceof UninitializedSentinel) {
      synchronized(connectivityMonitor) {
        Object store = connectivityApp.connectivityMonitorStore;
        if(store instanceof UninitializedSentinel) {
          Context storeContext = connectivityApp.appModule.context;
          connectivityApp.ensureInitialized();
          store = PhenotypeStore.create(storeContext, "CONNECTIVITY_MONITOR", null);
          LazyHolder.set(connectivityApp.connectivityMonitorStore, store);
          connectivityApp.connectivityMonitorStore = store;
        }
        connectivityMonitor = store;
      }
    }
    FeedbackHandlerFactory connectivityFlags = (FeedbackHandlerFactory) connectivityMonitor;
    BindingProvider feedbackProvider = parentComponent.component.feedbackProvider();
    DialerNotificationManagerCompatSync callScreenSettings = parentComponent.component.callScreenSettings();
    return new CallFeedbackActivityPeer(peerActivity, colorUtil, feedbackLogger, feedbackSender, carrierServicesFlags, connectivityFlags, feedbackProvider, callScreenSettings);
  }
  /**
   * Builds the redirector peer from the activity, the application context and one application
   * provider.
   */
  @Override
  public final FlipToSilenceSettingsRedirectorActivityPeer getSettingsRedirectorActivityPeer() {
    Activity current = activity;
    if(!(current instanceof FlipToSilenceSettingsRedirectorActivity)) {
      String unqualifiedName = String.valueOf(current.getClass());
      StringBuilder builder = new StringBuilder(247 + String.valueOf(unqualifiedName).length());
      builder.append("Attempt to inject a Activity wrapper of type com.android.dialer.fliptosilence.impl.gateway.FlipToSilenceSettingsRedirectorActivityPeer, but the wrapper available is of type: ").append(unqualifiedName);
      builder.append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?");
      String message = builder.toString();
      throw new IllegalStateException(message);
    }
    FlipToSilenceSettingsRedirectorActivity peerActivity = (FlipToSilenceSettingsRedirectorActivity) current;
    NullChecks.checkNotNull(peerActivity, "Cannot return null from a non-@Nullable @Provides method");
    CallScreenComponent app = parentComponent.component;
    int factoryCount = CallScreenComponent.FACTORY_COUNT;
    // The peer receives the application context, not the activity, alongside the provider.
    Context context = app.appModule.context;
    BindingProvider flipToSilenceProvider = app.flipToSilenceProvider();
    return new FlipToSilenceSettingsRedirectorActivityPeer(peerActivity, context, flipToSilenceProvider);
  }
  /**
   * Gathers twenty-four constructor arguments. Four of them (the service holder, the compatibility
   * checker, the provider holder and the refresh dependencies) are built lazily on the application
   * component under its sentinel locks, so every main activity peer shares them.
   */
  @Override
  public final MainActivityPeer createMainPeer() {
    Activity current = activity;
    if(!(current instanceof MainActivity)) {
      String unqualifiedName = String.valueOf(current.getClass());
      StringBuilder builder = new StringBuilder(203 + String.valueOf(unqualifiedName).length());
      builder.append("Attempt to inject a Activity wrapper of type com.android.dialer.main.impl.MainActivityPeer, but the wrapper available is of type: ").append(unqualifiedName);
      builder.append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?");
      String message = builder.toString();
      throw new IllegalStateException(message);
    }
    MainActivity peerActivity = (MainActivity) current;
    NullChecks.checkNotNull(peerActivity, "Cannot return null from a non-@Nullable @Provides method");
    // The lifecycle callbacks are cached on this component with no lock. A null returned from
    // getLifecycle fails the check before anything is cached.
    ActivityComponentCallbacks callbacks = activityCache;
    if(callbacks == null) {
      callbacks = getFragmentActivity().getLifecycle();
      NullChecks.checkNotNull(callbacks, "Cannot return null from a non-@Nullable @Provides method");
      activityCache = callbacks;
    }
    CallScreenComponent serviceApp = parentComponent.component;
    int factoryCount = CallScreenComponent.FACTORY_COUNT;
    Object serviceHolderObject = serviceApp.serviceHolder;
    if(serviceHolderObject instanceof UninitializedSentinel) {
      synchronized(serviceHolderObject) {
        Object holderObject = serviceApp.serviceHolder;
        if(holderObject instanceof UninitializedSentinel) {
          // The provider is made inside the same lock as the holder, so one provider and one
          // holder are created together, and only once.
          BindingProvider holderProvider = serviceApp.serviceHolderProvider;
          if(holderProvider == null) {
            holderProvider = new SwitchingProvider(serviceApp, 423);
            serviceApp.serviceHolderProvider = holderProvider;
          }
          // The holder's executor is the application's lightweight executor, read at build time.
          ListeningScheduledExecutorService holderExecutor = serviceApp.lightweightExecutor();
          ServiceHolder2 holder = new ServiceHolder2(holderProvider, holderExecutor);
          LazyHolder.set(serviceApp.serviceHolder, holder);
          serviceApp.serviceHolder = holder;
          holderObject = holder;
        }
        serviceHolderObject = holderObject;
      }
    }
    ServiceHolder2 serviceHolder = (ServiceHolder2) serviceHolderObject;
    MetricEvents diagnostics = parentComponent.component.diagnostics();
    Clock activityTracker = parentComponent.component.activityTracker();
    CallScreenComponent checkerApp = parentComponent.component;
    Object checkerObject = checkerApp.compatibilityChecker;
    if(checkerObject instanceof UninitializedSentinel) {
      synchronized(checkerObject) {
        Object checkerValue = checkerApp.compatibilityChecker;
        if(checkerValue instanceof UninitializedSentinel) {
          Context checkerContext = checkerApp.appModule.context;
          ListeningScheduledExecutorService checkerExecutor = checkerApp.backgroundExecutor();
          DeviceCompatibilityChecker checker = new DeviceCompatibilityChecker(checkerContext, checkerExecutor);
          LazyHolder.set(checkerApp.compatibilityChecker, checker);
          checkerApp.compatibilityChecker = checker;
          checkerValue = checker;
        }
        checkerObject = checkerValue;
      }
    }
    // The single checker is wrapped in a one-element immutable set.
    ImmutableSet compatibilityCheckers = ImmutableSet.of((DeviceCompatibilityChecker) checkerObject);
    ClientInfoUtils colorUtil = parentComponent.component.providePreferencesHelper();
    SharedPreferences preferences = parentComponent.component.getDefaultSharedPreferences();
    BuildChannelProvider buildChannel = parentComponent.component.buildChannel();
    Object eventLogger = parentComponent.component.eventLogger();
    ClientComponent dataSource = parentComponent.component.getDevice();
    ListeningScheduledExecutorService backgroundExecutor = parentComponent.component.backgroundExecutor();
    // Both optionals passed to select are empty here.
    CallProvider emptyFeature = GatedFeatures.select(Optional.empty(), Optional.empty());
    CallProvider contactsProvider = parentComponent.component.contactsProvider();
    CallProvider videoCallingProvider = parentComponent.component.videoCallingProvider();
    CallScreenComponent videoApp = parentComponent.component;
    Context videoContext = videoApp.appModule.context;
    BindingProvider duoProvider = videoApp.duoProvider();
    // This provider is made the first time it is needed and stored on the application component
    // for later calls, without a sentinel lock.
    BindingProvider videoFabDependencyProvider = videoApp.videoFabDependencyProvider;
    if(videoFabDependencyProvider == null) {
      videoFabDependencyProvider = videoApp.videoFabDependencyProvider = new SwitchingProvider(videoApp, 425);
    }
    DuoClientProvider duoClient = LazyHolder.lazy(videoApp.duoClientProvider());
    Object videoEventLogger = videoApp.eventLogger();
    // A new VideoFabImpl is built on every call and wrapped in an Optional. GatedFeatures.select
    // then combines it with an enabled check built over a second fetch of the same application
    // provider.
    Optional videoFab = Optional.of(new VideoFabImpl(videoContext, duoProvider, videoFabDependencyProvider, duoClient, (ContactEventLogger) videoEventLogger));
    BindingProvider enabledDuoProvider = videoApp.duoProvider();
    CallProvider videoFabProvider = GatedFeatures.select(videoFab, Optional.of(new VideoFabEnabledFn(enabledDuoProvider)));
    CallProvider tabsProvider = parentComponent.component.tabsProvider();
    CallScreenComponent holderApp = parentComponent.component;
    Object providerHolderObject = holderApp.providerHolder;
    if(providerHolderObject instanceof UninitializedSentinel) {
      synchronized(providerHolderObject) {
        Object holderValue = holderApp.providerHolder;
        if(holderValue instanceof UninitializedSentinel) {
          BindingProvider settingsProvider = holderApp.settingsProvider();
          ListeningScheduledExecutorService holderExecutor = holderApp.lightweightExecutor();
          // The holder wraps the application's settings provider and lightweight executor. It is
          // built once per application.
          ProviderHolder holder = new ProviderHolder(settingsProvider, holderExecutor);
          LazyHolder.set(holderApp.providerHolder, holder);
          holderApp.providerHolder = holder;
          holderValue = holder;
        }
        providerHolderObject = holderValue;
      }
    }
    ProviderHolder providerHolder = (ProviderHolder) providerHolderObject;
    BindingProvider mainSettingsProvider = parentComponent.component.mainSettingsProvider();
    PersistentLogger2 navigationHelper = parentComponent.component.navigationHelper();
    Tracer flagsProvider = parentComponent.component.flagsProvider();
    // A fresh FlagsHolder is made for each peer, wrapping the application's flags provider.
    FlagsHolder flagsHolder = new FlagsHolder(flagsProvider);
    CallScreenComponent mainApp = parentComponent.component;
    BindingProvider mainDependencyProvider = mainApp.mainDependencyProvider;
    if(mainDependencyProvider == null) {
      mainDependencyProvider = mainApp.mainDependencyProvider = new SwitchingProvider(mainApp, 427);
    }
    CallScreenComponent blockingApp = parentComponent.component;
    Context blockingContext = blockingApp.appModule.context;
    ConstellationConsentIntentProvider blockingStore = blockingApp.blockingStore();
    ConsentLogger blockingMigrator = blockingApp.blockingMigrator();
    VerifiedCallStrings spamStore = blockingApp.spamStore();
    VerifiedCallSettingsImpl spamConfig = blockingApp.spamConfig();
    CachedVerifiedNumberProvider blockingConfig = blockingApp.blockingConfig();
    ListeningScheduledExecutorService blockingExecutor = blockingApp.lightweightExecutor();
    // One consent redirector is built per call from seven application bindings and placed in a
    // one-element set.
    ImmutableSet blockingHelpers = ImmutableSet.of(new ConstellationConsentRedirector(blockingContext, blockingStore, blockingMigrator, spamStore, spamConfig, blockingConfig, blockingExecutor));
    CallScreenComponent refreshApp = parentComponent.component;
    Object refreshObject = refreshApp.refreshDependencies;
    if(refreshObject instanceof UninitializedSentinel) {
      synchronized(refreshObject) {
        Object refreshValue = refreshApp.refreshDependencies;
        if(refreshValue instanceof UninitializedSentinel) {
          ListeningScheduledExecutorService refreshExecutor = refreshApp.backgroundExecutor();
          DirtyFlagStore buildInfo = refreshApp.buildInfo();
          BindingProvider refreshProvider = refreshApp.refreshProvider();
          // The refresh dependencies combine the background executor, the build info and the
          // refresh provider. They are built once per application under the sentinel's lock.
          RefreshDependencies dependencies = new RefreshDependencies(refreshExecutor, buildInfo, refreshProvider);
          LazyHolder.set(refreshApp.refreshDependencies, dependencies);
          refreshApp.refreshDependencies = dependencies;
          refreshValue = dependencies;
        }
        refreshObject = refreshValue;
      }
    }
    RefreshDependencies refreshDependencies = (RefreshDependencies) refreshObject;
    return new MainActivityPeer(peerActivity, callbacks, serviceHolder, diagnostics, activityTracker, compatibilityCheckers, colorUtil, preferences, buildChannel, (ContactEventLogger) eventLogger, dataSource, backgroundExecutor, (GatedFeature) emptyFeature, (GatedFeature) contactsProvider, (GatedFeature) videoCallingProvider, (GatedFeature) videoFabProvider, (GatedFeature) tabsProvider, providerHolder, mainSettingsProvider, navigationHelper, flagsHolder, mainDependencyProvider, blockingHelpers, refreshDependencies);
  }
  /**
   * The precall activity has no injected fields: its peer is made in its onCreate, from
   * {@link #createPreCallPeer}, once the activity's base set-up has run.
   */
  @Override
  public final void injectPreCallActivity() {}

  /**
   * The handler is cached per component, so repeated peers for the same activity share one
   * handler. The peer itself is new on each call.
   */
  @Override
  public final PreCallActivityPeer createPreCallPeer() {
    Activity current = activity;
    if(!(current instanceof PreCallActivity)) {
      String unqualifiedName = String.valueOf(current.getClass());
      StringBuilder builder = new StringBuilder(209 + String.valueOf(unqualifiedName).length());
      builder.append("Attempt to inject a Activity wrapper of type com.android.dialer.precall.impl.PreCallActivityPeer, but the wrapper available is of type: ").append(unqualifiedName);
      builder.append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?");
      String message = builder.toString();
      throw new IllegalStateException(message);
    }
    PreCallActivity peerActivity = (PreCallActivity) current;
    NullChecks.checkNotNull(peerActivity, "Cannot return null from a non-@Nullable @Provides method");
    CallScreenComponent app = parentComponent.component;
    int factoryCount = CallScreenComponent.FACTORY_COUNT;
    ClientInfoUtils colorUtil = app.providePreferencesHelper();
    Object cached = preCallCache;
    if(cached instanceof UninitializedSentinel) {
      synchronized(cached) {
        Object handlerObject = preCallCache;
        if(handlerObject instanceof UninitializedSentinel) {
          // getFragmentActivity is called while the precall sentinel lock is held; it takes no
          // lock of its own, so no second monitor is involved.
          Activity2 host = getFragmentActivity();
          CallScreenComponent preCallApp = parentComponent.component;
          BindingProvider dependencyProvider = preCallApp.preCallDependencyProvider;
          if(dependencyProvider == null) {
            // The dependency provider is stored on the application component inside this lock, so
            // later handlers on any activity reuse it.
            dependencyProvider = new SwitchingProvider(preCallApp, 428);
            preCallApp.preCallDependencyProvider = dependencyProvider;
          }
          DuoManager blockChecker = parentComponent.component.blockChecker();
          Object eventLogger = parentComponent.component.eventLogger();
          PreCallPeerHandler created = new PreCallPeerHandler(host, dependencyProvider, blockChecker, (ContactEventLogger) eventLogger);
          LazyHolder.set(preCallCache, created);
          preCallCache = created;
          handlerObject = created;
        }
        cached = handlerObject;
      }
    }
    PreCallPeerHandler handler = (PreCallPeerHandler) cached;
    return new PreCallActivityPeer(peerActivity, colorUtil, handler);
  }
  /**
   * Forwards to the application component; the tracer is not cached here.
   */
  @Override
  public final Tracer getCallbackWrapper() {
    return parentComponent.component.callbackWrapper();
  }
  /**
   * Always returns the shared empty set, never null.
   */
  @Override
  public final Set getEmptySet() {
    return EmptyImmutableSet.EMPTY;
  }
  /**
   * Applies the same activity check as the peer factories; only the settings activity is accepted.
   */
  @Override
  public final SettingsNavigator getNavigator() {
    Activity current = activity;
    if(!(current instanceof DialerSettingsActivityCompat)) {
      String unqualifiedName = String.valueOf(current.getClass());
      StringBuilder builder = new StringBuilder(218 + String.valueOf(unqualifiedName).length());
      builder.append("Attempt to inject a Activity wrapper of type com.android.dialer.settings.DialerSettingsActivityCompatPeer, but the wrapper available is of type: ").append(unqualifiedName);
      builder.append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?");
      String message = builder.toString();
      throw new IllegalStateException(message);
    }
    DialerSettingsActivityCompat compat = (DialerSettingsActivityCompat) current;
    NullChecks.checkNotNull(compat, "Cannot return null from a non-@Nullable @Provides method");
    CallScreenComponent app = parentComponent.component;
    int factoryCount = CallScreenComponent.FACTORY_COUNT;
    ClientInfoUtils colorUtil = app.providePreferencesHelper();
    return new SettingsNavigator(compat, colorUtil);
  }
  /**
   * The video FAB peer needs only its activity.
   */
  @Override
  public final VideoFabActivityPeer createVideoFabPeer() {
    Activity current = activity;
    if(!(current instanceof VideoFabActivity)) {
      String unqualifiedName = String.valueOf(current.getClass());
      StringBuilder builder = new StringBuilder(211 + String.valueOf(unqualifiedName).length());
      builder.append("Attempt to inject a Activity wrapper of type com.android.dialer.videofab.impl.VideoFabActivityPeer, but the wrapper available is of type: ").append(unqualifiedName);
      builder.append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?");
      String message = builder.toString();
      throw new IllegalStateException(message);
    }
    VideoFabActivity peerActivity = (VideoFabActivity) current;
    NullChecks.checkNotNull(peerActivity, "Cannot return null from a non-@Nullable @Provides method");
    return new VideoFabActivityPeer(peerActivity);
  }
  /**
   * Builds the change-PIN peer from the event logger, the task executor and the phone account
   * cache, all taken from the application component.
   */
  @Override
  public final VoicemailChangePinActivityPeer changePinActivityPeer() {
    Activity current = activity;
    if(!(current instanceof VoicemailChangePinActivity)) {
      String unqualifiedName = String.valueOf(current.getClass());
      StringBuilder builder = new StringBuilder(226 + String.valueOf(unqualifiedName).length());
      builder.append("Attempt to inject a Activity wrapper of type com.android.dialer.voicemail.settings.VoicemailChangePinActivityPeer, but the wrapper available is of type: ").append(unqualifiedName);
      builder.append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?");
      String message = builder.toString();
      throw new IllegalStateException(message);
    }
    VoicemailChangePinActivity peerActivity = (VoicemailChangePinActivity) current;
    NullChecks.checkNotNull(peerActivity, "Cannot return null from a non-@Nullable @Provides method");
    CallScreenComponent app = parentComponent.component;
    int factoryCount = CallScreenComponent.FACTORY_COUNT;
    // The logger arrives as Object and is cast to ContactEventLogger in the constructor call; any
    // other type throws ClassCastException.
    Object eventLogger = app.eventLogger();
    ListeningExecutorService taskExecutor = parentComponent.component.taskExecutor();
    PhoneAccountCache signalLookup = parentComponent.component.signalLookup();
    return new VoicemailChangePinActivityPeer(peerActivity, (ContactEventLogger) eventLogger, taskExecutor, signalLookup);
  }
  /**
   * Checks against the voicemail tab's archived activity, written with its full name because the
   * imported class of the same simple name is a different type from another package. Each factory
   * accepts only its own type.
   */
  @Override
  public final ArchivedVoicemailComponents getComponents() {
    Activity current = activity;
    if(!(current instanceof com.android.dialer.voicemail.tab.impl.ui.ArchivedVisualVoicemailActivity)) {
      String unqualifiedName = String.valueOf(current.getClass());
      StringBuilder builder = new StringBuilder(234 + String.valueOf(unqualifiedName).length());
      builder.append("Attempt to inject a Activity wrapper of type com.android.dialer.voicemail.tab.impl.ui.ArchivedVisualVoicemailActivityPeer, but the wrapper available is of type: ").append(unqualifiedName);
      builder.append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?");
      String message = builder.toString();
      throw new IllegalStateException(message);
    }
    com.android.dialer.voicemail.tab.impl.ui.ArchivedVisualVoicemailActivity peerActivity = (com.android.dialer.voicemail.tab.impl.ui.ArchivedVisualVoicemailActivity) current;
    NullChecks.checkNotNull(peerActivity, "Cannot return null from a non-@Nullable @Provides method");
    CallScreenComponent app = parentComponent.component;
    int factoryCount = CallScreenComponent.FACTORY_COUNT;
    ClientInfoUtils colorUtil = app.providePreferencesHelper();
    return new ArchivedVoicemailComponents(peerActivity, colorUtil);
  }
  /**
   * The presenter gets the activity and the event logger and is rebuilt on each call.
   */
  @Override
  public final AudioRouteSelectorPresenter getPresenter() {
    Activity current = activity;
    if(!(current instanceof AudioRouteSelectorActivity)) {
      String unqualifiedName = String.valueOf(current.getClass());
      StringBuilder builder = new StringBuilder(209 + String.valueOf(unqualifiedName).length());
      builder.append("Attempt to inject a Activity wrapper of type com.android.incallui.AudioRouteSelectorActivityPeer, but the wrapper available is of type: ").append(unqualifiedName);
      builder.append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?");
      String message = builder.toString();
      throw new IllegalStateException(message);
    }
    AudioRouteSelectorActivity peerActivity = (AudioRouteSelectorActivity) current;
    NullChecks.checkNotNull(peerActivity, "Cannot return null from a non-@Nullable @Provides method");
    CallScreenComponent app = parentComponent.component;
    int factoryCount = CallScreenComponent.FACTORY_COUNT;
    Object eventLogger = app.eventLogger();
    return new AudioRouteSelectorPresenter(peerActivity, (ContactEventLogger) eventLogger);
  }
  /**
   * Builds the in-call peer afresh on each call. The task, intents and recording settings are new
   * objects; the rest comes from the application component.
   */
  @Override
  public final InCallActivityPeer createInCallPeer() {
    Activity current = activity;
    if(!(current instanceof InCallActivity)) {
      String unqualifiedName = String.valueOf(current.getClass());
      StringBuilder builder = new StringBuilder(197 + String.valueOf(unqualifiedName).length());
      builder.append("Attempt to inject a Activity wrapper of type com.android.incallui.InCallActivityPeer, but the wrapper available is of type: ").append(unqualifiedName);
      builder.append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?");
      String message = builder.toString();
      throw new IllegalStateException(message);
    }
    InCallActivity peerActivity = (InCallActivity) current;
    NullChecks.checkNotNull(peerActivity, "Cannot return null from a non-@Nullable @Provides method");
    Optional inCallOptional = parentComponent.component.inCallOptional();
    FlagReader callResources = parentComponent.component.callResources();
    Clock activityTracker = parentComponent.component.activityTracker();
    CallScreenIntents intents = new CallScreenIntents();
    MetricEvents taskDiagnostics = parentComponent.component.diagnostics();
    CallScreenComponent taskApp = parentComponent.component;
    BindingProvider existingTaskProvider = taskApp.inCallTaskProvider;
    // The conditional stores the new provider on the application component as part of the
    // expression, so later calls reuse it instead of making another.
    BindingProvider inCallTaskProvider = existingTaskProvider == null ? (taskApp.inCallTaskProvider = new SwitchingProvider(taskApp, 429)) : existingTaskProvider;
    MainThreadChecker threadChecker = ThreadCheckerProvider.threadChecker();
    ListeningScheduledExecutorService taskExecutor = parentComponent.component.lightweightExecutor();
    // The task's last two arguments are passed as null.
    CancellableTask task = new CancellableTask(taskDiagnostics, inCallTaskProvider, threadChecker, taskExecutor, null, null);
    MetricEvents diagnostics = parentComponent.component.diagnostics();
    CallStateProcessor callStateProcessor = parentComponent.component.callStateProcessor();
    CallScreenComponent screenApp = parentComponent.component;
    Optional screenStub = Optional.of(new ScreenPresenterStub());
    BindingProvider screenProvider = screenApp.screenProvider();
    BindingProvider screenPresenterProvider = screenApp.screenPresenterProvider;
    if(screenPresenterProvider == null) {
      screenPresenterProvider = new SwitchingProvider(screenApp, 430);
      screenApp.screenPresenterProvider = screenPresenterProvider;
    }
    // The screen feature combines a stub presenter with a factory built over two application
    // providers.
    CallProvider screenFeature = GatedFeatures.select(screenStub, Optional.of(new ScreenPresenterFactory(screenProvider, screenPresenterProvider)));
    CallProvider rttProvider = parentComponent.component.rttProvider();
    CallProvider callScreenProvider = parentComponent.component.callScreenProvider();
    CallProvider callRecordingProvider = parentComponent.component.callRecordingProvider();
    CallRecordingSettings recordingSettings = new CallRecordingSettings();
    ClientInfoUtils colorUtil = parentComponent.component.providePreferencesHelper();
    SharedPreferences preferences = parentComponent.component.getDefaultSharedPreferences();
    // Both RTT options are new objects, built on every call.
    CallProvider rttFeature = GatedFeatures.select(Optional.of(new ZipUtils()), Optional.of(new RttEnabledChecker()));
    Object eventLogger = parentComponent.component.eventLogger();
    CallProvider voicemailProvider = parentComponent.component.voicemailProvider();
    CallScreenComponent spamApp = parentComponent.component;
    // The spam feature combines a new stub with the application's spam settings.
    CallProvider spamFeature = GatedFeatures.select(Optional.of(new SpamSettingsStub()), Optional.of(spamApp.spamSettings()));
    DualSimSelectionHandlerFactory dualSimFactory = parentComponent.component.dualSimSelectionHandlerFactory();
    ActivityLockRegistry lockRegistry = parentComponent.component.activityLockRegistry();
    CallRecordingSettingsProvider recordingSettingsProvider = CallRecordingSettingsModule.provide();
    ClockProvider.clock();
    CallScreenComponent dependencyApp = parentComponent.component;
    BindingProvider existingDependencyProvider = dependencyApp.inCallDependencyProvider;
    // Uses the same store-on-first-use conditional as the task provider above, but on its own
    // field.
    BindingProvider inCallDependencyProvider = existingDependencyProvider == null ? (dependencyApp.inCallDependencyProvider = new SwitchingProvider(dependencyApp, 431)) : existingDependencyProvider;
    // The feature state is made from the empty holder on each call.
    FeatureState featureState = FeatureModule.create(EmptyHolder.EMPTY);
    // The peer's last two arguments are null.
    return new InCallActivityPeer(peerActivity, inCallOptional, callResources, activityTracker, intents, task, diagnostics, callStateProcessor, screenFeature, rttProvider, callScreenProvider, callRecordingProvider, recordingSettings, colorUtil, preferences, rttFeature, (ContactEventLogger) eventLogger, voicemailProvider, spamFeature, dualSimFactory, lockRegistry, recordingSettingsProvider, inCallDependencyProvider, featureState, null, null);
  }
  /** Gives the in-call activity its peer, before the activity's onCreate goes on. */
  @Override
  public final void injectInCallActivity() {
    ((InCallActivity) activity).peer = createInCallPeer();
  }

  /**
   * The bubble callbacks wrap only the activity and are rebuilt on each call.
   */
  @Override
  public final BubbleCallbacks getCallbacks() {
    Activity current = activity;
    if(!(current instanceof InCallBubbleActivity)) {
      String unqualifiedName = String.valueOf(current.getClass());
      StringBuilder builder = new StringBuilder(203 + String.valueOf(unqualifiedName).length());
      builder.append("Attempt to inject a Activity wrapper of type com.android.incallui.InCallBubbleActivityPeer, but the wrapper available is of type: ").append(unqualifiedName);
      builder.append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?");
      String message = builder.toString();
      throw new IllegalStateException(message);
    }
    InCallBubbleActivity peerActivity = (InCallBubbleActivity) current;
    NullChecks.checkNotNull(peerActivity, "Cannot return null from a non-@Nullable @Provides method");
    return new BubbleCallbacks(peerActivity);
  }
  /**
   * Builds the recording session peer from the event logger and the colour helper.
   */
  @Override
  public final CallRecordingSessionActivityPeer getPeer() {
    Activity current = activity;
    if(!(current instanceof CallRecordingSessionActivity)) {
      String unqualifiedName = String.valueOf(current.getClass());
      StringBuilder builder = new StringBuilder(238 + String.valueOf(unqualifiedName).length());
      builder.append("Attempt to inject a Activity wrapper of type com.android.incallui.callrecording.impl.history.CallRecordingSessionActivityPeer, but the wrapper available is of type: ").append(unqualifiedName);
      builder.append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?");
      String message = builder.toString();
      throw new IllegalStateException(message);
    }
    CallRecordingSessionActivity peerActivity = (CallRecordingSessionActivity) current;
    NullChecks.checkNotNull(peerActivity, "Cannot return null from a non-@Nullable @Provides method");
    CallScreenComponent app = parentComponent.component;
    int factoryCount = CallScreenComponent.FACTORY_COUNT;
    Object eventLogger = app.eventLogger();
    ClientInfoUtils colorUtil = parentComponent.component.providePreferencesHelper();
    return new CallRecordingSessionActivityPeer(peerActivity, (ContactEventLogger) eventLogger, colorUtil);
  }
  /**
   * The survey peer is rebuilt on each call.
   */
  @Override
  public final CallScreenSurveyActivityPeer createCallScreenSurveyPeer() {
    Activity current = activity;
    if(!(current instanceof CallScreenSurveyActivity)) {
      String unqualifiedName = String.valueOf(current.getClass());
      StringBuilder builder = new StringBuilder(230 + String.valueOf(unqualifiedName).length());
      builder.append("Attempt to inject a Activity wrapper of type com.android.incallui.callscreen.impl.survey.CallScreenSurveyActivityPeer, but the wrapper available is of type: ").append(unqualifiedName);
      builder.append(". Does your peer\'s @Inject constructor reference the wrong wrapper class?");
      String message = builder.toString();
      throw new IllegalStateException(message);
    }
    CallScreenSurveyActivity peerActivity = (CallScreenSurveyActivity) current;
    NullChecks.checkNotNull(peerActivity, "Cannot return null from a non-@Nullable @Provides method");
    CallScreenComponent app = parentComponent.component;
    int factoryCount = CallScreenComponent.FACTORY_COUNT;
    // The notifier wraps the same activity as the peer.
    return new CallScreenSurveyActivityPeer(peerActivity, new SurveyNotifier(peerActivity));
  }
  /** The call screen survey activity's entry point: the same peer as {@link #createCallScreenSurveyPeer}. */
  @Override
  public final CallScreenSurveyActivityPeer callScreenSurveyActivityPeer() {
    // Returns a new peer on every call, not a cached one.
    return createCallScreenSurveyPeer();
  }
  /**
   * Built once. getPresenterFactory calls this method while holding its own lock, so this method
   * must never call back into the presenter factory.
   */
  @Override
  public final ResultDispatcher getResultDispatcher() {
    Object cached = resultDispatcherCache;
    if(cached instanceof UninitializedSentinel) {
      synchronized(cached) {
        Object dispatcherObject = resultDispatcherCache;
        if(dispatcherObject instanceof UninitializedSentinel) {
          LifecycleRegistryHolder registry = getLifecycleRegistry();
          Activity host = this.activity;
          // The result helper is built from the application's listener holder and this activity.
          ListenerHolder listeners = parentComponent.component.listenerHolder();
          ResultHelper helper = new ResultHelper(listeners, host);
          BindingProvider provider = resultDispatcherProvider;
          if(provider == null) {
            // Index 1 keeps this lazy provider distinct from the lifecycle provider (index 0) and
            // the deep link provider (index 2).
            provider = new PeerLazyProvider(this, 1);
            resultDispatcherProvider = provider;
          }
          ResultDispatcher dispatcher = new ResultDispatcher(registry, helper, provider);
          LazyHolder.set(resultDispatcherCache, dispatcher);
          resultDispatcherCache = dispatcher;
          dispatcherObject = dispatcher;
        }
        cached = dispatcherObject;
      }
    }
    return (ResultDispatcher) cached;
  }
  /**
   * Built once, from the activity and two empty sets; later calls return that same instance.
   */
  @Override
  public final ActivityConfig getActivityConfig() {
    Object cached = activityConfigCache;
    if(cached instanceof UninitializedSentinel) {
      synchronized(cached) {
        Object configObject = activityConfigCache;
        if(configObject instanceof UninitializedSentinel) {
          Activity host = this.activity;
          EmptyImmutableSet first = EmptyImmutableSet.EMPTY;
          EmptyImmutableSet second = EmptyImmutableSet.EMPTY;
          ActivityConfig config = new ActivityConfig(host, first, second);
          LazyHolder.set(activityConfigCache, config);
          activityConfigCache = config;
          configObject = config;
        }
        cached = configObject;
      }
    }
    return (ActivityConfig) cached;
  }
  /**
   * Makes a new router on each call. It uses a map from four deep link class names to application
   * providers, this component's deep link lazy provider, and the shared futures mixin.
   */
  @Override
  public final DeepLinkRouter getDeepLinkRouter() {
    Activity host = this.activity;
    CallScreenComponent consentApp = parentComponent.component;
    int factoryCount = CallScreenComponent.FACTORY_COUNT;
    BindingProvider existingConsent = consentApp.consentDeepLinkProvider;
    // Each of the four providers is made the first time it is needed and kept on the application
    // component for later routers.
    BindingProvider consentProvider = existingConsent == null ? (consentApp.consentDeepLinkProvider = new SwitchingProvider(consentApp, 432)) : existingConsent;
    CallScreenComponent onboardingApp = parentComponent.component;
    BindingProvider existingOnboarding = onboardingApp.onboardingDeepLinkProvider;
    BindingProvider onboardingProvider = existingOnboarding == null ? (onboardingApp.onboardingDeepLinkProvider = new SwitchingProvider(onboardingApp, 433)) : existingOnboarding;
    CallScreenComponent revelioApp = parentComponent.component;
    BindingProvider existingRevelio = revelioApp.revelioGatewayProvider;
    BindingProvider revelioProvider = existingRevelio == null ? (revelioApp.revelioGatewayProvider = new SwitchingProvider(revelioApp, 434)) : existingRevelio;
    CallScreenComponent rttApp = parentComponent.component;
    BindingProvider existingRtt = rttApp.rttSettingsDeepLinkProvider;
    // ImmutableMap.of rejects duplicate keys with IllegalArgumentException, so each deep link name
    // must appear only once. The fourth provider is created inline in the argument list.
    ImmutableMap deepLinks = ImmutableMap.of("com.android.dialer.businessvoice.verifiedcall.impl.consent.ConsentDeepLink", consentProvider,
        "com.android.dialer.businessvoice.verifiedcall.impl.constellation.OnboardingDeepLink", onboardingProvider,
        "com.android.dialer.revelio.impl.gateway.RevelioGateway", revelioProvider,
        "com.android.dialer.rtt.settings.impl.gateway.RttSettingsDeepLink",
        existingRtt == null ? (rttApp.rttSettingsDeepLinkProvider = new SwitchingProvider(rttApp, 435)) : existingRtt);
    // Made once and kept for every later router.
    BindingProvider provider = deepLinkProvider;
    if(provider == null) {
      provider = new PeerLazyProvider(this, 2);
      deepLinkProvider = provider;
    }
    // On the first router this builds the futures mixin, which in turn builds the lifecycle
    // registry if it does not exist yet.
    AsyncTaskRunner futuresMixin = getFuturesMixin();
    return new DeepLinkRouter(host, deepLinks, provider, futuresMixin);
  }
  /**
   * Root of the per-activity chain: getLifecycle, the presenter factory, the futures mixin and the
   * result dispatcher all read it. It is filled by a plain null check, not a lock.
   */
  public final LifecycleRegistryHolder getLifecycleRegistry() {
    LifecycleRegistryHolder registry = fragmentLifecycleRegistry;
    if(registry == null) {
      Activity2 host = getFragmentActivity();
      BindingProvider provider = fragmentLifecycleProvider;
      if(provider == null) {
        provider = new PeerLazyProvider(this, 0);
        fragmentLifecycleProvider = provider;
      }
      // Use the single bound fragment lifecycle if present, else the default one
      EmptyImmutableSet lifecycles = EmptyImmutableSet.EMPTY;
      ActivityLifecycle fragmentLifecycle;
      // With the set empty, the lifecycle comes from the lazy provider kept in
      // fragmentLifecycleProvider. Otherwise the set must hold exactly one lifecycle: a set of one
      // gives count 1 and that element, while a set of two fails checkState.
      if(lifecycles.isEmpty()) {
        fragmentLifecycle = (ActivityLifecycle) provider.a();
      }
      else {
        Preconditions.checkState(lifecycles.count == 1, "More than one fragment lifecycle found");
        fragmentLifecycle = (ActivityLifecycle) lifecycles.iterator().next();
      }
      // A null lifecycle from either source fails here, before any registry is built.
      NullChecks.checkNotNull(fragmentLifecycle, "Cannot return null from a non-@Nullable @Provides method");
      // The registry pairs that lifecycle with the fragment activity and is stored for every later
      // call.
      registry = fragmentLifecycleRegistry = new LifecycleRegistryHolder(fragmentLifecycle, host);
    }
    return registry;
  }
  /**
   * Returns a new provider wrapping this component on each call.
   */
  @Override
  public final ActivityPeerProvider createPeerProvider() {
    return new ActivityPeerProvider(this);
  }

  /** The flip to silence settings redirector keeps no injected fields. */
  @Override
  public final void inject3() {}

  /** The video FAB activity keeps no injected fields. */
  @Override
  public final void inject2() {}

  /** No activity of this build keeps its greeting recorder's state on its component. */
  @Override
  public final GreetingState getState() {
    // Any caller that asks this component for greeting state gets UnsupportedOperationException.
    throw new UnsupportedOperationException("The activity component keeps no greeting state");
  }

  /** The activity component has no eager bindings to set up once the activity is created. */
  @Override
  public final TracedActivityComponent.Initializer initializer() {
    // Returns a new no-op initializer on each call.
    return () -> {};
  }

  @Override
  public final ActivityComponentEntryPoint.Initializer lifecycleInitializer() {
    // Likewise a no-op initializer for the lifecycle entry point.
    return () -> {};
  }

  /** The call screen survey activity's startup work: the same (none) as {@link #initializer}. */
  @Override
  public final BindingProvider w() {
    // The returned provider runs the no-op initializer and yields null every time it is asked.
    return () -> {
      initializer().initialize();
      return null;
    };
  }

  // The in-call entry point, which the activity component serves from the application component.

  @Override
  public final RingingManager ringingManager() {
    // This method and the ones below forward straight to the application component. Each returns
    // whatever the application component returns, and nothing is cached on this component.
    return parentComponent.component.ringingManager();
  }

  @Override
  public final ListeningExecutorService backgroundExecutor() {
    return parentComponent.component.backgroundExecutor();
  }

  @Override
  public final ContactEventLogger getContactEventLogger() {
    return parentComponent.component.getContactEventLogger();
  }

  @Override
  public final MetricEvents getMetricEvents() {
    return parentComponent.component.getMetricEvents();
  }

  @Override
  public final Optional screeningSupport() {
    return parentComponent.component.screeningSupport();
  }

  @Override
  public final Clock clock() {
    return parentComponent.component.clock();
  }

  @Override
  public final FlagReader flagReader() {
    return parentComponent.component.flagReader();
  }

  @Override
  public final CallIdGenerator callKeyProvider() {
    return parentComponent.component.callKeyProvider();
  }

  @Override
  public final ListeningExecutorService uiExecutor() {
    return parentComponent.component.uiExecutor();
  }

  @Override
  public final EventRecorder eventRecorder() {
    return parentComponent.component.eventRecorder();
  }

  @Override
  public final GatedFeature featureProvider() {
    return parentComponent.component.featureProvider();
  }

  @Override
  public final FeatureConfig featureConfig() {
    return parentComponent.component.featureConfig();
  }

  @Override
  public final CnapLookup cnapLookup() {
    return parentComponent.component.cnapLookup();
  }

  @Override
  public final GatedFeature screeningProvider() {
    return parentComponent.component.screeningProvider();
  }

  @Override
  public final GatedFeature extraFeatureProvider() {
    return parentComponent.component.extraFeatureProvider();
  }

  @Override
  public final InCallUpdatePropagator updatePropagator() {
    return parentComponent.component.updatePropagator();
  }

  @Override
  public final void ensureInitialized() {
    // Because this forwards, initialising through any activity component initialises the single
    // application component it leads to.
    parentComponent.component.ensureInitialized();
  }

  @Override
  public final ListeningScheduledExecutorService scheduledExecutor() {
    return parentComponent.component.scheduledExecutor();
  }

  @Override
  public final BindingProvider numberLookup() {
    return parentComponent.component.numberLookup();
  }

  @Override
  public final java.util.function.Supplier<Boolean> proximityGuardFlag() {
    return parentComponent.component.proximityGuardFlag();
  }
}
