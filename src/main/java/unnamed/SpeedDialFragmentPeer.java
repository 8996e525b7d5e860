/*
 * Drives the speed dial screen for its fragment. onCreateView builds the list, adapter, drag
 * helper and both CallbackRegistrar loaders; the other methods dereference these fields, so
 * onCreateView must run first. onResume registers a contacts observer and a DuoManager state
 * listener, then loads once. onDuoStateChanged starts an async load whose result lands in
 * onSpeedDialUiItemListLoaded, which expands each favorite's channels, applies a diff to the
 * adapter and toggles the empty view. onPause unregisters both listeners and refreshes launcher
 * shortcuts.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Build;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.android.dialer.widget.emptycontentview.EmptyContentView;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/** Peer for {@link SpeedDialFragment}. */
public final class SpeedDialFragmentPeer {
    public static final Logger5 LOGGER =
            Logger5.forClassName("com/android/dialer/speeddial/SpeedDialFragmentPeer");
    /** Logger of the item loading that this peer starts (SpeedDialUiItemMutator's statements). */
    public static final Logger5 MUTATOR_LOGGER = SpeedDialUiItemMutator.LOGGER;
    /**
     * Source of the avatarLoader, eventLogger, loaderProvider and contactRepository read in
     * onDuoStateChanged; it is also handed to SpeedDialPeerHelper.
     */
    private final SpeedDialDependencies speedDialLoaderConfig;
    public final BroadcastReceiver broadcastReceiver = new PeerRefreshReceiver(this);
    /**
     * Listener that reloads the speed dial content.
     */
    public final DuoStateListener refreshListener = this::onDuoStateChanged;
    /**
     * State object built around this peer and given to FavoritesAdapter in onCreateView.
     */
    public final SpeedDialPeerState favoriteActions = new SpeedDialPeerState(this);
    /**
     * Built with the main thread handler; it is registered in onResume and unregistered in
     * onPause.
     */
    public final ContentObserver contentObserver = new ContactsContentObserver(this, EntryPoints.getMainHandler());
    public SpeedDialTileAdapter touchCallback;
    public final SpeedDialUiItemMutator uiItemMutator;
    public final DuoManager duoManager;
    /**
     * Within this class it is used only to build the ShortcutUpdater in onCreateView.
     */
    public final ListeningExecutorService listeningExecutor;
    public FavoritesAdapter adapter;
    public EmptyContentView emptyContentView;
    public ScrollView scrollView;
    /**
     * contactLoader runs favorite additions and uiItemLoader runs content loads. Both are created
     * in onCreateView, so they are null before it.
     */
    public CallbackRegistrar contactLoader;
    public CallbackRegistrar uiItemLoader;
    /**
     * The recycler view containing all the favorites.
     */
    public RecyclerView recyclerView;
    /**
     * Whether the draw listener has been attached to {@link #recyclerView}.
     */
    private boolean scrollListenerAdded = false;
    /**
     * When false, the next reload request is skipped once.
     */
    public boolean dirty = true;
    public final ContactEventLogger eventLogger;
    SpeedDialPeerHelper helper;
    public ShortcutUpdater shortcutHelper;
    /**
     * Empty until the first content load; after that it holds the latest load's
     * shouldInsertRttChannel value.
     */
    public Optional refreshFlag = Optional.empty();
    /**
     * Listener for when the contact add operation for favorites is complete.
     */
    public final SpeedDialResultHandler contactAddHandler = new SpeedDialResultHandler(this);
    /**
     * Fragment which this peer is attached to.
     */
    public final SpeedDialFragment fragment;

    /**
     * Only stores its arguments; every view-bound field stays null until onCreateView.
     */
    public SpeedDialFragmentPeer(SpeedDialFragment fragment, ListeningExecutorService listeningExecutor, DuoManager duoManager,
                                 ContactEventLogger eventLogger, SpeedDialDependencies speedDialLoaderConfig,
                                 SpeedDialUiItemMutator uiItemMutator) {
        this.fragment = fragment;
        this.listeningExecutor = listeningExecutor;
        this.duoManager = duoManager;
        this.eventLogger = eventLogger;
        this.speedDialLoaderConfig = speedDialLoaderConfig;
        this.uiItemMutator = uiItemMutator;
    }

