/*
 * Drives the call log screen's list. onCreateView finds the views and creates the registrars.
 * onResume registers the broadcast receivers and calls startUpdateTimer, which refreshes and
 * schedules a follow-up task, and onPause unregisters them and calls clearMissedCalls. refreshUi
 * picks a row load by the configured content type, joins it with the RTT and Wi-Fi icon
 * configuration futures, and hands the built CallLogUiContent to onCallLogUpdated through
 * dataLoader. onCallLogUpdated shows an empty message or binds the rows, and holds the content
 * back while the list's fade-in is running.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.dialer.widget.emptycontentview.EmptyContentView;

import java.util.Optional;
import java.util.OptionalInt;
import java.util.concurrent.TimeUnit;

public final class CallLogFragmentPeer {
    /**
     * Delay between startUpdateTimer and the run of updateTimerTask: 3 seconds, which is 3000 ms.
     */
    static final long UPDATE_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(3L);

    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/calllog/ui/NewCallLogFragmentPeer");

    private final DuoManager duoManager;

    private final DirtyFlagStore callLogSettings;

    private final CallLogUiComponents coalescedRowsLoader;

    private final PromotionFinder promotionFinder;

    private final BindingProvider sharedPreferences;

    private final RealtimeRowProcessor contactCache;

    private final Optional voicemailCache;

    private final ThemeAwareRegistry themeAwareRegistry;

    public final Optional callLogDeleter;

    private final Optional voicemailPlayer;

    public final BindingProvider contextProvider;

    public final CallLogDao callLogRecorder;

    public final CallLogRowDecorator rowDecorator;

    public final SectionHeaderProvider sectionHeaderProvider;

    public final ListeningExecutorService backgroundExecutor;

    public final TranscriptDeleter rttTranscriptDeleter;

    public final SnackbarExecutor rowBinder;

    private final PhoneAccountCache phoneAccountCache;

    public final CallLogFragment rowClickTarget;

    public final MetricEvents clock;

    public final ContactEventLogger eventLogger;

    private RecyclerViewAnimator animator;

    public CallbackRegistrar allCallsLoader;

    public CallbackRegistrar conversationLoader;

    public CallbackRegistrar missedCallsLoader;

    public CallbackRegistrar voicemailLoader;

    public CallbackRegistrar dataLoader;

    public boolean updating = false;

    public CoordinatorLayout coordinatorLayout;

    /**
     * Registered in onResume for coalesced-row update broadcasts and unregistered in onPause.
     */
    public final CoalescedRowsUpdatedReceiver contentObserver = new CoalescedRowsUpdatedReceiver(this);

    /**
     * Receives the action_delete_call_log_item_requested broadcasts while the fragment is resumed.
     */
    public final CallLogItemDeleteRequestReceiver scrollListener = new CallLogItemDeleteRequestReceiver(this);

    public final BroadcastReceiver broadcastReceiver = new ResetFlagReceiver(this);

    public EmptyContentView emptyContentView;

    /**
     * Latest content given to onCallLogUpdated, empty until the first result arrives. Being
     * volatile, a write here is seen by reads from other threads.
     */
    public volatile Optional lastCallLogResult = Optional.empty();

    /**
     * Starts as the default message, whose count is 0, which fromNumber maps to UNKNOWN.
     * refreshUi's load branch and startUpdateTimer's launch logging both throw
     * IllegalStateException on UNKNOWN, so a count from 1 to 3 must be set before they run.
     */
    public ContentSettings uiConfig = ContentSettings.defaultInstance;

    public Snackbar snackbar;

    /**
     * Id of the metric timer started by startUpdateTimer, or null when none is pending.
     * onCallLogUpdated stops it at most once, and clearMissedCalls discards it.
     */
    private Integer updateTimerId = null;

    public RecyclerView recyclerView;

    public ScrollView scrollView;

    public boolean showingEmptyState;

    public boolean blocked;

    public boolean clearFailed = false;

    /**
     * True while the permission message is shown. The next refreshUi with permission granted uses
     * it to force a call log refresh instead of loading rows.
     */
    private boolean showingPermissionState = false;

    /**
     * Makes the launch event log once per peer rather than on every resume.
     */
    private boolean loggedLaunch = false;

    public ExpandedItemController expandedItemController;

    /**
     * Stores the injected collaborators. The two gated features are resolved into Optionals once,
     * here, and the RTT transcript deleter is built on the same background executor.
     */
    public CallLogFragmentPeer(ListeningExecutorService backgroundExecutor,
                               Optional callLogDeleter,
                               DirtyFlagStore callLogSettings,
                               CallLogDao callLogRecorder,
                               CallLogFragment rowClickTarget,
                               ContactEventLogger eventLogger,
                               MetricEvents clock,
                               PhoneAccountCache phoneAccountCache,
                               PromotionFinder promotionFinder,
                               BindingProvider sharedPreferences,
                               RealtimeRowProcessor contactCache,
                               GatedFeature voicemailCacheGate,
                               CallLogUiComponents coalescedRowsLoader,
                               GatedFeature voicemailPlayerGate,
                               BindingProvider contextProvider,
                               CallLogRowDecorator rowDecorator,
                               SectionHeaderProvider sectionHeaderProvider,
                               DuoManager duoManager,
                               ThemeAwareRegistry themeAwareRegistry,
                               SnackbarExecutor rowBinder) {
        this.backgroundExecutor = backgroundExecutor;
        this.rttTranscriptDeleter = new RttTranscriptRepository(backgroundExecutor);
        this.callLogDeleter = callLogDeleter;
        this.callLogSettings = callLogSettings;
        this.callLogRecorder = callLogRecorder;
        this.rowClickTarget = rowClickTarget;
        this.eventLogger = eventLogger;
        this.clock = clock;
        this.phoneAccountCache = phoneAccountCache;
        this.promotionFinder = promotionFinder;
        this.sharedPreferences = sharedPreferences;
        this.contactCache = contactCache;
        this.voicemailCache = voicemailCacheGate.getIfEnabled();
        this.coalescedRowsLoader = coalescedRowsLoader;
        this.voicemailPlayer = voicemailPlayerGate.getIfEnabled();
        this.contextProvider = contextProvider;
        this.rowDecorator = rowDecorator;
        this.sectionHeaderProvider = sectionHeaderProvider;
        this.duoManager = duoManager;
        this.themeAwareRegistry = themeAwareRegistry;
        this.rowBinder = rowBinder;
    }

    /**
     * Posted on the main handler UPDATE_INTERVAL_MILLIS after startUpdateTimer. clearMissedCalls
     * removes it if the fragment pauses first.
     */
    private final Runnable updateTimerTask = new UpdateTimerTask(this);

    /**
     * Called from onResume. It empties the phone-account count and cache so they are read again,
     * starts the update metric timer, and loads through refreshUi. It then logs the launch once
     * and schedules updateTimerTask.
     */
    public final void startUpdateTimer() {
        updating = true;
        final PhoneAccountCache cache = phoneAccountCache;
        cache.cachedAccountCount = OptionalInt.empty();
        cache.accountCache.clear();
        // Must run on the main thread, whose handler also receives the delayed timer task.
        EntryPoints.checkMainThread();
        LogBuilder logBuilder1 = (LogBuilder) LOGGER.atInfo();
        logBuilder1.X("com/android/dialer/calllog/ui/NewCallLogFragmentPeer", "startUpdateTimer", 945, "NewCallLogFragmentPeer.java");
        logBuilder1.q("start update timer");
        updateTimerId = clock.startTimerWithId();
        refreshUi();
        // Example: a count of 3 maps to CONVERSATION_HISTORY, ordinal 3, which logs the enabled
        // event plus themeAwareRegistry.log(10). Counts 1 and 2 log the disabled event. A count of
        // 0, or any count fromNumber does not know, reaches the else branch and throws.
        if (!loggedLaunch) {
            loggedLaunch = true;
            ContentType contentType1 = ContentType.UNKNOWN;
            ContentType contentType2 = ContentType.fromNumber(uiConfig.count);
            if (contentType2 == null) {
                contentType2 = ContentType.UNKNOWN;
            }
            int ordinal = contentType2.ordinal();
            if (ordinal == 1 || ordinal == 2) {
                eventLogger.logPrimaryEvent(DialerEventType.CALL_LOG_LAUNCHED_WITH_CONVERSATION_HISTORY_DISABLED);
            } else if (ordinal == 3) {
                eventLogger.logPrimaryEvent(DialerEventType.CALL_LOG_LAUNCHED_WITH_CONVERSATION_HISTORY_ENABLED);
                themeAwareRegistry.log(10);
            } else {
                Object[] objects = new Object[1];
                ContentType contentType3 = ContentType.fromNumber(uiConfig.count);
                if (contentType3 == null) {
                    contentType3 = ContentType.UNKNOWN;
                }
                objects[0] = contentType3.name();
                String message = String.format("Unsupported content type: %s", objects);
                throw new IllegalStateException(message);
            }
        }
        // Reset on every resume. clearMissedCalls clears all missed calls only if something sets
        // this back to true before the pause.
        clearFailed = false;
        EntryPoints.getMainHandler().postDelayed(updateTimerTask, UPDATE_INTERVAL_MILLIS);
    }

    /**
     * Called from onPause. It dismisses a shown snackbar, flushes the adapter's pending realtime
     * row updates, cancels updateTimerTask and the update metric, and clears all missed calls only
     * when clearFailed is set.
     */
    public final void clearMissedCalls() {
        TransientBar bar = this.snackbar;
        if (bar != null && bar.isShown()) {
            this.snackbar.dismiss();
        }
        // No adapter exists until the first non-empty result, so there may be nothing to flush.
        RecyclerAdapter adapter = recyclerView.mAdapter;
        if (adapter != null) {
            final RealtimeRowProcessor rowLoader = ((NewCallLogAdapter) adapter).callLogRowLoader;
            EntryPoints.checkMainThread();
            RealtimeRowProcessorImpl rowProcessor = (RealtimeRowProcessorImpl) rowLoader;
            // Copying before clearing gives the background task a fixed snapshot of the pending
            // processors, while new entries start in an empty map. The result callback runs on the
            // light executor.
            ImmutableMap processors = ImmutableMap.copyOf(rowProcessor.orderedRowProcessors);
            rowProcessor.orderedRowProcessors.clear();
            FutureTransforms.addCallback(rowProcessor.backgroundExecutor.submit(Callables.wrapCallable(new PhoneLookupHistoryUpdater(rowProcessor, processors))), new RealtimeRowCallback(rowProcessor), rowProcessor.lightExecutor);
        }
        EntryPoints.getMainHandler().removeCallbacks(updateTimerTask);
        // Dropping the id keeps a load that lands after the pause from stopping the timer and
        // recording the metric.
        updateTimerId = null;
        if (clearFailed) {
            FutureErrors.logOnFailure(callLogRecorder.clearAll(), "Failed to clear all missed calls.");
        }
    }

    /**
     * Needs onCreateView to have set the views and dataLoader first. The branch order matters: a
     * missing read permission wins, then the first call after permission returns, then the blocked
     * state, and only then a real load.
     */
    public final void refreshUi() {
        ListenableFuture wifiIconsFuture;
        ListenableFuture coalescedRowsFuture;
        ListenableFuture rttConfigFuture;
        Logger5 logger = LOGGER;
        LogBuilder logBuilder1 = (LogBuilder) logger.atInfo();
        logBuilder1.X("com/android/dialer/calllog/ui/NewCallLogFragmentPeer", "refreshUi", 842, "NewCallLogFragmentPeer.java");
        ContentType contentType = ContentType.fromNumber(uiConfig.count);
        logBuilder1.log("uiConfig=%s", (contentType == null ? ContentType.UNKNOWN : contentType).name());
        if (!PermissionUtil.hasCallLogReadPermissions(rowClickTarget.getContext())) {
            LogBuilder logBuilder2 = (LogBuilder) logger.atInfo();
            logBuilder2.X("com/android/dialer/calllog/ui/NewCallLogFragmentPeer", "refreshUi", 845, "NewCallLogFragmentPeer.java");
            logBuilder2.q("no READ_CALL_LOG permission");
            // Hides the list and shows the permission message, whose action runs a permission
            // request.
            recyclerView.setVisibility(View.GONE);
            emptyContentView.setImage(2131231122);
            emptyContentView.setDescription(2132018166);
            emptyContentView.setAction(2132018258, new PermissionRequestRunnable(this));
            scrollView.setVisibility(View.VISIBLE);
            showingPermissionState = true;
        } else if (showingPermissionState) {
            // Marking the settings dirty before the forced refresh means the call log is rebuilt.
            // This branch starts no row load of its own.
            callLogSettings.markDirty();
            ((AnnotatedCallLogRefreshStarterImpl) sharedPreferences.a()).refreshWithoutDirtyCheck();
            showingPermissionState = false;
        } else if (blocked) {
            LogBuilder logBuilder2 = (LogBuilder) logger.atInfo();
            logBuilder2.X("com/android/dialer/calllog/ui/NewCallLogFragmentPeer", "refreshUi", 874, "NewCallLogFragmentPeer.java");
            logBuilder2.q("blocked");
        } else {
            CallLogUiComponents components = coalescedRowsLoader;
            ContentType contentType2 = ContentType.fromNumber(uiConfig.count);
            if (contentType2 == null) {
                contentType2 = ContentType.UNKNOWN;
            }

            // Ordinals equal the numbers here. Ordinal 1 loads all calls on the lightweight
            // executor, 2 loads missed calls on the I/O executor, and 3 loads conversation
            // history. UNKNOWN throws.
            int ordinal = contentType2.ordinal();
            if (ordinal == 1) {
                CoalescedRowsDao rowStore = components.rowStore;
                LogBuilder logBuilder2 = (LogBuilder) CoalescedRowsDao.logger.atInfo();
                logBuilder2.X("com/android/dialer/calllog/coalescer/CoalescedRowsDao", "loadForAllCalls", 175, "CoalescedRowsDao.java");
                logBuilder2.q("loadForAllCalls");
                coalescedRowsFuture = Futures.submit(Callables.wrapCallable(new ReadAllCallsRowsTask(rowStore)), rowStore.lightweightExecutor);
            } else if (ordinal == 2) {
                CoalescedRowsDao rowStore = components.rowStore;
                LogBuilder logBuilder2 = (LogBuilder) CoalescedRowsDao.logger.atInfo();
                logBuilder2.X("com/android/dialer/calllog/coalescer/CoalescedRowsDao", "loadForMissedCalls", 192, "CoalescedRowsDao.java");
                logBuilder2.q("loadForMissedCalls");
                coalescedRowsFuture = Futures.submit(Callables.wrapCallable(new ReadMissedCallsRowsTask(rowStore)), rowStore.ioExecutor);
            } else if (ordinal != 3) {
                throw new IllegalStateException(String.format("Unsupported content type: %s", contentType2.name()));
            } else {
                coalescedRowsFuture = components.rowStore.loadForConversationHistory();
            }

            // A feature that is off is replaced by an already-completed future: RTT unsupported,
            // or the default Wi-Fi icons. The join below therefore has nothing to wait for on that
            // input.
            Optional rttProvider = components.iconsCache.getIfEnabled();
            if (rttProvider.isPresent()) {
                rttConfigFuture = ((RttSettingsFragmentMetadataProvider) rttProvider.get()).configurationProvider.getConfiguration();
            } else {
                rttConfigFuture = Futures.immediateFuture(RttConfiguration.UNSUPPORTED);
            }

            if (components.resultCache.getIfEnabled().isPresent()) {
                wifiIconsFuture = ((WifiCallingIconsConfigProvider) components.resultCache.getIfEnabled().get()).getConfigForSim();
            } else {
                wifiIconsFuture = Futures.immediateFuture(WifiCallingIconsConfig.DEFAULT_INSTANCE);
            }

            // The fetcher fills the shared builder once all three futures succeed, and the
            // transform then finishes it with WifiIconsConfigSetter. If any input fails, the whole
            // chain fails and is passed to dataLoader.listen with
            // CancellationTolerantErrorHandler.
            CallLogUiContentBuilder builder = CallLogUiContent.newBuilder();
            TracedFuture chainedFuture = TracedFuture.from(FutureTransforms.whenAllSucceed(coalescedRowsFuture, rttConfigFuture, wifiIconsFuture)
                    .callAsync(new CallLogUiContentFetcher(components, coalescedRowsFuture, rttConfigFuture, wifiIconsFuture, builder), components.executor))
                    .transform(new WifiIconsConfigSetter(builder), components.executor);
            dataLoader.listen(rowClickTarget.getContext(), chainedFuture, new CallLogUiContentListener(this), CancellationTolerantErrorHandler.INSTANCE);
        }
    }

    /**
     * Receives each loaded CallLogUiContent from dataLoader on the main thread. It records the
     * update metric, chooses between an empty message and the list, and keeps the result.
     */
    public final void onCallLogUpdated(CallLogUiContent callLogUiContent) {
        EntryPoints.checkMainThread();
        // The first result after startUpdateTimer arrives before any adapter exists, so the timer
        // keeps running. Only a result that updates an existing list stops the timer and clears
        // the id.
        if (updateTimerId != null) {
            if (this.recyclerView.mAdapter == null) {
                LogBuilder logBuilder1 = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
                logBuilder1.X("com/android/dialer/calllog/ui/NewCallLogFragmentPeer", "stopUpdateTimer", 957, "NewCallLogFragmentPeer.java");
                logBuilder1.q("ignore initial load");
            } else {
                LogBuilder logBuilder1 = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
                logBuilder1.X("com/android/dialer/calllog/ui/NewCallLogFragmentPeer", "stopUpdateTimer", 960, "NewCallLogFragmentPeer.java");
                logBuilder1.q("timer stopped");
                clock.stopTimerWithId(updateTimerId, MetricEvents.visualVoicemailCallLogUpdated, 2);
                updateTimerId = null;
            }
        }
        final Optional coalescedRows = callLogUiContent.optionalCoalescedRows;
        // With no rows at all, the message shows text only, with the image hidden (visibility 8 is
        // GONE and 0 is VISIBLE), no action, and the scroll view in place of the list.
        if (!coalescedRows.isPresent()) {
            final EmptyContentView emptyView = this.emptyContentView;
            emptyView.descriptionView.setVisibility(0);
            emptyView.imageView.setVisibility(8);
            this.emptyContentView.setDescription(2132018163);
            this.emptyContentView.hideAction();
            this.recyclerView.setVisibility(8);
            this.scrollView.setVisibility(0);
        } else if (((RealtimeRowList) coalescedRows.get()).rows.isEmpty()) {
            this.emptyContentView.setImage(2131231077);
            EmptyContentView emptyView = this.emptyContentView;
            ContentType contentType = ContentType.fromNumber(uiConfig.count);
            emptyView.setDescription((contentType == null ? ContentType.UNKNOWN : contentType) == ContentType.MISSED_CALLS ? 2132018165 : 2132018158);
            this.emptyContentView.hideAction();
            this.recyclerView.setVisibility(8);
            this.scrollView.setVisibility(0);
        } else {
            final RecyclerView recyclerView = this.recyclerView;
            final RecyclerAdapter adapter = recyclerView.mAdapter;
            // For the first rows, this builds a linear layout and the adapter. It then fades the
            // list in from alpha 0 to 1 over 200 ms, with the animator's listener attached so that
            // updates arriving during the fade are held.
            if (adapter == null) {
                rowClickTarget.getContext();
                recyclerView.f(new LinearLayoutManager());
                Activity2 activity = rowClickTarget.getActivity();
                Preconditions.checkNotNull(activity);
                NewCallLogAdapter adapter1;
                // The promotion controller of type 1 is passed only when uiConfig.enabled is
                // false, and null is passed when no such promotion is found.
                NewCallLogAdapter adapter2 = adapter1 = new NewCallLogAdapter(activity, this.expandedItemController, callLogUiContent,
                        this.uiConfig.enabled ? null : (PromotionController) this.promotionFinder.findByType(1).orElse(null), this.uiConfig, this.phoneAccountCache,
                        this.contactCache, this.voicemailCache, this.voicemailPlayer, this.contextProvider, this.eventLogger,
                        this.duoManager);
                this.recyclerView.d(adapter2);
                RecyclerViewAnimator animator1 = animator = new RecyclerViewAnimator(adapter2);
                final RecyclerView recyclerView1 = recyclerView;
                ViewGroup viewGroup = recyclerView1;
                viewGroup.setAlpha(0.0f);
                viewGroup.animate().alpha(1.0f).setInterpolator(new FastOutSlowInInterpolator()).setDuration(200L).setListener(animator1.listener);
            } else if (animator.listener.animating) {
                LogBuilder logBuilder1 = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
                logBuilder1.X("com/android/dialer/calllog/ui/NewCallLogFragmentPeer", "configureRecyclerView", 992, "NewCallLogFragmentPeer.java");
                logBuilder1.q("waiting for animation");
                animator.listener.pendingUpdate = callLogUiContent;
            } else {
                final NewCallLogAdapter adapter3 = (NewCallLogAdapter) adapter;
                adapter3.setData(callLogUiContent);
            }
            this.recyclerView.setVisibility(0);
            this.scrollView.setVisibility(8);
        }
        // Stored for every outcome, including the empty ones. The options menu is then invalidated
        // so it is prepared again.
        lastCallLogResult = Optional.of(callLogUiContent);
        Activity activity = rowClickTarget.getActivity();
        Preconditions.checkNotNull(activity);
        activity.invalidateOptionsMenu();
    }

    /**
     * Builds the fragment's view: the list of rows, and the empty (or permission) message shown in
     * its place; and the registrars that hand the loads' and deletes' results to the main thread.
     */
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.new_call_log_fragment, container, false);
        coordinatorLayout = view.findViewById(R.id.new_call_log_coordinator_layout);
        recyclerView = view.findViewById(R.id.new_call_log_recycler_view);
        scrollView = view.findViewById(R.id.empty_content_scroll);
        emptyContentView = view.findViewById(R.id.empty_content_view);
        // Conversation history rows expand through their own controller; call log rows through theirs.
        expandedItemController = ContentType.fromNumber(uiConfig.count) == ContentType.CONVERSATION_HISTORY
                ? new ExpansionController(recyclerView) : new RowExpander(recyclerView, callLogRecorder);
        // Each registrar is tied to the fragment under its own key. dataLoader must exist before
        // onResume, because refreshUi listens through it.
        dataLoader = CallbackRegistrar.create(rowClickTarget, "NewCallLogFragmentPeer.dataLoader");
        allCallsLoader = CallbackRegistrar.create(rowClickTarget, "NewCallLogFragmentPeer.deleteAllCalls");
        missedCallsLoader = CallbackRegistrar.create(rowClickTarget, "NewCallLogFragmentPeer.deleteCallLogItem");
        voicemailLoader = CallbackRegistrar.create(rowClickTarget, "NewCallLogFragmentPeer.deleteCallScreenTranscripts");
        conversationLoader = CallbackRegistrar.create(rowClickTarget, "NewCallLogFragmentPeer.deleteRttTranscripts");
        return view;
    }

    /**
     * While shown, the list follows the coalesced rows (refreshed when they are rewritten) and the
     * delete requests of its rows.
     */
    public final void onResume() {
        LocalBroadcasts broadcasts = LocalBroadcasts.getInstance(rowClickTarget.getContext());
        broadcasts.registerReceiver(contentObserver, CoalescedRowsUpdatedNotifier.getIntentFilter());
        broadcasts.registerReceiver(scrollListener, new IntentFilter("action_delete_call_log_item_requested"));
        startUpdateTimer();
    }

    /** Stops following the rows; the missed calls that were shown are no longer new. */
    public final void onPause() {
        LocalBroadcasts broadcasts = LocalBroadcasts.getInstance(rowClickTarget.getContext());
        broadcasts.unregisterReceiver(contentObserver);
        broadcasts.unregisterReceiver(scrollListener);
        clearMissedCalls();
    }
}
