/*
 * Shows voicemails in a RecyclerView backed by a CallLogAdapter, and on API 26 and later only the
 * archived or only the unarchived ones, as the show_archived_voicemails argument picks. The
 * lifecycle callbacks build on one another: onAttach pulls dependencies, onCreate reads arguments
 * and saved state and creates the four CallbackRegistrars, onCreateView builds the views, and
 * onActivityCreated creates the contact cache and adapter, runs the first fetch and registers
 * voicemail status observers. onResume registers observers, a headset receiver and the per-minute
 * refresh, and onPause releases them. The refreshDataRequired flag decides whether refreshCallLog
 * requeries or only rebinds the rows.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.VoicemailContract;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.dialer.app.calllog.CallLogNotificationsService;
import com.android.dialer.widget.emptycontentview.EmptyContentView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class VisualVoicemailCallLogFragment extends Fragment2 implements CallFetcher, ContentVisibilityListener {
   public static final Logger5 logger = Logger5.forClassName("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment");
   public final Handler handler = new Handler();
   /**
    * The three observers are separate VoicemailContentObserver instances, so each can be
    * registered on its own URI and unregistered alone: call log and contacts in onResume and
    * onPause, voicemail status in onActivityCreated and onDetach.
    */
   private final ContentObserver callLogObserver = new VoicemailContentObserver(this);
   private final ContentObserver contactsObserver = new VoicemailContentObserver(this);
   private final ContentObserver voicemailStatusObserver = new VoicemailContentObserver(this);
   private final FragmentHolder2 headlessListener = new FragmentHolder2(this);
   private Clock clock;
   /**
    * Set in onCreate and after a call log permission grant; refreshCallLog reads it to choose a
    * full refetch over a rebind, then clears it.
    */
   public boolean refreshDataRequired;
   /**
    * The permission state seen at the last onResume, saved across recreation, so onResume can
    * detect a grant that happened while the fragment was away.
    */
   private boolean hasReadCallLogPermission;
   public RecyclerView recyclerView;
   public CallLogAdapter callLogAdapter;
   private BindingProvider archiveEnabledSupplier;
   private boolean showArchived;
   /**
    * Non-null while a minute-boundary refresh is scheduled; scheduleRefreshEveryMinute does
    * nothing until it is null again, and onPause cancels and nulls it.
    */
   public ListenableFuture pendingRefreshFuture;
   private ContactInfoCache voicemailFetchCoordinator;
   private ListeningScheduledExecutorService scheduledExecutor;
   public ContactEventLogger analyticsLogger;
   private CallbackRegistrar preSyncStatusListener;
   private CallbackRegistrar archivedVoicemailListener;
   private CallbackRegistrar voicemailListener;
   private VisualVoicemailFetcher fetcher;
   private VoicemailStatusDataService archiveStatusProvider;
   /**
    * Last archived count shown in the archive row; it is saved and restored so the row title can
    * be filled in onCreateView before a new count arrives.
    */
   private int archivedVoicemailCount;
   private View archiveActionRow;
   public ScrollView scrollView;
   private CallLogCache playbackPresenter;
   private ModalAlertManager headerPresenter;
   private MetricEvents contactInfoLookup;
   private VoicemailPlaybackPresenter voicemailPlaybackPresenter;
   private CallbackRegistrar displayUpdateListener;
   public EmptyContentView emptyContentView;
   private FlagReader featureFlags;
   private LinearLayoutManager itemDecoration;
   private VoicemailStatusMonitor voicemailStatusMonitor;
   private ContactInfoHelperFactory contactsProvider;
   private ViewGroup contentContainer;
   /**
    * Starts true, matching the default hint, and lets setUserVisibleHint act only when the value
    * really changes.
    */
   private boolean userVisibleHint = true;

   public static VisualVoicemailCallLogFragment newInstance(boolean showArchived) {
      VisualVoicemailCallLogFragment fragment = new VisualVoicemailCallLogFragment();
      Bundle arguments = new Bundle();
      // onCreate reads this key back, defaulting to false when it is absent.
      arguments.putBoolean("show_archived_voicemails", showArchived);
      fragment.setArguments(arguments);
      return fragment;
   }

   // Shows either a permission request or the plain empty message in the empty view.
   private void showPermissionRationale() {
      Activity2 activity = this.getActivity();
      // getActivity returns null while the fragment is detached, and the empty view needs no
      // update then.
      if (activity == null) {
         return;
      }
      if (!PermissionUtil.hasCallLogReadPermissions(activity)) {
         // Without call log access the empty view asks for the permission, and its action button
         // triggers RequestPermissionClickListener.
         this.emptyContentView.setDescription(2132018256);
         this.emptyContentView.setAction(2132018258, new RequestPermissionClickListener(this));
         return;
      }
      this.emptyContentView.setDescription(2132017413);
      this.emptyContentView.hideAction();
   }

   private boolean isArchiveEnabled() {
      // The supplier yields a Boolean that is unboxed here, so a null value would throw.
      return (Boolean)this.archiveEnabledSupplier.a();
   }

   // Refreshes the call log once the fragment becomes visible to the user.
   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      // Repeated calls with the same value are ignored, so the call log is not refetched each time
      // the hint is set again.
      if (this.userVisibleHint != isVisibleToUser) {
         this.userVisibleHint = isVisibleToUser;
         // While not resumed, nothing is fetched here; onResume calls refreshCallLog itself.
         if (isVisibleToUser && this.isResumed()) {
            this.refreshCallLog();
         }
      }

   }

   @Override
   public void fetchCalls() {
      // A finishing or missing activity has no use for the result, so the fetch is skipped and
      // only logged.
      if (this.getActivity() != null && !this.getActivity().isFinishing()) {
         VisualVoicemailFetcher fetcher = this.fetcher;
         VoicemailSelectionBuilder selectionBuilder = VoicemailSelection.builder();
         // The archived column is compared only on API 26 and later; older devices get no filter
         // and see all voicemails. With showArchived true the clause is archived = 1, otherwise
         // archived = 0.
         if (Build.VERSION.SDK_INT >= 26) {
            selectionBuilder.and(VoicemailSelection.column("archived").compare("=", this.showArchived ? 1 : 0));
         }
         VoicemailSelection selection = selectionBuilder.build();
         // The query runs on the fetcher's background executor; the registrar delivers the result
         // to VoicemailFetchListener or the error to VoicemailFetchErrorHandler, tied to this
         // fragment's context.
         this.voicemailListener.listen(this.getContext(), fetcher.backgroundExecutor.submit(Callables.wrapCallable(new VoicemailQueryCallable(fetcher, selection))), new VoicemailFetchListener(this), VoicemailFetchErrorHandler.INSTANCE);
         // The parent is told a fetch started only when one implements FetchStartedListener;
         // getParent returning null means no such parent.
         if (FragmentUtils.getParent(this, FetchStartedListener.class) != null) {
            ((FetchStartedListener)FragmentUtils.getParentUnsafe(this, FetchStartedListener.class)).onFetchStarted();
         }

      } else {
         LogBuilder logApi = (LogBuilder)logger.atInfo();
         logApi.X("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment", "fetchCalls", 511, "VisualVoicemailCallLogFragment.java");
         logApi.q("ignore fetch calls since activity not available");
      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      if (requestCode == 1) {
         // A value of 0 is PackageManager.PERMISSION_GRANTED; only the first result is checked,
         // and an empty array is ignored. No fetch runs here; the flag makes the next
         // refreshCallLog, for example from onResume, requery.
         if (grantResults.length > 0 && grantResults[0] == 0) {
            this.refreshDataRequired = true;
         }
      } else if (requestCode == 2) {
         // For request code 2 the sync broadcast is sent whatever the grant results are, and
         // setPackage keeps it within this app's own package.
         Intent intent = new Intent("android.provider.action.SYNC_VOICEMAIL");
         intent.setPackage(this.getContext().getPackageName());
         this.getContext().sendBroadcast(intent);
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(2131623997, container, false);
      this.recyclerView = view.findViewById(2131428253);
      // Only the bottom padding is replaced, with a dimension resource; start, top and end keep
      // their layout values.
      this.recyclerView.setPaddingRelative(this.recyclerView.getPaddingStart(), this.recyclerView.getPaddingTop(), this.recyclerView.getPaddingEnd(), this.getResources().getDimensionPixelSize(2131165535));
      if (this.featureFlags.getBoolean("is_call_log_item_anim_null", false)) {
         this.recyclerView.ao();
      }

      this.recyclerView.o = true;
      this.recyclerView.at(new JankScrollListener(this.contactInfoLookup, MetricEvents.oldCallLogJank));
      this.itemDecoration = new LinearLayoutManager();
      this.recyclerView.f(this.itemDecoration);
      this.scrollView = view.findViewById(2131427826);
      this.emptyContentView = this.scrollView.findViewById(2131427825);
      this.emptyContentView.setImage(2131231137);
      this.contentContainer = view.findViewById(2131428089);
      this.headerPresenter = new ModalAlertManager(LayoutInflater.from(this.getContext()), this.contentContainer, this);
      if (this.isArchiveEnabled()) {
         this.archiveActionRow = view.findViewById(2131428380);
         LayoutInflater.from(this.getActivity()).inflate(2131623972, (ViewGroup)this.archiveActionRow);
         this.setArchiveActionTitleCount(this.archivedVoicemailCount);
         this.archiveActionRow.setOnClickListener(new ArchiveFolderClickListener(this));
         // The row is GONE (8) in the archived view and VISIBLE (0) in the main view, so the
         // archive entry point appears only where unarchived voicemails are listed.
         this.archiveActionRow.setVisibility(true == this.showArchived ? 8 : 0);
         if (!this.showArchived) {
            // This looks up the same view id as recyclerView, so the top padding lands on the list
            // itself while the archive row is shown.
            View listView = view.findViewById(2131428253);
            listView.setPaddingRelative(listView.getPaddingStart(), this.getResources().getDimensionPixelSize(2131165988), listView.getPaddingEnd(), listView.getPaddingBottom());
         }
      }

      return view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // Runs after onCreateView has set emptyContentView, which showPermissionRationale writes to.
      this.showPermissionRationale();
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      Logger5 rootLogger = logger;
      LogBuilder logApi = (LogBuilder)rootLogger.atInfo();
      logApi.X("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment", "onActivityCreated", 349, "VisualVoicemailCallLogFragment.java");
      logApi.q("enter");
      Activity2 activity = this.getActivity();
      // The playback presenter is a single static instance, created lazily and then re-initialised
      // with this activity and saved state each time the activity is created.
      if (VoicemailPlaybackPresenter.instance == null) {
         VoicemailPlaybackPresenter.instance = new VoicemailPlaybackPresenter(activity);
      }
      VoicemailPlaybackPresenter.instance.init(activity, savedInstanceState);
      this.voicemailPlaybackPresenter = VoicemailPlaybackPresenter.instance;
      // Voicemail status can only be observed by the default dialer holding read-voicemail
      // permission; otherwise the observer is never registered and only a warning is logged.
      if (PhoneAccountUtils.isDefaultDialer(this.getContext()) && PermissionUtil.hasReadVoicemailPermissions(this.getContext())) {
         this.getActivity().getContentResolver().registerContentObserver(VoicemailContract.Status.CONTENT_URI, true, this.voicemailStatusObserver);
      } else {
         LogBuilder warningApi = (LogBuilder)rootLogger.atWarning();
         warningApi.X("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment", "onActivityCreated", 361, "VisualVoicemailCallLogFragment.java");
         warningApi.q("not default dialer or missing voicemail permissions");
      }

      super.onActivityCreated(savedInstanceState);
      String tag = CountryIsoUtil.getCurrentCountryIso(this.getActivity());
      FragmentActivityHost fragmentManager = this.getChildFragmentManager();
      // Looking the headless fragment up by tag first means a recreated fragment reuses the one
      // already in the child fragment manager instead of adding a second one; its cache feeds the
      // ContactInfoCache below.
      ExpirableCacheHeadlessFragment headlessFragment = (ExpirableCacheHeadlessFragment)fragmentManager.findFragmentByTag("ExpirableCacheHeadlessFragment");
      if (headlessFragment == null) {
         headlessFragment = new ExpirableCacheHeadlessFragment();
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.add(headlessFragment, "ExpirableCacheHeadlessFragment");
         transaction.commit();
      }

      this.voicemailFetchCoordinator = new ContactInfoCache(headlessFragment.cache, this.contactsProvider.create(tag), this.headlessListener);
      // The parent ActionModeStateListener comes from getParent and may be null when no ancestor
      // implements it.
      this.callLogAdapter = new CallLogAdapter(this.getActivity(), this.recyclerView, this, (ActionModeStateListener)FragmentUtils.getParent(this, ActionModeStateListener.class), this.playbackPresenter, this.voicemailFetchCoordinator, this.voicemailPlaybackPresenter, new FilteredNumberAsyncQueryHandler(this.getActivity()));
      this.recyclerView.d(this.callLogAdapter);
      // The first fetch must follow recyclerView.d(callLogAdapter), since VoicemailFetchListener
      // fills this adapter.
      this.fetchCalls();
      if (this.isArchiveEnabled()) {
         // The archived view puts the adapter in archived mode; the main view instead enables its
         // archive action. Both stay off when archiving is disabled.
         if (this.showArchived) {
            this.callLogAdapter.archivedVoicemailsMode = true;
         } else {
            this.callLogAdapter.archiveActionEnabled = true;
         }
      }

      // Restores the expanded row and the multi-select state of the adapter.
      CallLogAdapter adapter = this.callLogAdapter;
      if (savedInstanceState != null) {
         // Missing keys give -1 for position and row id and false for select-all mode. Each saved
         // URI is turned back into its id with idFromUri, so a list of two URIs yields two entries
         // in selectedItems, keyed by those ids.
         adapter.expandedPosition = savedInstanceState.getInt("expanded_position", -1);
         adapter.expandedRowId = savedInstanceState.getLong("expanded_row_id", -1L);
         int i = 0;
         adapter.selectAllMode = savedInstanceState.getBoolean("select_all_mode_checked", false);
         ArrayList<String> selectedUris = savedInstanceState.getStringArrayList("action_mode_selected_items");
         if (selectedUris != null) {
            LogBuilder restoreApi = (LogBuilder)CallLogAdapter.logger.atInfo();
            restoreApi.X("com/android/dialer/app/calllog/CallLogAdapter", "onRestoreInstanceState", 601, "CallLogAdapter.java");
            restoreApi.log("restored selectedItemsList:%d", selectedUris.size());
            // updateActionMode runs only when at least one selection was restored; an empty saved
            // list leaves the action mode alone.
            if (!selectedUris.isEmpty()) {
               for (; i < selectedUris.size(); i++) {
                  String uri = selectedUris.get(i);
                  int id = CallLogAdapter.idFromUri(uri);
                  LogBuilder itemApi = (LogBuilder)CallLogAdapter.logger.atInfo();
                  itemApi.X("com/android/dialer/app/calllog/CallLogAdapter", "onRestoreInstanceState", 607, "CallLogAdapter.java");
                  itemApi.log("restoring selected index %d, id=%d, uri=%s ", i, id, uri);
                  adapter.selectedItems.put(id, uri);
               }
               LogBuilder doneApi = (LogBuilder)CallLogAdapter.logger.atInfo();
               doneApi.X("com/android/dialer/app/calllog/CallLogAdapter", "onRestoreInstanceState", 611, "CallLogAdapter.java");
               doneApi.log("restored selectedItems %s", adapter.selectedItems.toString());
               adapter.updateActionMode();
            }
         }
      }

      // The monitor shares the adapter's alert manager and the header presenter, so status alerts
      // can appear in either place.
      this.voicemailStatusMonitor = new VoicemailStatusMonitor(this, this.callLogAdapter.alertManager, this.headerPresenter);
      if (PhoneAccountUtils.isDefaultDialer(this.getContext()) && PermissionUtil.hasReadVoicemailPermissions(this.getContext())) {
         this.getActivity().getContentResolver().registerContentObserver(VoicemailContract.Status.CONTENT_URI, true, this.voicemailStatusMonitor.statusObserver);
      } else {
         LogBuilder warningApi = (LogBuilder)logger.atWarning();
         warningApi.X("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment", "onActivityCreated", 380, "VisualVoicemailCallLogFragment.java");
         warningApi.q("read voicemail permission unavailable.");
      }
   }

   @Override
   public void onResume() {
      Logger5 rootLogger = logger;
      LogBuilder logApi = (LogBuilder)rootLogger.atInfo();
      logApi.X("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment", "onResume", 398, "VisualVoicemailCallLogFragment.java");
      logApi.q("enter");
      super.onResume();
      boolean callLogPermissionGranted = PermissionUtil.hasCallLogReadPermissions(this.getActivity());
      // Only a change from denied to granted forces a refetch and refreshes the empty view; a
      // permission that was already held does neither.
      if (!this.hasReadCallLogPermission && callLogPermissionGranted) {
         this.refreshDataRequired = true;
         this.showPermissionRationale();
      }

      ContentResolver resolver = this.getActivity().getContentResolver();
      if (PermissionUtil.hasCallLogReadPermissions(this.getContext())) {
         resolver.registerContentObserver(CallLog.CONTENT_URI, true, this.callLogObserver);
      } else {
         LogBuilder warningApi = (LogBuilder)rootLogger.atWarning();
         warningApi.X("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment", "onResume", 415, "VisualVoicemailCallLogFragment.java");
         warningApi.q("call log permission not available");
      }

      if (PermissionUtil.hasContactsPermissions(this.getContext())) {
         resolver.registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, this.contactsObserver);
      } else {
         LogBuilder warningApi = (LogBuilder)rootLogger.atWarning();
         warningApi.X("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment", "onResume", 423, "VisualVoicemailCallLogFragment.java");
         warningApi.q("contacts permission not available.");
      }

      // Stored after both checks so the next onResume compares against this resume's state.
      this.hasReadCallLogPermission = callLogPermissionGranted;
      // Emptying the static blocked-number cache means block status is looked up afresh for the
      // rows this resume shows.
      FilteredNumberAsyncQueryHandler.blockedNumberCache.clear();
      this.refreshCallLog();
      CallLogAdapter adapter = this.callLogAdapter;
      adapter.pendingRowUpdates.clear();
      if (PermissionUtil.hasContactsPermissions(adapter.context)) {
         ContactInfoCache contactInfoCache = adapter.contactInfoCache;
         // Starts the contact lookup shortly if it is not running yet.
         if (contactInfoCache.queryThread == null) {
            // The 1000 ms delay gives the first screen time to show before contact lookups start;
            // nothing is queued if the lookup thread already exists.
            contactInfoCache.handler.sendEmptyMessageDelayed(2, 1000L);
         }
      }
      adapter.isSpamEnabled = SpamComponent.get(adapter.context).spamSettings().isEnabled();
      adapter.videoCallRegistry.registerListener(adapter);
      adapter.n();
      // Must come after refreshCallLog and is matched by the cancel in onPause, so one
      // minute-boundary refresh is pending while resumed.
      this.scheduleRefreshEveryMinute();
      // onVisible runs here because setUserVisibleHint only refreshes; it does not call onVisible.
      if (getUserVisibleHint()) {
         this.onVisible();
      }

      WiredHeadsetManager headsetManager = this.voicemailPlaybackPresenter.voicemailAudioManager.wiredHeadsetManager;
      IntentFilter filter = new IntentFilter("android.intent.action.HEADSET_PLUG");
      // Registered on every resume and unregistered in onPause, so the headset receiver is only
      // active in the foreground.
      headsetManager.context.registerReceiver(headsetManager.receiver, filter);
      VoicemailStatusMonitor statusMonitor = this.voicemailStatusMonitor;
      statusMonitor.resumed = true;
      // A status change seen while paused is held as pendingUpdate and applied once the monitor is
      // resumed.
      if (statusMonitor.pendingUpdate) {
         statusMonitor.updateStatus();
      }
   }

   @Override
   public void onPause() {
      LogBuilder logApi = (LogBuilder)logger.atInfo();
      logApi.X("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment", "onPause", 448, "VisualVoicemailCallLogFragment.java");
      logApi.q("enter");
      VoicemailPlaybackPresenter presenter = this.voicemailPlaybackPresenter;
      WiredHeadsetManager headsetManager = presenter.voicemailAudioManager.wiredHeadsetManager;
      // Balances the registerReceiver in onResume; unregistering without a matching register would
      // throw.
      headsetManager.context.unregisterReceiver(headsetManager.receiver);
      Activity presenterActivity = presenter.activity;
      // Playback keeps going only across a configuration change of a prepared player.
      if (presenterActivity == null || !presenter.isPrepared || !presenterActivity.isChangingConfigurations()) {
         presenter.pause(false);
      }

      VoicemailStatusMonitor statusMonitor = this.voicemailStatusMonitor;
      statusMonitor.resumed = false;
      // A status change that arrived while resumed but was not yet applied is dropped here instead
      // of being applied later.
      statusMonitor.pendingUpdate = false;
      this.getActivity().getContentResolver().unregisterContentObserver(this.callLogObserver);
      this.getActivity().getContentResolver().unregisterContentObserver(this.contactsObserver);
      // Matches the onVisible call in onResume, so new voicemails are marked old and the volume
      // stream reset when a visible tab pauses.
      if (getUserVisibleHint()) {
         this.onNotVisible();
      }

      if (this.pendingRefreshFuture != null) {
         // Cancelling with interruption stops the scheduled check, and nulling the field lets the
         // next onResume schedule a fresh one.
         this.pendingRefreshFuture.cancel(true);
         this.pendingRefreshFuture = null;
      }

      CallLogAdapter adapter = this.callLogAdapter;
      // Queued row updates are handed to the row updater before the adapter stops listening and
      // clears its caches.
      if (!adapter.pendingRowUpdates.isEmpty()) {
         adapter.rowUpdater.flush(adapter.pendingRowUpdates.values());
      }
      adapter.videoCallRegistry.unregisterListener(adapter);
      adapter.contactInfoCache.stop();
      adapter.callLogCache.reset();
      // Every URI in hiddenItemUris is passed to deleteVoicemail, so voicemails hidden in the list
      // are deleted for real when the fragment pauses.
      for (Uri uri : (Set<Uri>)adapter.hiddenItemUris) {
         CallLogAsyncTaskUtil.deleteVoicemail(adapter.context, uri, null);
      }

      super.onPause();
   }

   @Override
   public void onDetach() {
      LogBuilder logApi = (LogBuilder)logger.atInfo();
      logApi.X("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment", "onDestroy", 470, "VisualVoicemailCallLogFragment.java");
      logApi.q("enter");
      // Everything needing the activity is skipped once the fragment is no longer added; only the
      // cursor release below runs in that case.
      if (this.isAdded()) {
         this.getActivity().getContentResolver().unregisterContentObserver(this.voicemailStatusMonitor.statusObserver);
         VoicemailPlaybackPresenter presenter = this.voicemailPlaybackPresenter;
         Activity2 activity = this.getActivity();
         // Any playback state kept for this activity is dropped, so onStart of a later instance
         // cannot apply it.
         if (presenter.savedStates.containsKey(activity)) {
            LogBuilder removeApi = (LogBuilder)VoicemailPlaybackPresenter.logger.atInfo();
            removeApi.X("com/android/dialer/app/calllog/VoicemailPlaybackPresenter", "onDestroy", 392, "VoicemailPlaybackPresenter.java");
            removeApi.q("remove state for destroyed activity");
            presenter.savedStates.remove(activity);
         }

         // The presenter is cleared only when it belongs to the activity being detached; state
         // owned by another activity is left alone and the mismatch is logged as severe.
         if (presenter.activity != activity) {
            LogBuilder warningApi = (LogBuilder)VoicemailPlaybackPresenter.logger.atSevere();
            warningApi.X("com/android/dialer/app/calllog/VoicemailPlaybackPresenter", "onDestroy", 397, "VoicemailPlaybackPresenter.java");
            warningApi.q("Destroying activity that is not current");
         } else {
            presenter.activity = null;
            presenter.playbackView = null;
            FetchResultHandler resultHandler = presenter.fetchResultHandler;
            if (resultHandler != null) {
               resultHandler.destroy();
               presenter.fetchResultHandler = null;
            }
         }

         VoicemailStatusMonitor statusMonitor = this.voicemailStatusMonitor;
         TelephonyManager telephonyManager = statusMonitor.context.getSystemService(TelephonyManager.class);
         for (VoicemailPhoneStateListener listener : (Collection<VoicemailPhoneStateListener>)statusMonitor.phoneStateListeners.values()) {
            // Listening with 0, TelephonyManager.LISTEN_NONE, stops every phone state listener the
            // monitor registered.
            telephonyManager.listen(listener, 0);
         }

         this.getActivity().getContentResolver().unregisterContentObserver(this.voicemailStatusObserver);
      }

      GroupingListAdapter adapter = this.callLogAdapter;
      if (adapter != null) {
         // Passing a null cursor empties the adapter's data; this runs even when the fragment was
         // not added.
         adapter.changeCursor(null);
      }

      super.onDetach();
   }

   @Override
   public void fetchArchivedCount() {
      Context context = this.getContext();
      // getContext is null once the fragment is detached; the count is then not requested. The
      // registrar uses the application context, and the result goes to
      // ArchivedVoicemailCountListener.
      if (context != null) {
         this.archivedVoicemailListener.listen(context.getApplicationContext(), this.fetcher.getArchivedVoicemailCount(), new ArchivedVoicemailCountListener(this), ArchivedVoicemailCountErrorHandler.INSTANCE);
      }

   }

   @Override
   public void setContentVisible(boolean visible) {
      this.callLogAdapter.n();
      BooleanCallback2 listener = (BooleanCallback2)FragmentUtils.getParent(this, BooleanCallback2.class);
      // The container is VISIBLE (0) or GONE (8), and the parent, if it implements
      // BooleanCallback2, is told the opposite: false when content shows, true when it is hidden,
      // and only while the user can see this fragment.
      if (visible) {
         this.contentContainer.setVisibility(0);
         if (listener != null && getUserVisibleHint()) {
            listener.onResult(false);
         }
      } else {
         this.contentContainer.setVisibility(8);
         if (listener != null && getUserVisibleHint()) {
            listener.onResult(true);
         }
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      LogBuilder logApi = (LogBuilder)logger.atInfo();
      logApi.X("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment", "onCreate", 187, "VisualVoicemailCallLogFragment.java");
      logApi.q("enter");
      super.onCreate(savedInstanceState);
      Bundle arguments = this.arguments;
      // Defaults to the main, unarchived view when the argument is missing.
      this.showArchived = arguments.getBoolean("show_archived_voicemails", false);
      this.refreshDataRequired = true;
      if (savedInstanceState != null) {
         this.hasReadCallLogPermission = savedInstanceState.getBoolean("has_read_call_log_permission", false);
         // refreshDataRequired starts true, so a new fragment fetches on its first refresh; saved
         // state can override it, keeping false if data was already loaded.
         this.refreshDataRequired = savedInstanceState.getBoolean("refresh_data_required", this.refreshDataRequired);
         this.archivedVoicemailCount = savedInstanceState.getInt("archived_voicemails_count", 0);
      }

      // The four registrars must exist before fetchCalls, fetchArchivedCount, onVisible or
      // scheduleRefreshEveryMinute call listen on them, which onCreate ensures by running before
      // all of them. Each registrar gets a distinct name in the activity's fragment manager.
      this.preSyncStatusListener = CallbackRegistrar.create(this.getActivity().getSupportFragmentManager(), "VisualVoicemailCallLogFragment.preSyncVoicemailStatusCheck");
      this.displayUpdateListener = CallbackRegistrar.create(this.getActivity().getSupportFragmentManager(), "VisualVoicemailCallLogFragment.displayUpdateUiListener");
      this.archivedVoicemailListener = CallbackRegistrar.create(this.getActivity().getSupportFragmentManager(), "VisualVoicemailCallLogFragment.archivedvoicemailListener");
      this.voicemailListener = CallbackRegistrar.create(this.getActivity().getSupportFragmentManager(), "VisualVoicemailCallLogFragment.voicemailListener");
   }

   public void refreshCallLog() {
      if (this.refreshDataRequired) {
         ContactInfoCache contactInfoCache = this.voicemailFetchCoordinator;
         // Bumping the generation counter and stopping the lookup come before the refetch, so
         // lookups started for the previous data are halted.
         contactInfoCache.expirableCache.generation.incrementAndGet();
         contactInfoCache.stop();
         this.fetchCalls();
         // The archived count feeds only the archive row, which exists only in the main view, so
         // it is fetched only there and only when archiving is enabled.
         if (this.isArchiveEnabled() && !this.showArchived) {
            this.fetchArchivedCount();
         }

         this.refreshDataRequired = false;
      } else {
         // Without a pending refetch the rows are only rebound to the data already loaded.
         this.callLogAdapter.n();
      }

   }

   // Schedules the next refresh at the start of the next minute.
   public void scheduleRefreshEveryMinute() {
      // A non-null future means a refresh is already pending, so only one is scheduled at a time.
      if (this.pendingRefreshFuture == null) {
         long nowMillis = this.clock.getStartMillis();
         // The delay runs up to the next minute boundary: at 125,000 ms the remainder is 5,000, so
         // the task runs 55,000 ms later, at 180,000. Exactly on a boundary, such as 120,000, the
         // delay is a full 60,000 ms rather than zero.
         this.pendingRefreshFuture = this.scheduledExecutor.schedule(new VoicemailStatusCheckTask(this), 60000L - nowMillis % 60000L, TimeUnit.MILLISECONDS);
         // DisplayUpdateListener receives the outcome of the scheduled task, and
         // DisplayUpdateErrorHandler receives its failure or cancellation.
         this.displayUpdateListener.listen(this.getContext(), this.pendingRefreshFuture, new DisplayUpdateListener(this), new DisplayUpdateErrorHandler(this));
      }

   }

   /** Rebinds the rows, so their relative times stay current, and waits for the next minute. */
   public void updateDisplay() {
      this.callLogAdapter.n();
      this.scheduleRefreshEveryMinute();
   }

   /** Reads the voicemail status again; the monitor shows it now, or on the next resume. */
   public void checkVoicemailStatus() {
      this.voicemailStatusMonitor.onStatusChanged();
   }

   public void onVisible() {
      LogBuilder logApi = (LogBuilder)logger.atInfo();
      logApi.X("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment", "onVisible", 656, "VisualVoicemailCallLogFragment.java");
      logApi.q("enter");
      if (this.getActivity() != null && FragmentUtils.getParent(this, BooleanCallback2.class) != null) {
         BooleanCallback2 listener = (BooleanCallback2)FragmentUtils.getParentUnsafe(this, BooleanCallback2.class);
         ModalAlertManager alertManager = this.headerPresenter;
         // The parent receives true when the header presenter is null or its alert container has
         // no children, and false while an alert is shown.
         listener.onResult(!(alertManager != null ? alertManager.container.getChildCount() != 0 : false));
      }

      if (this.getActivity() != null) {
         // A missing activity skips the pre-sync status check, the tab-viewed event and the volume
         // stream change.
         this.preSyncStatusListener.listen(this.getContext(), this.archiveStatusProvider.preSyncVoicemailStatusCheck(), new VoicemailSyncStatusListener(this), VoicemailStatusErrorHandler.INSTANCE);
         this.analyticsLogger.logPrimaryEvent(DialerEventType.VVM_TAB_VIEWED);
         // Stream 0 is AudioManager.STREAM_VOICE_CALL, so the volume keys control that stream
         // while this tab is shown; onNotVisible resets it.
         this.getActivity().setVolumeControlStream(0);
      }

   }

   public void onNotVisible() {
      Logger5 rootLogger = logger;
      LogBuilder logApi = (LogBuilder)rootLogger.atInfo();
      logApi.X("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment", "onNotVisible", 674, "VisualVoicemailCallLogFragment.java");
      logApi.q("enter");
      if (this.getActivity() != null) {
         // Integer.MIN_VALUE is AudioManager.USE_DEFAULT_STREAM_TYPE, undoing the stream chosen in
         // onVisible.
         this.getActivity().setVolumeControlStream(Integer.MIN_VALUE);
         // New voicemails are marked old only when the keyguard is not restricting input, so
         // leaving the tab while the device is locked leaves them new.
         if (!this.getActivity().getSystemService(KeyguardManager.class).inKeyguardRestrictedInputMode()) {
            LogBuilder clearApi = (LogBuilder)rootLogger.atInfo();
            clearApi.X("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment", "onNotVisible", 681, "VisualVoicemailCallLogFragment.java");
            clearApi.q("clearing all new voicemails");
            CallLogNotificationsService.markAllNewVoicemailsAsOld(this.getActivity());
         }
      }

   }

   public void setArchiveActionTitleCount(int count) {
      LogBuilder logApi = (LogBuilder)logger.atInfo();
      logApi.X("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment", "setArchiveActionTitleCount", 775, "VisualVoicemailCallLogFragment.java");
      logApi.log("count: %s", count);
      this.archivedVoicemailCount = count;
      // archiveActionRow is only set in onCreateView when archiving is enabled, so this must not
      // be called before that or with archiving off.
      TextView archiveTitle = this.archiveActionRow.findViewById(2131427429);
      // The count is formatted into a string resource as decimal text, for example 3 becomes "3".
      archiveTitle.setText(this.getActivity().getResources().getString(2132018440, Integer.toString(this.archivedVoicemailCount)));
   }

   // Pulls the fragment's dependencies from the application component.
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.fetcher = AppComponent.get(context).visualVoicemailFetcher();
      this.archiveEnabledSupplier = AppComponent.get(context).archiveEnabledProvider();
      this.scheduledExecutor = AppComponent.get(context).scheduledExecutor();
      AppComponent.get(context).backgroundExecutor();
      // This reads getContext rather than the context parameter; super.onAttach has already run,
      // so the host context is available.
      this.playbackPresenter = AppComponent.get(this.getContext()).callLogCache();
      this.contactInfoLookup = AppComponent.get(context).metricEvents();
      this.analyticsLogger = AppComponent.get(context).contactEventLogger();
      this.clock = AppComponent.get(context).clock();
      this.featureFlags = AppComponent.get(this.getContext()).flagReader();
      this.contactsProvider = AppComponent.get(context).contactInfoHelperFactory();
      this.archiveStatusProvider = AppComponent.get(this.getContext()).voicemailStatusDataService();
   }

   @Override
   public void onStart() {
      LogBuilder logApi = (LogBuilder)logger.atInfo();
      logApi.X("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment", "onStart", 386, "VisualVoicemailCallLogFragment.java");
      logApi.q("enter");
      super.onStart();
      // A CallerIdManager is attached only when enabled for this context; otherwise the cache gets
      // null.
      CallerIdManager callerIdManager = CallerIdManager.isEnabled(this.getContext()) ? new CallerIdManager() : null;
      this.voicemailFetchCoordinator.callerIdManager = callerIdManager;
      VoicemailPlaybackPresenter presenter = this.voicemailPlaybackPresenter;
      Activity2 activity = this.getActivity();
      // State kept by onSaveInstanceState for an activity that was not the presenter's current one
      // is applied here once and then removed, so it is not applied twice.
      if (presenter.activity != activity && presenter.savedStates.containsKey(activity)) {
         LogBuilder initApi = (LogBuilder)VoicemailPlaybackPresenter.logger.atInfo();
         initApi.X("com/android/dialer/app/calllog/VoicemailPlaybackPresenter", "onStart", 364, "VoicemailPlaybackPresenter.java");
         initApi.q("init when activity starts");
         presenter.init(activity, (Bundle)presenter.savedStates.get(activity));
         presenter.savedStates.remove(activity);
      }
   }

   // Saves the fragment, adapter and playback state.
   @Override
   public void onSaveInstanceState(Bundle outState) {
      outState.putBoolean("has_read_call_log_permission", this.hasReadCallLogPermission);
      // These keys are read back in onCreate, and the adapter keys below are read back in
      // onActivityCreated.
      outState.putBoolean("refresh_data_required", this.refreshDataRequired);
      outState.putInt("archived_voicemails_count", this.archivedVoicemailCount);
      CallLogAdapter adapter = this.callLogAdapter;
      if (adapter != null) {
         outState.putInt("expanded_position", adapter.expandedPosition);
         outState.putLong("expanded_row_id", adapter.expandedRowId);
         outState.putBoolean("select_all_mode_checked", adapter.selectAllMode);
         ArrayList<String> selectedUris = new ArrayList<>();
         // Selections are saved as URIs in the adapter's key order; ids are not saved, since
         // onActivityCreated derives them again with idFromUri.
         if (adapter.selectedItems.size() > 0) {
            for (int i = 0; i < adapter.selectedItems.size(); i++) {
               int id = adapter.selectedItems.keyAt(i);
               String uri = (String)adapter.selectedItems.valueAt(i);
               LogBuilder itemApi = (LogBuilder)CallLogAdapter.logger.atInfo();
               itemApi.X("com/android/dialer/app/calllog/CallLogAdapter", "onSaveInstanceState", 580, "CallLogAdapter.java");
               itemApi.log("index %d, id=%d, uri=%s ", i, id, uri);
               selectedUris.add(uri);
            }
         }
         outState.putStringArrayList("action_mode_selected_items", selectedUris);
         LogBuilder savedApi = (LogBuilder)CallLogAdapter.logger.atInfo();
         savedApi.X("com/android/dialer/app/calllog/CallLogAdapter", "onSaveInstanceState", 586, "CallLogAdapter.java");
         savedApi.log("saved: %d, selectedItemsSize:%d", selectedUris.size(), adapter.selectedItems.size());
      }

      VoicemailPlaybackPresenter presenter = this.voicemailPlaybackPresenter;
      if (presenter != null) {
         Activity2 activity = this.getActivity();
         // Playback keys are written only while a media player exists, so the current clip
         // position can be read.
         if (presenter.mediaPlayer != null) {
            outState.putParcelable(VoicemailPlaybackPresenter.VOICEMAIL_URI_KEY, presenter.voicemailUri);
            outState.putBoolean(VoicemailPlaybackPresenter.IS_PREPARED_KEY, presenter.isPrepared);
            outState.putInt(VoicemailPlaybackPresenter.CLIP_POSITION_KEY, presenter.mediaPlayer.getCurrentPosition());
            outState.putBoolean(VoicemailPlaybackPresenter.IS_PLAYING_KEY, presenter.isPlaying);
            outState.putBoolean(VoicemailPlaybackPresenter.IS_SPEAKERPHONE_ON_KEY, presenter.isSpeakerphoneOn);
         }
         if (presenter.activity != activity) {
            // A copy of the whole bundle is kept for a non-current activity, so later changes to
            // outState do not affect it; onStart applies and removes it.
            presenter.savedStates.put(activity, new Bundle(outState));
            LogBuilder keepApi = (LogBuilder)VoicemailPlaybackPresenter.logger.atInfo();
            keepApi.X("com/android/dialer/app/calllog/VoicemailPlaybackPresenter", "onSaveInstanceState", 258, "VoicemailPlaybackPresenter.java");
            keepApi.q("keep state for non-current activity");
         }
      }
   }

   @Override
   public void onStop() {
      LogBuilder logApi = (LogBuilder)logger.atInfo();
      logApi.X("com/android/dialer/app/calllog/VisualVoicemailCallLogFragment", "onStop", 463, "VisualVoicemailCallLogFragment.java");
      logApi.q("enter");
      super.onStop();
      // Stops the contact lookup while not started; onResume starts it again with a delayed
      // message.
      this.voicemailFetchCoordinator.stop();
   }
}