    /**
     * Refresh shortcuts based on the current list of speed dial contacts.
     */
    public final void refreshShortcuts() {
        // Without contacts permission, no shortcuts change.
        if (!PermissionUtil.hasContactsPermissions(fragment.getContext())) {
            return;
        }
        ShortcutUpdater helper = this.shortcutHelper;
        // The favorites are mapped through ContactRowConverter before the SDK check, so the
        // adapter must already exist even on older releases.
        List contactIds = (List) adapter
                .getFavorites()
                .stream()
                .map(ContactRowConverter.INSTANCE)
                .collect(Collectors.toList());
        // Below API 25 (N_MR1), the method returns without touching shortcuts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return;
        }
        // The task is queued on the helper's sequencer with the direct executor. A failure is only
        // logged, and the returned future is not awaited.
        FutureErrors.logOnFailure(
                helper.sequencer.submitAsync(new RefreshShortcutsTask(helper, contactIds), DirectExecutor.INSTANCE),
                "shortcut refresh failed");
    }

    /**
     * Loads the speed dial items, or shows the permission prompt when contacts access is missing.
     */
    public final void onDuoStateChanged() {
        // A false flag consumes this one call and resets itself to true. For example, with dirty
        // false the first call only sets it true, and the second call loads.
        if (!dirty) {
            dirty = true;
            return;
        }
        // With no context attached, nothing is shown or loaded.
        if (fragment.getContext() != null) {
            if (PermissionUtil.hasContactsPermissions(fragment.getContext())) {
                // The empty or permission message is hidden while loading.
                scrollView.setVisibility(View.GONE);
                CallbackRegistrar loader = this.uiItemLoader;
                Context context = fragment.getContext();
                SpeedDialDependencies dependencies = this.speedDialLoaderConfig;
                // The status future comes from the configuration provider only when
                // dependencies.eventLogger.a() is true and the optional is present. Otherwise it
                // is an already completed UNSUPPORTED value.
                Optional availability = dependencies.avatarLoader.getIfEnabled();
                ListenableFuture statusFuture;
                if ((Boolean) dependencies.eventLogger.a() && availability.isPresent()) {
                    statusFuture = ((RttSettingsFragmentMetadataProvider) availability.get()).configurationProvider.getConfiguration();
                } else {
                    statusFuture = Futures.immediateFuture(RttConfiguration.UNSUPPORTED);
                }
                SpeedDialUiItemMutator mutator = dependencies.loaderProvider;
                LogBuilder logBuilder = (LogBuilder) MUTATOR_LOGGER.atInfo();
                logBuilder.withInjectedLogSite(
                        "com/android/dialer/speeddial/loader/SpeedDialUiItemMutator", "loadSpeedDialUiItems",
                        186, "SpeedDialUiItemMutator.java");
                logBuilder.log("enter");
                // loadSpeedDialUiItemsInternal runs on the mutator's background executor, ordered
                // by its sequencer, and is wrapped by withFallback together with defaultResult().
                ListenableFuture itemsFuture = mutator.withFallback(
                        mutator.sequencer.submit(() -> mutator.loadSpeedDialUiItemsInternal(), mutator.backgroundExecutor),
                        mutator.defaultResult());
                // SpeedDialUiContentLoader runs only after both futures succeed. Its result
                // reaches onSpeedDialUiItemListLoaded through uiItemLoader, and failures go to
                // RethrowingFailureHandler.
                loader.listen(
                        context,
                        FutureTransforms.whenAllSucceed(statusFuture, itemsFuture)
                                .call(new SpeedDialUiContentLoader(statusFuture, itemsFuture), dependencies.contactRepository),
                        result -> onSpeedDialUiItemListLoaded((SpeedDialUiContent) result),
                        RethrowingFailureHandler.INSTANCE);
                return;
            }
            // Without contacts permission, the message view replaces the list and offers a
            // ContactsPermissionRequest action.
            scrollView.setVisibility(View.VISIBLE);
            emptyContentView.setAction(2132018550, new ContactsPermissionRequest(this));
            emptyContentView.setDescription(2132018543);
        }
    }

    /**
     * Invoked when the speed dial content finished loading.
     *
     * @param newContent the loaded content
     */
    public final void onSpeedDialUiItemListLoaded(SpeedDialUiContent newContent) {
        LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
        logBuilder.withInjectedLogSite(
                "com/android/dialer/speeddial/SpeedDialFragmentPeer",
                "onSpeedDialUiItemListLoaded",
                432, "SpeedDialFragmentPeer.java");
        logBuilder.log("enter");
        // The pre-draw listener is attached on the first load only; the flag blocks repeat
        // attachments on later loads.
        if (!scrollListenerAdded) {
            scrollListenerAdded = true;
            ViewListenerUtil.doOnPreDraw(
                    recyclerView,
                    new RecyclerViewDrawnListener(this));
        }
        refreshFlag = Optional.of(newContent.shouldInsertRttChannel);
        // The old favorites and suggestions are captured before the adapter changes, so the diff
        // below can compare them with the new lists.
        List orig = adapter.getFavorites();
        ImmutableList before = adapter.getSuggestions();
        // Without a context, the favorites keep their old rows, but the suggestions still update
        // below.
        if (fragment.getContext() != null) {
            SpeedDialUiItemMutator mutator = this.uiItemMutator;
            Context context = fragment.getContext();
            List favoriteRows = newContent.speedDialLoaderContents.shortcuts;
            EntryPoints.checkMainThread();
            ImmutableListBuilder itemsBuilder = ImmutableList.builder();
            int size = favoriteRows.size();
            for (int i = 0; i < size; i++) {
                RawContactId item = (RawContactId) favoriteRows.get(i);
                EntryPoints.checkMainThread();
                // Every row must be starred, since checkArgument throws otherwise. Each row also
                // needs at least one channel, because the first channel is read unconditionally.
                Preconditions.checkArgument(item.starred);
                ImmutableListBuilder channelsBuilder = ImmutableList.builder();
                Channel previous = (Channel) item.channels.get(0);
                channelsBuilder.add(previous);
                // Worked example: with voice channels A and B and video channel V, where A is
                // reachable, [A, B, V] becomes [A, A(3), B, V]. B gets no copy because it is
                // followed by V.
                int index = 1;
                // Adds a technology 3 copy after each non-video channel that is followed by another non-video one.
                while (index < item.channels.size()) {
                    Channel current = (Channel) item.channels.get(index);
                    if (!previous.isVideoTechnology() && !current.isVideoTechnology()
                            && mutator.capabilityChecker.isReachableNumber(context, previous.number)) {
                        ChannelBuilder copy = previous.toBuilder();
                        copy.setTechnology(3);
                        channelsBuilder.add(copy.build());
                    }
                    channelsBuilder.add(current);
                    index++;
                    previous = current;
                }
                // The last channel gets the same copy when it is non-video and reachable, because
                // the loop only copies a channel that is followed by another. For example, [A, B]
                // with both reachable becomes [A, A(3), B, B(3)].
                if (!previous.isVideoTechnology() && mutator.capabilityChecker.isReachableNumber(context, previous.number)) {
                    ChannelBuilder copy = previous.toBuilder();
                    copy.setTechnology(3);
                    channelsBuilder.add(copy.build());
                }
                SpeedDialItemBuilder itemBuilder = item.toBuilder();
                itemBuilder.setChannels(channelsBuilder.build());
                itemsBuilder.add(itemBuilder.build());
            }
            ImmutableList items = itemsBuilder.build();
            // This second pass runs over the rows already expanded above. For example, an
            // unreachable voice channel B followed by a video channel V goes from [B, V] to [B,
            // B(4), V].
            if (newContent.shouldInsertRttChannel) {
                FavoritesAdapter favoritesAdapter = this.adapter;
                EntryPoints.checkMainThread();
                ImmutableListBuilder rowsBuilder = ImmutableList.builder();
                int count = ((ArrayReadOnlyList) items).size;
                for (int i = 0; i < count; i++) {
                    RawContactId item = (RawContactId) items.get(i);
                    EntryPoints.checkMainThread();
                    Preconditions.checkArgument(item.starred);
                    ImmutableListBuilder channelsBuilder = ImmutableList.builder();
                    List channels = item.channels;
                    int channelCount = channels.size();
                    // Adds a technology 4 copy after every non-video channel.
                    for (int index = 0; index < channelCount; index++) {
                        Channel channel = (Channel) channels.get(index);
                        channelsBuilder.add(channel);
                        if (!channel.isVideoTechnology()) {
                            ChannelBuilder copy = channel.toBuilder();
                            copy.setTechnology(4);
                            channelsBuilder.add(copy.build());
                        }
                    }
                    SpeedDialItemBuilder itemBuilder = item.toBuilder();
                    itemBuilder.setChannels(channelsBuilder.build());
                    rowsBuilder.add(itemBuilder.build());
                }
                favoritesAdapter.setFavorites(rowsBuilder.build());
            } else {
                this.adapter.setFavorites(items);
            }
        }
        // Suggestions are replaced whether or not a context exists, and they must be set before
        // the diff reads getSuggestions().
        adapter.suggestedContacts = newContent.speedDialLoaderContents.suggestedContacts;
        // The diff is dispatched after both lists have changed, so a single set of adapter updates
        // covers favorites and suggestions together.
        DiffCalculator.calculateDiff(new FavoritesDiffCallback(
                orig,
                before,
                adapter.getFavorites(),
                adapter.getSuggestions())).dispatchUpdatesTo(adapter);
        // An empty list shows a prompt whose action starts PickContactRunnable; the picked contact
        // comes back through onActivityResult.
        if (adapter.getItemCount() == 0) {
            scrollView.setVisibility(View.VISIBLE);
            emptyContentView.setAction(
                    2132018547,
                    new PickContactRunnable(this));
            emptyContentView.setDescription(2132018548);
        } else {
            scrollView.setVisibility(View.GONE);
        }
        // When the first favorite changed, hide the visible call action subtitles and icons of the following rows.
        List now = adapter.getFavorites();
        // This requires both lists to be non-empty with differing first rows. For example, old [X,
        // Y] and new [Y, X] qualify, while filling an empty list does not. Child 0 is skipped.
        if (!orig.isEmpty() && !now.isEmpty() && !((RawContactId) orig.get(0)).equals(now.get(0))) {
            for (int i = 1; i < recyclerView.getChildCount(); i++) {
                View view = recyclerView.getChildAt(i);
                if (view != null) {
                    View subtitle = view.findViewById(R.id.contact_tile_call_action_subtitle);
                    View icon = view.findViewById(R.id.contact_tile_call_action_icon);
                    if (subtitle != null && subtitle.getVisibility() == View.VISIBLE) {
                        subtitle.setVisibility(View.GONE);
                    }
                    if (icon != null && icon.getVisibility() == View.VISIBLE) {
                        icon.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Builds the fragment's view: the favorites and suggestions list, and the empty (or permission)
     * message shown in its place; and what the list's tiles hand their taps, menus and drags to.
     */
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Context context = fragment.getContext();
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.speed_dial_fragment, container, false);
        recyclerView = view.findViewById(R.id.speed_dial_recycler_view);
        scrollView = view.findViewById(R.id.empty_content_scroll);
        emptyContentView = view.findViewById(R.id.empty_content_view);
        // Both loaders are created here, which is why onDuoStateChanged and onActivityResult
        // depend on onCreateView having run.
        uiItemLoader = CallbackRegistrar.create(fragment, "SpeedDialFragmentPeer.uiItemLoader");
        contactLoader = CallbackRegistrar.create(fragment, "SpeedDialFragmentPeer.contactLoader");
        helper = new SpeedDialPeerHelper(this, speedDialLoaderConfig);
        shortcutHelper = new ShortcutUpdater(context, listeningExecutor);
        // The supplier lambda captures and returns this call's root view.
        touchCallback = new SpeedDialTileAdapter(context, eventLogger, fragment.getFragmentManager(),
                new FavoriteMenuActions(this), new FavoriteMenuHelper(), () -> view, recyclerView);
        adapter = new FavoritesAdapter(context, touchCallback, favoriteActions, helper);
        // The same ItemTouchHelper is stored on the adapter and is attached to the recycler view
        // only after the adapter is set.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new FavoriteDragCallback(context, adapter));
        adapter.itemTouchHelper = itemTouchHelper;
        recyclerView.f(new ScrollToggleLayoutManager(context));
        recyclerView.d(adapter);
        itemTouchHelper.attach(recyclerView);
        return view;
    }

    /**
     * While shown, the speed dial follows the contacts and the video calling state: it loads now and
     * again on each change.
     */
    public final void onResume() {
        // The observer also watches descendant URIs, because notifyForDescendants is true.
        fragment.getContext().getContentResolver().registerContentObserver(
                ContactsContract.Contacts.CONTENT_URI, true, contentObserver);
        duoManager.addStateListener(refreshListener);
        // Loads immediately instead of waiting for a change; if dirty is false, the flag consumes
        // this call instead.
        onDuoStateChanged();
    }

    /** On leaving, the launcher's shortcuts are brought in line with the favorites shown. */
    public final void onPause() {
        fragment.getContext().getContentResolver().unregisterContentObserver(contentObserver);
        duoManager.removeStateListener(refreshListener);
        // Shortcuts follow whatever favorites the adapter last received.
        refreshShortcuts();
    }

    /** The contact picked from the empty list's prompt becomes a favorite. */
    public final void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // A favorite is added only for a successful PickContactRunnable request that carries a
        // data URI; cancelled or empty results are ignored.
        if (requestCode == PickContactRunnable.REQUEST_CODE && resultCode == android.app.Activity.RESULT_OK
                && data != null && data.getData() != null) {
            // This takes the same add path as AddFavoriteClickListener, but with the picked
            // contact URI instead of a phone data row URI.
            contactLoader.listen(fragment.getContext(), uiItemMutator.addFavorite(data.getData()),
                    result -> contactAddHandler.onFavoriteAdded((AddFavoriteResult) result),
                    AddFavoriteFailureListener.INSTANCE);
        }
    }
}
