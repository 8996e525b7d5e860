/*
 * Builds the dialer's main screen and routes the intents it receives. onActivityCreate sets the
 * layout, adds or finds the bottom navigation fragment and creates the callback registrars.
 * Through initSearchAndFab it also builds the search presenter, the buttons and one result
 * launcher per tab filter. handleIntent depends on all of these, so it must run after
 * onActivityCreate, as must subscribeToUpdates. handleIntent selects a tab, lets the first
 * matching tab filter launch its redirected intent, and otherwise may open the dialpad or clear
 * new voicemails. getComponent lets other code find the peers held here by their class.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.dialer.app.calllog.CallLogNotificationsService;
import com.android.dialer.main.impl.MainActivity;
import com.android.dialer.main.impl.toolbar.MainToolbar;
import com.android.dialer.main.impl.toolbar.SearchBarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public final class MainActivityPeer extends MainPeerBase implements PeerLookup {
  /**
   * Logger keyed by this class's path; handleIntent uses it for debug lines naming each branch it
   * takes.
   */
  public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/main/impl/MainActivityPeer");
  private static final String BOTTOM_NAV_BAR_TAG = "bottom_nav_bar";
  private final ServiceHolder2 peerConfig;
  public CoordinatorLayout coordinatorLayout;
  public String pendingTab;
  public Optional pendingTabOptional = Optional.empty();
  /**
   * Starts empty, so runPendingAction does nothing until something stores a value here.
   */
  public Optional pendingActionOptional = Optional.empty();
  public int pendingRequestCode;
  public boolean isStarted;
  public boolean isResumed = false;
  public PromoPeer promoPeer;
  public ContactsPromoPeer contactsPromoPeer;
  public PromoScrollCollapser searchPromo;
  public CallLogObserver callLogObserver;
  public FabPeer fabPeer;
  public FeedbackPeer feedbackPeer;
  public SearchPresenter searchPresenter;
  public DrawerPeer drawerPeer;
  public BottomPeer bottomPeer;
  public VoicemailPeer voicemailPeer;
  public TabPeer tabPeer;
  public SearchPeer searchPeer;
  public PridePeer pridePeer;
  public AppBarPeer appBarPeer;
  public FloatingActionButton fab;
  public SpamPromoDialogReceiver spamPromoReceiver;
  public BlockNumberPresenter blockNumberPresenter;
  public BlockNumberListener blockNumberListener;
  public final MetricEvents searchComponent;
  public final Set listeners;
  /**
   * Maps each tab filter to a launcher that starts an intent for result under that filter's own
   * request code. initSearchAndFab fills it and handleIntent reads it, so it must be filled before
   * any intent is handled.
   */
  public final Map tabListeners = new ArrayMap<>();
  public CallbackRegistrar eventHandler;
  public CallbackRegistrar dialogHandler;
  public AsyncListener resultHandler;
  public final BuildChannelProvider accountManager;
  public final GatedFeature contactsLoader;
  public final GatedFeature callLogLoader;
  public final GatedFeature prideFeature;
  public final GatedFeature favoritesLoader;
  public final GatedFeature voicemailLoader;
  public LastTabStore lastTabStore;
  public final Clock clockProvider;
  /**
   * Null until onActivityCreate finds the navigation fragment by tag; handleIntent and
   * initSearchAndFab both need it set.
   */
  public BottomNavBarFragment tabController;
  public final PersistentLogger2 tabRouter;
  public final BindingProvider intentFactory;
  public CallbackRegistrar promptHandler;
  public AsyncListener stateHandler;
  public CallbackRegistrar prideHandler;
  public CallbackRegistrar newVoicemailHandler;
  public final ClientInfoUtils featureFlags;
  public final SharedPreferences prefs;
  public final ContactEventLogger analytics;
  public final ClientComponent deviceInfo;
  public final ListeningExecutorService executor;
  public final FlagsHolder tabState;
  public final BindingProvider tabReceiver;
  public final ProviderHolder tabFactory;
  /**
   * Iteration order decides both which filter claims an intent first in handleIntent and which
   * request code each filter gets.
   */
  public final Set tabFilters;
  public final RefreshDependencies promoStore;
  public final MainActivity mainActivity;
  public final ActivityComponentCallbacks fragmentManager;

  public MainActivityPeer(MainActivity activity, ActivityComponentCallbacks fragmentManager, ServiceHolder2 peerConfig,
   MetricEvents searchComponent, Clock clockProvider, Set listeners, ClientInfoUtils featureFlags, SharedPreferences prefs, BuildChannelProvider accountManager,
   ContactEventLogger analytics, ClientComponent deviceInfo, ListeningExecutorService executor, GatedFeature contactsLoader,
   GatedFeature callLogLoader, GatedFeature prideFeature, GatedFeature favoritesLoader, GatedFeature voicemailLoader,
   ProviderHolder tabFactory, BindingProvider intentFactory, PersistentLogger2 tabRouter, FlagsHolder tabState,BindingProvider tabReceiver,
   Set tabFilters, RefreshDependencies promoStore) {
    this.mainActivity =activity;
    this.fragmentManager = fragmentManager;
    this.peerConfig = peerConfig;
    this.searchComponent = searchComponent;
    this.clockProvider = clockProvider;
    this.listeners = listeners;
    this.featureFlags = featureFlags;
    this.prefs = prefs;
    this.accountManager = accountManager;
    this.analytics = analytics;
    this.deviceInfo = deviceInfo;
    this.executor = executor;
    this.contactsLoader = contactsLoader;
    this.callLogLoader = callLogLoader;
    this.prideFeature = prideFeature;
    this.favoritesLoader = favoritesLoader;
    this.voicemailLoader = voicemailLoader;
    this.tabFactory = tabFactory;
    this.intentFactory = intentFactory;
    this.tabRouter = tabRouter;
    this.tabState = tabState;
    this.tabReceiver = tabReceiver;
    this.tabFilters = tabFilters;
      this.promoStore = promoStore;
    // Built last, and given this peer, whose prefs handleIntent reads back through
    // lastTab.peer.prefs.
    this.lastTabStore = new LastTabStore(this);
  }

  /**
   * True only when neither the manufacturer nor the brand matches "SAMSUNG", ignoring ASCII case;
   * for example, a manufacturer of "samsung" makes it false whatever the brand is.
   */
  public static boolean isNotSamsung() {
    return !AsciiStrings.equalsIgnoreCase("SAMSUNG", Build.MANUFACTURER)
        && !AsciiStrings.equalsIgnoreCase("SAMSUNG", Build.BRAND);
  }

  // Returns the first peer component that is an instance of the requested class.
  @Override public final Object getComponent(Class cls) {
    // Class.isInstance is false for null, so peers not yet created are skipped. The checks run in
    // this fixed order, so a class that two peers share, such as a common interface, gets the
    // earlier peer.
    if (cls.isInstance(contactsPromoPeer)) return contactsPromoPeer;
    if (cls.isInstance(searchPromo)) return searchPromo;
    if (cls.isInstance(callLogObserver)) return callLogObserver;
    if (cls.isInstance(promoPeer)) return promoPeer;
    if (cls.isInstance(pridePeer)) return pridePeer;
    if (cls.isInstance(drawerPeer)) return drawerPeer;
    if (cls.isInstance(feedbackPeer)) return feedbackPeer;
    if (cls.isInstance(voicemailPeer)) return voicemailPeer;
    if (cls.isInstance(appBarPeer)) return appBarPeer;
    if (cls.isInstance(bottomPeer)) return bottomPeer;
    if (cls.isInstance(fabPeer)) return fabPeer;
    if (cls.isInstance(searchPresenter)) return searchPresenter;
    if (cls.isInstance(searchPeer)) return searchPeer;
    return null;
  }

  /**
   * Picks the tab from the intent, logs it, then selects it. It then hands the intent to the first
   * tab filter that claims it, and only when none does is the dialpad or voicemail handling
   * reached.
   */
  public final void handleIntent(Intent intent) {
    int tabId;
    if ("vnd.android.cursor.dir/calls".equals(intent.getType())) {
      Bundle extras = intent.getExtras();
      // A call-type filter of 4 in the extras leads to tab 3 and logs a voicemail notification
      // click. A missing extras bundle, or any other filter, leads to tab 1.
      if (extras != null && extras.getInt("android.provider.extra.CALL_TYPE_FILTER") == 4) {
        LogBuilder log2 = (LogBuilder)LOG.atDebug();
        log2.withLogSite("com/android/dialer/main/impl/MainActivityPeer","handleIntent",744,"MainActivityPeer.java");
        log2.log("Voicemail content type intent");
        analytics.logPrimaryEvent(DialerEventType.VVM_NOTIFICATION_CLICKED);
        tabId = 3;
      } else {
        LogBuilder log = (LogBuilder)LOG.atDebug();
        log.withLogSite("com/android/dialer/main/impl/MainActivityPeer", "handleIntent", 748, "MainActivityPeer.java");
        log.log("Call log content type intent");
        tabId = 1;
      }
    } else if (!"ACTION_SHOW_TAB".equals(intent.getAction()) ||
     !intent.hasExtra("EXTRA_SHOW_TAB")) {
      LogBuilder logBuilder = (LogBuilder)LOG.atDebug();
      logBuilder.withLogSite("com/android/dialer/main/impl/MainActivityPeer","handleIntent",
       756,"MainActivityPeer.java");
      logBuilder.log("Show last tab");
      LastTabStore lastTab = lastTabStore;
      // The preference is read again after checkVoicemailTab rather than reusing this read, so any
      // value that call writes is the one used.
      if (lastTab.peer.prefs.getInt("last_tab", 0) == 3) {
        lastTab.checkVoicemailTab();
      }
      tabId = lastTab.peer.prefs.getInt("last_tab", 0);
    } else {
      LogBuilder logBuilder = (LogBuilder)LOG.atDebug();
      logBuilder.withLogSite("com/android/dialer/main/impl/MainActivityPeer","handleIntent",753,"MainActivityPeer.java");
      logBuilder.log("Show tab intent");
      // Falls back to -1 when the extra is not an int, and the range check below then rejects it.
      tabId = intent.getIntExtra("EXTRA_SHOW_TAB", -1);
    }
    // Only tabs 0 to 3 are valid, and each is logged as the tab the screen opened with. Any other
    // value, for example 7, throws "Invalid tab: 7" before any tab is selected.
    if (tabId == 0) {
        analytics.logPrimaryEvent(DialerEventType.MAIN_OPEN_WITH_TAB_FAVORITE);
    }
    else if (tabId==1) {
        analytics.logPrimaryEvent(DialerEventType.MAIN_OPEN_WITH_TAB_CALL_LOG);
    }
    else if (tabId==2) {
        analytics.logPrimaryEvent(DialerEventType.MAIN_OPEN_WITH_TAB_CONTACTS);
    }
    else {
        if (tabId != 3) {
            throw new IllegalStateException(new StringBuilder(24)
                    .append("Invalid tab: ")
                    .append(tabId)
                    .toString());
        }
        analytics.logPrimaryEvent(DialerEventType.MAIN_OPEN_WITH_TAB_VOICEMAIL);
    }
    tabController.peer().selectTab(tabId);
    // The first filter whose parseIntent returns a present intent wins: its launcher starts that
    // intent for result and the method returns. The dial and voicemail-clearing steps below are
    // then skipped.
    Iterator it = tabFilters.iterator();
    while (it.hasNext()) {
      ActivityResultHandler filter = (ActivityResultHandler) it.next();
      Optional optional = filter.parseIntent(intent);
      if (optional.isPresent()) {
        ((IntentLauncher) tabListeners.get(filter))
            .launch((Intent) optional.get());
        return;
      }
    }
    Uri data;
    // Opens the dialpad for ACTION_DIAL, for ACTION_VIEW with a tel: URI, or for an add-call
    // intent; the tab chosen above stays selected underneath.
    if ((intent != null)
        && ("android.intent.action.DIAL".equals(intent.getAction())
            || ("android.intent.action.VIEW".equals(intent.getAction())
                && (data = intent.getData()) != null
                && "tel".equals(data.getScheme()))
            || DialpadFragment.isAddCallMode(intent))) {
      LogBuilder logBuilder = (LogBuilder)LOG.atDebug();
      logBuilder.withLogSite("com/android/dialer/main/impl/MainActivityPeer", "handleIntent",
       773,"MainActivityPeer.java");
      logBuilder.log("Dial or add call intent");
      searchPresenter.openDialpad(false);
      analytics.logPrimaryEvent(DialerEventType.MAIN_OPEN_WITH_DIALPAD);
    }

    // Independent of the dial check: any intent that reaches this point with the extra set has
    // CallLogNotificationsService mark new voicemails as old.
    if (intent.getBooleanExtra("EXTRA_CLEAR_NEW_VOICEMAILS", false)) {
      LogBuilder logBuilder = (LogBuilder)LOG.atDebug();
      logBuilder.withLogSite("com/android/dialer/main/impl/MainActivityPeer", "handleIntent",
       781,"MainActivityPeer.java");
      logBuilder.log("clearing all new voicemails");
      CallLogNotificationsService.markAllNewVoicemailsAsOld(mainActivity);
    }
  }

  /**
   * Runs ServiceProviderCallable on peerConfig's executor and listens through eventHandler. The
   * result goes to PromotionBottomSheetConsumer and failures go to BottomSheetErrorHandler.
   * eventHandler stays null until onActivityCreate, so this must follow it.
   */
  public final void subscribeToUpdates() {
    CallbackRegistrar asyncRunner = this.eventHandler;
    MainActivity activity = this.mainActivity;
    ServiceHolder2 peerConfig = this.peerConfig;
    asyncRunner.listen(activity, FutureTransforms.submit(new ServiceProviderCallable(peerConfig), peerConfig.executor),
        new PromotionBottomSheetConsumer(this), BottomSheetErrorHandler.INSTANCE);
  }

  /**
   * Lays out the main screen: the toolbar, the tab content and the bottom navigation bar. On a
   * fresh start it adds the bar's fragment, which shows the tabs once the activity starts; the
   * activity then hands its intent to handleIntent, which selects the tab that the intent asks for.
   */
  public final void onActivityCreate(Bundle savedInstanceState) {
    mainActivity.setContentView(R.layout.main_activity);
    FragmentActivityHost fragments = mainActivity.getSupportFragmentManager();
    // The fragment is added only on a fresh start; after recreation the fragment manager restores
    // it, and the tag lookup below finds the restored instance.
    if (savedInstanceState == null) {
      fragments
          .beginTransaction()
          .add(R.id.bottom_nav_bar_container, new BottomNavBarFragment(), BOTTOM_NAV_BAR_TAG)
          .commit();
      // Runs the commit at once so that findFragmentByTag below sees the new fragment instead of
      // null.
      fragments.executePendingTransactions();
    }
    tabController = (BottomNavBarFragment) fragments.findFragmentByTag(BOTTOM_NAV_BAR_TAG);
    tabController.peer().addTabListener(new MainTabFragmentSwitcher(fragments));
    tabController.peer().addTabListener(lastTabStore);
    // The duplicate-contacts promo sheet, shown in its container while the contacts list makes way.
    contactsPromoPeer = new ContactsPromoPeer(mainActivity, mainActivity.getFragmentManager());
    // The screen's root, which hosts its snackbars.
    coordinatorLayout = mainActivity.findViewById(R.id.main_activity_root);
    // Each registrar is tied to the fragment manager under its own name; eventHandler is needed by
    // subscribeToUpdates and prideHandler by the pride mode toggle.
    eventHandler = CallbackRegistrar.create(fragments, "MainActivityPeer.eventHandler");
    newVoicemailHandler = CallbackRegistrar.create(fragments, "MainActivityPeer.newVoicemailHandler");
    prideHandler = CallbackRegistrar.create(fragments, "MainActivityPeer.prideHandler");
    // Must come after tabController is set, since the search presenter is built with it.
    initSearchAndFab();
    // Shows the spam blocking promo when a block elsewhere asks for it (registered while started).
    spamPromoReceiver =
        new SpamPromoDialogReceiver(mainActivity.findViewById(R.id.main_activity_root), fragments);
    // Blocks (and reports) the number that a Recents row's block dialog confirms (registered while
    // started); the shown call log tab's list is redrawn after.
    blockNumberPresenter = new BlockNumberPresenter(fragments);
    // The adapter is looked up again on each call from whatever fragment is in the tab container.
    // At that moment the container must hold a CallLogFragment, or the cast throws.
    blockNumberPresenter.adapter =
        () -> ((CallLogFragment) fragments.findFragmentById(R.id.main_tab_container)).peer().recyclerView.mAdapter;
  }

  /**
   * The toolbar's search bar and menu, the floating button that opens the dialpad, the video
   * button when its feature is on, and the launchers of the intents that the tab filters redirect:
   * all lead to the search presenter, which opens search and the dialpad over the tabs.
   */
  private void initSearchAndFab() {
    MainToolbar toolbar = mainActivity.findViewById(R.id.toolbar);
    SearchBarView searchBar = mainActivity.findViewById(R.id.search_view_container);
    fab = mainActivity.findViewById(R.id.fab);
    fabPeer = new FabPeer(fab);
    searchPeer = new SearchPeer();
    FloatingActionButton videoFab = mainActivity.findViewById(R.id.video_fab);
    Optional<FloatingActionButton> secondaryFab = Optional.empty();
    // The video button is set up and passed on only when favoritesLoader reports its feature
    // enabled; otherwise secondaryFab stays empty.
    Optional videoFabFeature = favoritesLoader.getIfEnabled();
    if (videoFabFeature.isPresent()) {
      ((VideoFabImpl) videoFabFeature.get()).initFab2(videoFab);
      videoFab.e();
      secondaryFab = Optional.of(videoFab);
    }
    searchPresenter = new SearchPresenter(mainActivity, analytics, tabController, fab, secondaryFab);
    searchPresenter.toolbar = toolbar;
    searchPresenter.searchBar = searchBar;
    // The search bar and the toolbar both call back into this one presenter, so search state has a
    // single owner.
    searchBar.callback = searchPresenter;
    toolbar.searchBarListener = searchPresenter;
    searchBar.dragToOpenHelper.setOnMenuItemClickListener(new MainToolbarMenuListener(toolbar));
    fab.setOnClickListener(new FabClickListener(this));
    // Request codes start at 1 and follow the iteration order of tabFilters: three filters get 1,
    // 2 and 3. Copying into code gives each lambda its own fixed value while requestCode keeps
    // changing.
    int requestCode = 1;
    for (Object filter : tabFilters) {
      int code = requestCode++;
      tabListeners.put(filter, (IntentLauncher) intent -> mainActivity.startActivityForResult(intent, code));
    }
  }

  public final void runPendingAction()
  {
    // Passes the held value, if there is one, to HideBottomSheetConsumer.INSTANCE; the optional
    // itself is not cleared.
    pendingActionOptional.ifPresent(HideBottomSheetConsumer.INSTANCE);
  }
}
