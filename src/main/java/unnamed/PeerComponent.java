package unnamed;

import java.util.Optional;

public final class PeerComponent implements NewCallLogPeerEntryPoint, NewCallLogFragmentInjector,
    SpeedDialPeerEntryPoint, SpeedDialFragmentInjector, TextResponsesPeerEntryPoint,
    TextResponsesFragmentInjector, RttChatPeerEntryPoint, RttChatFragmentInjector,
    ViewComponentBuilderProvider, FragmentPeerComponent, GeneratedComponentMarker,
    HasBottomNavBarFragmentPeer, Refreshable2, Refreshable3, RefreshListener, ContactsRefreshListener,
    PromoListener, ContactsFragmentEntryPoint {
  ComponentBuilderFactory component;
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
    if (!(fragment instanceof CallLogFragment)) {
      String fragmentType = String.valueOf(fragment.getClass());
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
    Object logger = component.component.appComponent.createLogSink();
    PrimesMetricsRecorder metricsRecorder = component.component.appComponent.getFeatureFlags();
    PhoneAccountCache phoneAccountCache = component.component.appComponent.createVoicemailStore();
    ImmutableList recordingSupport = component.component.appComponent.getCallRecordingSupport();
    PromotionFinder promotionFinder = new PromotionFinder(recordingSupport);
    uzm rowEntriesProvider = component.component.appComponent.getRowEntriesProvider();
    RealtimeRowProcessorImpl rowProcessor = component.component.appComponent.getCallDetailsHelper2();
    GatedFeature emptyOptionalFeature = component.component.appComponent.getEmptyOptionalProvider();
    CoalescedRowsDao defaultCallComponent =
        component.component.appComponent.provideDefaultCallComponent();
    GatedFeature dialerFeature = component.component.appComponent.getDialerFeature();
    GatedFeature spamDatabaseFeature = component.component.appComponent.getSpamDatabaseProvider();
    ListeningExecutorService backgroundExecutor = component.component.appComponent.getBackgroundExecutor();
    CallLogUiComponents uiComponents = new CallLogUiComponents(defaultCallComponent, dialerFeature,
        spamDatabaseFeature, backgroundExecutor);
    GatedFeature callLogFeature = component.component.appComponent.getCallLogFeature();
    uzm schedulerProvider = component.component.appComponent.getDefaultSchedulerProvider();
    CallScreenComponent appComponent = component.component.appComponent;
    uzm callLogDataProvider = appComponent.callLogDataProvider;
    if (callLogDataProvider == null) {
      callLogDataProvider = new SwitchingProvider(appComponent, 419);
      appComponent.callLogDataProvider = callLogDataProvider;
    }
    uzm callLogSourceProvider = component.component.appComponent.getCallLogSourceProvider();
    CallScreenComponent recordComponent = component.component.appComponent;
    uzm callLogRecordProvider = recordComponent.callLogRecordProvider;
    if (callLogRecordProvider == null) {
      callLogRecordProvider = new SwitchingProvider(recordComponent, 420);
      recordComponent.callLogRecordProvider = callLogRecordProvider;
    }
    CallLogDataSource dataSource =
        new CallLogDataSource(callLogDataProvider, callLogSourceProvider, callLogRecordProvider);
    SchedulerFactory schedulerFactory = component.component.appComponent.getSchedulerFactory();
    DuoManager duoManager = component.component.appComponent.provideDuo();
    ThemeAwareRegistry themeAwareRegistry = component.component.appComponent.getThemeAwareRegistry();
    AccountRef account = component.component.account();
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
    ListeningExecutorService uiExecutor = component.component.appComponent.createUiExecutor();
    DuoManager duoManager = component.component.appComponent.provideDuo();
    Object logger = component.component.appComponent.createLogSink();
    SpeedDialUiItemMutator detailsHelper = component.component.appComponent.getCallDetailsHelper();
    ListeningExecutorService dependencyExecutor = component.component.appComponent.createUiExecutor();
    GatedFeature dialerFeature = component.component.appComponent.getDialerFeature();
    CallScreenComponent appComponent = component.component.appComponent;
    uzm speedDialProvider = appComponent.speedDialProvider;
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
    uzm rttMessageStoreProvider = appComponent.rttMessageStoreProvider;
    if (rttMessageStoreProvider == null) {
      rttMessageStoreProvider = new SwitchingProvider(appComponent, 422);
      appComponent.rttMessageStoreProvider = rttMessageStoreProvider;
    }
    RttChatStore chatStore = new RttChatStore(rttMessageStoreProvider);
    Object logger = component.component.appComponent.createLogSink();
    ClientInfoUtils clientInfo = component.component.appComponent.providePreferencesHelper();
    component.component.appComponent.rttChatExtras();
    component.component.appComponent.rttChatOptions();
    return new RttChatFragmentPeer(rttChatFragment, chatStore, (ContactEventLogger) logger,
        clientInfo);
  }

  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    return new ViewComponentBuilder(this);
  }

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

  /** The fragment's subscriptions to data sources, one for the fragment; made on first use. */
  private Scheduler3 subscriptions;

  private Scheduler3 subscriptions() {
    if (subscriptions == null) {
      subscriptions = new Scheduler3();
    }
    return subscriptions;
  }

  /**
   * The peer of the main screen's bottom navigation bar. The voicemail tab's data provider is not
   * given here: its enabling flag is not known in this build, so the bar runs without it.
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
    return new BottomNavBarFragmentPeer(
        (BottomNavBarFragment) fragment,
        appComponent.getEventLogger(),
        DeviceModeModule.provideDefaultDeviceMode(),
        subscriptions(),
        appComponent.voicemailStatusDataService(),
        appComponent.getEmptyOptionalProvider());
  }
}
