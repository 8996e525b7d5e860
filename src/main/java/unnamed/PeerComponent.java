/*
 * Builds the peers, and performs the field injections, of many dialer and in-call fragments for
 * the one fragment this component holds. Dependencies come from the call screen component reached
 * as component.component.appComponent. Several peer methods first check that the fragment has the
 * class the peer needs and throw IllegalStateException naming the actual class otherwise; others
 * only cast. Some BindingProvider fields of the app component are made on first use and stored
 * there for reuse. One subscriptions object per PeerComponent is created lazily and shared by the
 * voicemail, navigation bar, settings, contact grid and video picker peers.
 */
package unnamed;

import android.content.Context;
import java.util.Optional;

public final class PeerComponent implements NewCallLogPeerEntryPoint, NewCallLogFragmentInjector,
    SpeedDialPeerEntryPoint, SpeedDialFragmentInjector, TextResponsesPeerEntryPoint,
    TextResponsesFragmentInjector, RttChatPeerEntryPoint, RttChatFragmentInjector,
    ViewComponentBuilderProvider, FragmentPeerComponent, GeneratedComponentMarker,
    HasBottomNavBarFragmentPeer, Refreshable2, Refreshable3, RefreshListener, ContactsRefreshListener,
    PeerProvider4, DisplayOptionsInjector, SelfCheckRefreshable, FragmentConsumer,
    AdvancedSettingsFragmentCompatInjector, AccessibilitySettingsFragmentInjector,
    RttSettingsFragmentInjector, RevelioSettingsFragmentComponent,
    CallScreenSettingsFragmentInjector, SettingsVoiceFragmentInjector,
    PeerProvider8,
    PeerComponent2, FragmentInjector3,
    VideoFabFragmentInjector, VideoFabSecondaryFragmentInjector, PeerHolder2, PeerComponent3,
    Ready, CallDetailsComponent,
    PromoListener, ContactsFragmentEntryPoint, PeerHolder3, Injectable, SimSwapPeerProvider,
    FragmentComponent, FragmentEntryPoint {
  /**
   * The account-level factory; its component field leads to the app component that every peer
   * method reads.
   */
  ComponentBuilderFactory component;
  /**
   * The fragment whose peer is built; each peer method expects it to be of one particular class.
   */
  public Fragment2 fragment;

  public PeerComponent() {}

  public PeerComponent(ComponentBuilderFactory component, Fragment2 fragment) {
    this.component = component;
    this.fragment = fragment;
  }

  @Override
  public final CallLogFragmentPeer newCallLogFragmentPeer() {
    ListeningExecutorService uiExecutor = component.component.appComponent.createUiExecutor();
    Optional callHelper = component.component.appComponent.provideOptionalCallHelper();
    DirtyFlagStore dirtyFlagStore = component.component.appComponent.getContactsDataSourceRegistry();
    CallLogDao dialpadFactory = component.component.appComponent.createDialpadFactory();
    Fragment2 fragment = this.fragment;
    // A null fragment fails this instanceof test and then throws NullPointerException at getClass
    // below, not IllegalStateException.
    if (!(fragment instanceof CallLogFragment)) {
      String fragmentType = String.valueOf(fragment.getClass());
      // The builder is presized to the class text's length plus 210, so a 40-character class text
      // gives a capacity of 250.
      int capacity = String.valueOf(fragmentType).length() + 210;
      StringBuilder message = new StringBuilder(capacity);
      message.append(
          "Attempt to inject a Fragment wrapper of type com.android.dialer.calllog.ui.NewCallLogFragmentPeer, but the wrapper available is of type: ");
      message.append(fragmentType);
      message.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
      String messageText = message.toString();
      throw new IllegalStateException(messageText);
    }
    CallLogFragment callLogFragment = (CallLogFragment) fragment;
    NullChecks.checkNotNull(callLogFragment,
        "Cannot return null from a non-@Nullable @Provides method");
    // The log sink is returned as Object and cast to ContactEventLogger when passed to the peer; a
    // value of another type would throw ClassCastException there.
    Object logger = component.component.appComponent.createLogSink();
    PrimesMetricsRecorder metricsRecorder = component.component.appComponent.getFeatureFlags();
    PhoneAccountCache phoneAccountCache = component.component.appComponent.createVoicemailStore();
    ImmutableList recordingSupport = component.component.appComponent.getCallRecordingSupport();
    // A fresh PromotionFinder is made for each peer, over the app component's call recording
    // support list.
    PromotionFinder promotionFinder = new PromotionFinder(recordingSupport);
    BindingProvider rowEntriesProvider = component.component.appComponent.getRowEntriesProvider();
    RealtimeRowProcessorImpl rowProcessor = component.component.appComponent.getCallDetailsHelper2();
    GatedFeature emptyOptionalFeature = component.component.appComponent.getEmptyOptionalProvider();
    CoalescedRowsDao defaultCallComponent =
        component.component.appComponent.provideDefaultCallComponent();
    GatedFeature dialerFeature = component.component.appComponent.getDialerFeature();
    GatedFeature spamDatabaseFeature = component.component.appComponent.getSpamDatabaseProvider();
    ListeningExecutorService backgroundExecutor = component.component.appComponent.getBackgroundExecutor();
    // CallLogUiComponents bundles the default call component, two gated features and the
    // background executor for the peer.
    CallLogUiComponents uiComponents = new CallLogUiComponents(defaultCallComponent, dialerFeature,
        spamDatabaseFeature, backgroundExecutor);
    GatedFeature callLogFeature = component.component.appComponent.getCallLogFeature();
    BindingProvider schedulerProvider = component.component.appComponent.getDefaultSchedulerProvider();
    CallScreenComponent appComponent = component.component.appComponent;
    BindingProvider callLogDataProvider = appComponent.callLogDataProvider;
    // Made on first use and stored on the app component, so every later call log peer built
    // against the same app component reuses it; the record provider below follows the same rule.
    if (callLogDataProvider == null) {
      callLogDataProvider = new SwitchingProvider(appComponent, 419);
      appComponent.callLogDataProvider = callLogDataProvider;
    }
    BindingProvider callLogSourceProvider = component.component.appComponent.getCallLogSourceProvider();
    CallScreenComponent recordComponent = component.component.appComponent;
    BindingProvider callLogRecordProvider = recordComponent.callLogRecordProvider;
    if (callLogRecordProvider == null) {
      callLogRecordProvider = new SwitchingProvider(recordComponent, 420);
      recordComponent.callLogRecordProvider = callLogRecordProvider;
    }
    // The data source combines the stored data provider, the source provider and the stored record
    // provider.
    CallLogDataSource dataSource =
        new CallLogDataSource(callLogDataProvider, callLogSourceProvider, callLogRecordProvider);
    SchedulerFactory schedulerFactory = component.component.appComponent.getSchedulerFactory();
    DuoManager duoManager = component.component.appComponent.provideDuo();
    ThemeAwareRegistry themeAwareRegistry = component.component.appComponent.getThemeAwareRegistry();
    AccountRef account = component.component.account();
    // The account of the account component goes into an AccountCallbackExecutor, which the peer
    // gets as its snackbar executor.
    SnackbarExecutor callbacks = new AccountCallbackExecutor(account);
    return new CallLogFragmentPeer(uiExecutor, callHelper, dirtyFlagStore, dialpadFactory,
        callLogFragment, (ContactEventLogger) logger, metricsRecorder, phoneAccountCache,
        promotionFinder, rowEntriesProvider, rowProcessor, emptyOptionalFeature, uiComponents,
        callLogFeature, schedulerProvider, dataSource, schedulerFactory, duoManager,
        themeAwareRegistry, callbacks);
  }

  @Override
  public final SpeedDialFragmentPeer speedDialFragmentPeer() {
    Fragment2 fragment = this.fragment;
    if (!(fragment instanceof SpeedDialFragment)) {
      String fragmentType = String.valueOf(fragment.getClass());
      // Same presizing as the call log peer, with 208 added for this message.
      int capacity = String.valueOf(fragmentType).length() + 208;
      StringBuilder message = new StringBuilder(capacity);
      message.append(
          "Attempt to inject a Fragment wrapper of type com.android.dialer.speeddial.SpeedDialFragmentPeer, but the wrapper available is of type: ");
      message.append(fragmentType);
      message.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
      String messageText = message.toString();
      throw new IllegalStateException(messageText);
    }
    SpeedDialFragment speedDialFragment = (SpeedDialFragment) fragment;
    NullChecks.checkNotNull(speedDialFragment,
        "Cannot return null from a non-@Nullable @Provides method");
    // createUiExecutor is called twice, once for the peer and once for its dependencies;
    // getCallDetailsHelper is likewise called twice below.
    ListeningExecutorService uiExecutor = component.component.appComponent.createUiExecutor();
    DuoManager duoManager = component.component.appComponent.provideDuo();
    Object logger = component.component.appComponent.createLogSink();
    SpeedDialUiItemMutator detailsHelper = component.component.appComponent.getCallDetailsHelper();
    ListeningExecutorService dependencyExecutor = component.component.appComponent.createUiExecutor();
    GatedFeature dialerFeature = component.component.appComponent.getDialerFeature();
    CallScreenComponent appComponent = component.component.appComponent;
    // Stored on the app component on first use, like the call log providers.
    BindingProvider speedDialProvider = appComponent.speedDialProvider;
    if (speedDialProvider == null) {
      speedDialProvider = new SwitchingProvider(appComponent, 421);
      appComponent.speedDialProvider = speedDialProvider;
    }
    SpeedDialDependencies dependencies = new SpeedDialDependencies(detailsHelper,
          dependencyExecutor, dialerFeature, speedDialProvider);
    SpeedDialUiItemMutator peerDetailsHelper = component.component.appComponent.getCallDetailsHelper();
    return new SpeedDialFragmentPeer(speedDialFragment, uiExecutor, duoManager,
          (ContactEventLogger) logger, dependencies, peerDetailsHelper);
  }

  @Override
  public final TextResponsesFragmentPeer textResponsesFragmentPeer() {
    Fragment2 fragment = this.fragment;
    if (!(fragment instanceof TextResponsesFragment)) {
      String fragmentType = String.valueOf(fragment.getClass());
      int capacity = String.valueOf(fragmentType).length() + 217;
      StringBuilder message = new StringBuilder(capacity);
      message.append(
          "Attempt to inject a Fragment wrapper of type com.android.incallui.answer.impl.SmsBottomSheetFragmentPeer, but the wrapper available is of type: ");
      message.append(fragmentType);
      message.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
      String messageText = message.toString();
      throw new IllegalStateException(messageText);
    }
    TextResponsesFragment textResponsesFragment = (TextResponsesFragment) fragment;
    NullChecks.checkNotNull(textResponsesFragment,
        "Cannot return null from a non-@Nullable @Provides method");
    CallScreenComponent appComponent = component.component.appComponent;
    int factoryCount = CallScreenComponent.FACTORY_COUNT;
    ClientInfoUtils clientInfo = appComponent.providePreferencesHelper();
    GatedFeature textResponsesFeature = component.component.appComponent.getAudioRouteHandler();
    return new TextResponsesFragmentPeer(textResponsesFragment, clientInfo, textResponsesFeature);
  }

  /**
   * The video call screen's peer: it wires its own buttons (or, with its flag on, the grid page's),
   * schedules its prompts on the UI executor, delivers their results there, and shows each prompt
   * once.
   */
  @Override
  public final VideoCallFragmentPeer getVideoCallFragmentPeer() {
    Fragment2 fragment = this.fragment;
    if (!(fragment instanceof VideoCallFragment)) {
      throw new IllegalStateException(
          "Attempt to inject a Fragment wrapper of type com.android.incallui.video.impl.VideoCallFragmentPeer, but the wrapper available is of type: "
              + fragment.getClass());
    }
    ListeningScheduledExecutorService uiExecutor = component.component.appComponent.createUiExecutor();
    // Keys of prompts already shown. The set is made per call, so each video call peer starts with
    // none shown.
    java.util.Set<String> shownDialogs = new java.util.HashSet<>();
    // The button grid page stands in for the screen's own buttons while its flag is on.
    CallScreenComponent app = component.component.appComponent;
    // The enabled check is passed as a supplier, so the call resource flag, with false as
    // fallback, is read only when the grid page evaluates it, not while the peer is built.
    VideoCallButtonGridPage gridPage = new VideoCallButtonGridPageImpl(() -> new VideoCallButtonGridPageEnabledFn(
        () -> app.callResources().getBoolean("enable_video_call_button_grid_page", false)).isEnabled());
    // The first supplier always gives false; the second gives the grid page only while it reports
    // itself enabled, otherwise an empty Optional. The last argument resolves a prompt's content,
    // which must be a FutureSupplier, only on the first request with its key. A later request with
    // the same key gets an already failed future holding a CancellationException, so two requests
    // for one key resolve one prompt and cancel the other.
    return new VideoCallFragmentPeer((VideoCallFragment) fragment, () -> false,
        () -> gridPage.isEnabled() ? Optional.of(gridPage) : Optional.empty(),
        new VideoCallFragmentPeer.Executors(uiExecutor),
        (future, callback) -> Futures.addCallback(future, new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            // Results arrive on the UI executor; a FutureCallback gets them unchanged, and any
            // other callback is cast to ResultListener.
            if (callback instanceof FutureCallback) {
              ((FutureCallback) callback).onSuccess(result);
            } else {
              ((ResultListener) callback).onSuccess(result);
            }
          }

          @Override
          public void onFailure(Throwable failure) {
            // For a ResultListener, a CancellationException, such as one from a repeated prompt
            // key, becomes onCancelled, and every other failure becomes onError.
            if (callback instanceof FutureCallback) {
              ((FutureCallback) callback).onFailure(failure);
            } else if (failure instanceof java.util.concurrent.CancellationException) {
              ((ResultListener) callback).onCancelled();
            } else {
              ((ResultListener) callback).onError(failure);
            }
          }
        }, uiExecutor),
        (content, key) -> shownDialogs.add(key) ? ((FutureSupplier) content).resolve()
            : Futures.immediateFailedFuture(new java.util.concurrent.CancellationException(key)));
  }

  @Override
  public final RttChatFragmentPeer rttChatFragmentPeer() {
    Fragment2 fragment = this.fragment;
    if (!(fragment instanceof RttChatFragment)) {
      String fragmentType = String.valueOf(fragment.getClass());
      int capacity = String.valueOf(fragmentType).length() + 207;
      StringBuilder message = new StringBuilder(capacity);
      message.append(
          "Attempt to inject a Fragment wrapper of type com.android.incallui.rtt.impl.RttChatFragmentPeer, but the wrapper available is of type: ");
      message.append(fragmentType);
      message.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
      String messageText = message.toString();
      throw new IllegalStateException(messageText);
    }
    RttChatFragment rttChatFragment = (RttChatFragment) fragment;
    NullChecks.checkNotNull(rttChatFragment,
        "Cannot return null from a non-@Nullable @Provides method");
    CallScreenComponent appComponent = component.component.appComponent;
    int factoryCount = CallScreenComponent.FACTORY_COUNT;
    // Created on first use and kept on the app component, as with the other stored providers.
    BindingProvider rttMessageStoreProvider = appComponent.rttMessageStoreProvider;
    if (rttMessageStoreProvider == null) {
      rttMessageStoreProvider = new SwitchingProvider(appComponent, 422);
      appComponent.rttMessageStoreProvider = rttMessageStoreProvider;
    }
    // The chat store is built around that shared provider, so chat peers on one app component
    // share it.
    RttChatStore chatStore = new RttChatStore(rttMessageStoreProvider);
    Object logger = component.component.appComponent.createLogSink();
    ClientInfoUtils clientInfo = component.component.appComponent.providePreferencesHelper();
    return new RttChatFragmentPeer(rttChatFragment, chatStore, (ContactEventLogger) logger,
        clientInfo);
  }

  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    // The view builder gets this component, and with it the same fragment and account factory.
    return new ViewComponentBuilder(this);
  }

  /**
   * These four injection methods are empty: nothing is set on the fragments here, and their peers
   * come from the peer methods above.
   */
  @Override
  public final void injectNewCallLogFragment() {
  }

  @Override
  public final void injectSpeedDialFragment() {
  }

  @Override
  public final void injectTextResponsesFragment() {
  }

  @Override
  public final void injectRttChatFragment() {
  }

  @Override
  public final ContactsFragmentPeer contactsFragmentPeer() {
    // There is no class check, so a fragment of another type fails the cast with
    // ClassCastException. The context and the sort order are passed as suppliers and are read only
    // when the module asks.
    CallScreenComponent appComponent = component.component.appComponent;
    ContactsFragmentModule module = new ContactsFragmentModule(
        () -> appComponent.contextHolder.context, appComponent::getSortOrderProvider);
    return new ContactsFragmentPeer((ContactsFragment) fragment, module);
  }

  /** Injects the call log tab's fragment, which keeps no injected fields of its own. */
  @Override
  public final void refresh4() {
  }

  /** Injects the contacts tab's fragment, which keeps no injected fields of its own. */
  @Override
  public final void inject() {
  }

  /** Injects the voicemail tab's fragment, which keeps no injected fields of its own. */
  @Override
  public final void onEvent() {
  }

  /** Injects the bottom navigation fragment, which keeps no injected fields of its own. */
  @Override
  public final void refresh() {
  }

  /**
   * The voicemail tab's peer: the tab's settings come from the fragment's arguments; its
   * voicemails, their status and the promos from the app's voicemail data services.
   */
  @Override
  public final VisualVoicemailFragmentPeer getVisualVoicemailFragmentPeer() {
    Fragment2 fragment = this.fragment;
    if (!(fragment instanceof VisualVoicemailFragment)) {
      throw new IllegalStateException(
          "Attempt to inject a Fragment wrapper of type VisualVoicemailFragmentPeer, but the wrapper"
              + " available is of type: " + fragment.getClass());
    }
    VisualVoicemailFragment voicemailFragment = (VisualVoicemailFragment) fragment;
    CallScreenComponent app = component.component.appComponent;
    // The context is the fragment's own, read when the peer is built, not the app component's
    // context.
    android.content.Context context = voicemailFragment.getContext();
    ListeningExecutorService backgroundExecutor = app.backgroundExecutor();
    ListeningExecutorService lightweightExecutor = app.lightweightExecutor();
    VoicemailStatusDataService statusDataService = app.voicemailStatusDataService();
    ContactEventLogger eventLogger = app.getEventLogger();
    // The data service gets lightweightExecutor twice, once from the local and once from a new
    // call on the app component.
    VoicemailDataServiceImpl dataService =
        new VoicemailDataServiceImpl(
            context,
            lightweightExecutor,
            app.lightweightExecutor(),
            backgroundExecutor,
            app.getFutures(),
            app.callLabelFormatter(),
            new ContactLookupRepository(backgroundExecutor, lightweightExecutor),
            new NotificationGroupManager(context, backgroundExecutor));
    // omtpConfig is passed as a supplier, so the promo service reads it on demand; the telephony
    // manager comes from the fragment's context.
    VoicemailPromoDataServiceImpl promoDataService =
        new VoicemailPromoDataServiceImpl(
            context,
            statusDataService,
            () -> app.omtpConfig(),
            backgroundExecutor,
            lightweightExecutor,
            app.aC(),
            context.getSystemService(android.telephony.TelephonyManager.class),
            eventLogger,
            app.flagReader());
    android.app.NotificationManager notificationManager =
        context.getSystemService(android.app.NotificationManager.class);
    // Whether the user was told once what archiving does ("voicemail_archive_confirmation.pb").
    PromoDataHolder archiveConfirmation =
        new PromoDataHolder(
            new ProtoStore(
                new java.io.File(context.getFilesDir(), "voicemail_archive_confirmation.pb"),
                AcceptedTosMessage.DEFAULT_INSTANCE,
                new java.util.ArrayList<>()));
    // The futures mixin gets the activity as a method reference rather than the current activity,
    // along with the app's blocking executor.
    AsyncTaskRunner futuresMixin =
        new com.google.apps.tiktok.concurrent.futuresmixin.FuturesMixinImpl(
            voicemailFragment::getActivity, voicemailFragment, app.blockingExecutor());
    // The tab's settings are parsed from the fragment's arguments using VoicemailProtoState's
    // default instance as the message type; the compat channel manager below gets a supplier that
    // always returns FALSE.
    return new VisualVoicemailFragmentPeer(
        context,
        voicemailFragment,
        FragmentMessageUtil.getMessage(voicemailFragment, VoicemailProtoState.DEFAULT_INSTANCE),
        dataService,
        statusDataService,
        new DefaultPromoConfigImpl(
            statusDataService, backgroundExecutor, voicemailModule(context, app, eventLogger)),
        voicemailFragment.getActivity(),
        app.getFutureErrors(),
        subscriptions(),
        futuresMixin,
        app.getFutures(),
        promoDataService,
        new NotificationChannelManagerCompatSync(context, notificationManager, () -> Boolean.FALSE),
        app.archiveEnabledProvider(),
        archiveConfirmation,
        app.metricEvents(),
        eventLogger);
  }

  /**
   * What the voicemail tab's status messages are made with: the OMTP message creator, and the
   * promotion, service and terms creators of the other visual voicemail kinds built on it.
   */
  private static VoicemailModule voicemailModule(
      android.content.Context context, CallScreenComponent app, ContactEventLogger eventLogger) {
    // One action factory and one message creator serve all four suppliers. The first supplier
    // always returns that same creator, while the other three build a new object on every call.
    PromoActionFactory actions = new PromoActionFactory(context);
    VoicemailMessageCreator messageCreator =
        new VoicemailMessageCreator(context, actions, eventLogger, app.omtpConfig());
    return new VoicemailModule(
        () -> messageCreator,
        () -> new PromoMessageFactory(context, actions, messageCreator, eventLogger),
        () -> new PromoServices(context, messageCreator, actions, eventLogger),
        () -> new TosDialogModule(context.getResources(), actions, messageCreator));
  }

  /** The peer of the voicemail tab's SIM switch (its buttons pick the account shown). */
  @Override
  public final SimSwapButtonGroupPeer getSimSwapButtonGroupPeer() {
    Fragment2 fragment = this.fragment;
    if (!(fragment instanceof SimSwapButtonGroupFragment)) {
      throw new IllegalStateException(
          "Attempt to inject a Fragment wrapper of type SimSwapButtonGroupPeer, but the wrapper"
              + " available is of type: " + fragment.getClass());
    }
    CallScreenComponent app = component.component.appComponent;
    android.content.Context context = fragment.getContext();
    ListeningExecutorService backgroundExecutor = app.backgroundExecutor();
    ListeningExecutorService lightweightExecutor = app.lightweightExecutor();
    SimSwapButtonGroupFragment simSwapFragment = (SimSwapButtonGroupFragment) fragment;
    // A change of the picked SIM (or of an account's activation) shows the voicemails of the SIM
    // now picked in the voicemail tab that holds the buttons.
    ContentChangeNotifier voicemailChanges = new ContentChangeNotifier();
    voicemailChanges.addListener(
        VoicemailChangeSignal.KEY,
        () -> {
          // The parent voicemail tab is looked up each time the signal fires; with no such parent,
          // or one no longer added, the change is ignored.
          VisualVoicemailFragment tab = FragmentUtils.getParent(fragment, VisualVoicemailFragment.class);
          if (tab != null && tab.isAdded()) {
            tab.peer().bindPhoneAccount(simSwapFragment.y().getSelectedState());
          }
        });
    // A VoicemailDataServiceImpl of its own is built here, separate from the one the voicemail
    // tab's peer gets.
    return new SimSwapButtonGroupPeer(
        simSwapFragment,
        new DataSourceSubscriptions(simSwapFragment),
        new VoicemailAccountsDataServiceImpl(
            context,
            app.voicemailStatusDataService(),
            context.getSystemService(android.telecom.TelecomManager.class),
            backgroundExecutor),
        new VoicemailDataServiceImpl(
            context,
            lightweightExecutor,
            app.lightweightExecutor(),
            backgroundExecutor,
            app.getFutures(),
            app.callLabelFormatter(),
            new ContactLookupRepository(backgroundExecutor, lightweightExecutor),
            new NotificationGroupManager(context, backgroundExecutor)),
        app.omtpConfig(),
        voicemailChanges);
  }

  /**
   * The fragment's subscriptions to data sources, one for the fragment; made on first use. They
   * follow the app's changes of content.
   */
  private Scheduler3 subscriptions;

  /**
   * Made on the first call over this fragment and a value from the app component, then returned on
   * every later call of this PeerComponent.
   */
  private Scheduler3 subscriptions() {
    if (subscriptions == null) {
      subscriptions = new Scheduler3(fragment, component.component.appComponent.aC());
    }
    return subscriptions;
  }

  /**
   * The peer of the main screen's bottom navigation bar, with the voicemail tab's data provider
   * that shows or hides the tab and sets its count.
   */
  @Override
  public final BottomNavBarFragmentPeer getBottomNavBarFragmentPeer() {
    Fragment2 fragment = this.fragment;
    if (!(fragment instanceof BottomNavBarFragment)) {
      String fragmentType = String.valueOf(fragment.getClass());
      throw new IllegalStateException(
          "Attempt to inject a Fragment wrapper of type"
              + " com.android.dialer.main.impl.bottomnav.BottomNavBarFragmentPeer, but the wrapper"
              + " available is of type: "
              + fragmentType
              + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
    }
    CallScreenComponent appComponent = component.component.appComponent;
    // The bottom bar shares this component's subscriptions object with every other peer built from
    // the same PeerComponent.
    return new BottomNavBarFragmentPeer(
        (BottomNavBarFragment) fragment,
        appComponent.getEventLogger(),
        DeviceModeModule.provideDefaultDeviceMode(),
        subscriptions(),
        appComponent.voicemailStatusDataService(),
        appComponent.tabsProvider());
  }

  // The settings screens: their peer and injections are built by SettingsFragmentBindings. The
  // about screen keeps no injected fields: refresh() above serves it too.

  private SettingsFragmentBindings settingsBindings() {
    // A new SettingsFragmentBindings is built on every call, over the app component and this
    // fragment; only getPeer hands it the shared subscriptions.
    return new SettingsFragmentBindings(component.component.appComponent, fragment);
  }

  @Override
  public final DialerSettingsPeer getPeer() {
    return settingsBindings().settingsPeer(subscriptions());
  }

  @Override
  public final void inject(DisplayOptionsSettingsFragment displayOptionsSettingsFragment) {
    settingsBindings().inject(displayOptionsSettingsFragment);
  }

  @Override
  public final void accept(CallerIdSettingsFragmentCompat callerIdSettingsFragmentCompat) {
    // Named accept, but it injects the caller ID settings fragment like the methods around it.
    settingsBindings().inject(callerIdSettingsFragmentCompat);
  }

  @Override
  public final void inject(AdvancedSettingsFragmentCompat advancedSettingsFragmentCompat) {
    settingsBindings().inject(advancedSettingsFragmentCompat);
  }

  @Override
  public final void inject(AccessibilitySettingsFragment accessibilitySettingsFragment) {
    settingsBindings().inject(accessibilitySettingsFragment);
  }

  @Override
  public final void inject(RttSettingsFragment rttSettingsFragment) {
    settingsBindings().inject(rttSettingsFragment);
  }

  @Override
  public final void inject(RevelioSettingsFragment revelioSettingsFragment) {
    settingsBindings().inject(revelioSettingsFragment);
  }

  @Override
  public final void injectCallScreenSettingsFragment(
      CallScreenSettingsFragment callScreenSettingsFragment) {
    settingsBindings().inject(callScreenSettingsFragment);
  }

  @Override
  public final void injectSettingsVoiceFragment(SettingsVoiceFragment settingsVoiceFragment) {
    settingsBindings().inject(settingsVoiceFragment);
  }

  /** The in-call bubble's peer, over the bubble fragment this component was built for. */
  @Override
  public final InCallBubbleFragmentPeer getInCallBubbleFragmentPeer() {
    // Only a cast: a fragment of another class throws ClassCastException here.
    return new InCallBubbleFragmentPeer((InCallBubbleFragment) fragment);
  }

  /** The call screens' contact grid keeps no injected fields: its peer carries all. */
  @Override
  public final void injectFragment() {}

  /**
   * The contact grid's peer: the grid presenter over the app's photo loader and grid data, fed
   * through this fragment's subscriptions, for the current calls.
   */
  @Override
  public final GridSyncController createContactGridPeer() {
    CallScreenComponent app = component.component.appComponent;
    Context context = fragment.getContext();
    ContactGridPresenter presenter =
        new ContactGridPresenter(
            context,
            app.getContactPhotoLoader(),
            app.getGridDataServiceDeps(),
            subscriptions(),
            app.contactGridAvatarFlag());
    // A new graph of the primary call (a call added, a change of state) is new content for the grid,
    // until the fragment is destroyed.
    Runnable contentWatcher = () -> {
      // Refreshes only while the fragment is added, so a change arriving while it is not is
      // dropped. The field is read directly because the subscriptions() call for the presenter
      // above has already filled it.
      if (fragment.isAdded()) {
        subscriptions.refresh();
      }
    };
    // The same watcher object is registered here and removed on destroy, so the removal matches
    // this registration.
    app.inCallContentChanges().addListener(InCallContentKeys.inCallContentKey, contentWatcher);
    fragment.fragmentLifecycle.addObserver((owner, event) -> {
      // Removing on ON_DESTROY keeps the app-wide listener from holding the destroyed fragment and
      // refreshing its subscriptions.
      if (event == LifecycleEvent.ON_DESTROY) {
        app.inCallContentChanges().removeListener(InCallContentKeys.inCallContentKey, contentWatcher);
      }
    });
    // Both the fragment and the in-call update propagator are cast; values of other types throw
    // ClassCastException.
    return new GridSyncController(
        context,
        presenter,
        (TidePodsLegacyContactGridFragment) fragment,
        (CallRegistry) app.getInCallUpdatePropagator());
  }

  /** The video call picker's fragments keep no injected fields: their peers carry all. */
  @Override
  public final void injectVideoFabFragment() {}

  @Override
  public final void injectVideoFabSecondaryFragment() {}

  /**
   * The peer of the video call picker: it searches the contacts provider's phone rows, and loads
   * the suggested contacts through the app's contact range loader.
   */
  @Override
  public final VideoFabFragmentPeer getFragmentPeer() {
    CallScreenComponent app = component.component.appComponent;
    // The contacts query runs on the background executor. The group calling promotion type is read
    // from call resources when the config asks, with NONE as the fallback.
    VideoFabContactsQuery query =
        new VideoFabContactsQuery(
            app.backgroundExecutor(),
            app.getIntRangeFactory(),
            new DataSourceFactory(),
            app.bp(),
            new VideoFabPromotionConfig(
                () -> app.callResources().getString("group_calling_promo_type", "NONE")),
            null,
            null);
    return new VideoFabFragmentPeer(
        fragment.getContext(),
        (VideoFabFragment) fragment,
        query,
        subscriptions(),
        LazyHolder.lazy(app.duoClientProvider()),
        app.getEventLogger());
  }

  /** The peer of the video call picker's list. */
  @Override
  public final VideoFabRecyclerViewPeer createPeer() {
    // This peer takes nothing from the components: a new search bar module is its only dependency.
    return new VideoFabRecyclerViewPeer(new SearchBarPeerModule());
  }

  /** The call details fragment keeps no injected fields of its own. */
  @Override
  public final void onReady() {}

  /**
   * The call details fragment's peer: the calls of the message that the activity put in the
   * fragment's arguments (their ids, the header and whether assisted dialing is supported).
   */
  @Override
  public final CallDetailsFragmentPeer getPresenterComponent() {
    // Only a cast: a fragment of another class throws ClassCastException.
    CallDetailsFragment detailsFragment = (CallDetailsFragment) fragment;
    CallScreenComponent app = component.component.appComponent;
    Activity2 activity = detailsFragment.getActivity();
    // The activity must expose an ActivityPeerComponent through GeneratedComponentManager. The
    // futures mixin comes from it, unlike the voicemail tab, which builds its own.
    ActivityPeerComponent activityComponent =
        (ActivityPeerComponent) ((GeneratedComponentManager) activity).generatedComponent();
    CallDetailsMessage message;
    try {
      // The message is read as bytes under FragmentMessageUtil.ARGUMENT_KEY; bytes that do not
      // parse end peer creation with an IllegalStateException carrying the parse error.
      message =
          Codec.parseFrom(
              CallDetailsMessage.DEFAULT_INSTANCE,
              detailsFragment.getArguments().getByteArray(FragmentMessageUtil.ARGUMENT_KEY),
              ExtensionRegistryHolder.getInstance());
    } catch (ProtoParseException e) {
      throw new IllegalStateException("Unreadable call details", e);
    }
    Context context = app.contextHolder.context;
    // The one optional feeds the deleter, the fetcher's presence check and the fetcher itself, and
    // one transcript repository serves both deleter and fetcher.
    Optional transcripts = app.optionalConfig();
    RttTranscriptRepository rttTranscripts = new RttTranscriptRepository(app.backgroundExecutor());
    // The peer gets a fresh Scheduler3, not this PeerComponent's shared subscriptions, together
    // with the activity's futures mixin.
    return new CallDetailsFragmentPeer(
        activity,
        detailsFragment,
        app.signalLookup(),
        app.provideDuo(),
        transcripts,
        app.getEventLogger(),
        new CallsDeleter(
            context,
            app.backgroundExecutor(),
            app.lightweightExecutor(),
            context.getContentResolver(),
            transcripts,
            rttTranscripts),
        new Scheduler3(),
        activityComponent.getFuturesMixin(),
        new ComponentLocator(),
        new CallDetailsFetcher(
            context,
            app.backgroundExecutor(),
            app.lightweightExecutor(),
            rttTranscripts,
            transcripts::isPresent,
            transcripts),
        message,
        app.getFutureErrors(),
        null,
        null);
  }
}
