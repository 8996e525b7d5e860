/*
 * Holds the voicemail tab's state: the loaded entries, the one expanded row, the selected rows, a
 * status message and the promo. It turns that state into adapter rows. The click, long-press and
 * select handlers call toggleExpanded, toggleSelection, enterMultiSelect and expandEntry, then
 * updateAdapter. updateAdapter rebuilds the whole row list and diffs it into the adapter on the
 * main thread. bindPhoneAccount subscribes the promo, status and voicemail-list sources on
 * rpcScheduler, and startLoading refreshes them. Rows are identified throughout by the startMillis
 * of each entry's detail record.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.telecom.PhoneAccountHandle;
import android.view.ActionMode;
import android.view.View;
import android.widget.ScrollView;

import com.android.dialer.playback.CallRecordingPlayer;
import com.android.dialer.widget.emptycontentview.EmptyContentView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Stream;

/** Visual Voicemail tab view peer. Manages the voicemail entries. */
public final class VisualVoicemailFragmentPeer {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/voicemail/tab/impl/ui/VisualVoicemailFragmentPeer");

  public final ResultCallback4 archiveCallback = new ArchiveResultCallback();

  public final ResultCallback4 deleteCallback = new ArchiveConfirmationCallback(this);

  public final Activity2 fragment;

  public final ResultCallback4 fetchErrorCallback = new FetchErrorCallback(this);

  public final VoicemailStatusDataService entryViewFactory;

  private final DefaultPromoConfig promoDataSource;

  public final Tracer listeningExecutor;

  public final Context context;

  public final VisualVoicemailFragment activity;

  public final VoicemailProtoState config;

  public final ResultCallback4 transcriptionCallback =
      new TranscriptionResultCallback(this);

  public final VoicemailDataService dataService;

  public final FutureErrors fragmentHost;

  public final Scheduler3 rpcScheduler;

  public final AsyncTaskRunner futureCallbackRunner;

  public final PromoDataService promoDataService;

  public final NotificationChannelManagerCompatSync logger;

  public final PromoDataHolder phoneAccountSupplier;

  public final MetricEvents promoStateSupplier;

  public final ContactEventLogger eventLogger;

  public final EntryAdapter adapter;

  private final ActionMode.Callback selectionActionModeCallback;

  public final BindingProvider resourceFactory;

  /**
   * Current voicemail list. Lookups by id scan it for a detail whose startMillis matches.
   * updateEmptyView picks its branch from whether this list is empty.
   */
  public ImmutableList<VoicemailEntry> entries;

  /**
   * Promo model. onPromoAction refuses to act while it is empty, and the toolbar callback gets
   * true only while it is empty.
   */
  public Optional promoModel;

  /**
   * When present, updateAdapter maps it to a single row placed before all entry rows.
   */
  public Optional promoAccountOptional;

  public final ResultCallback4 promoCallback = new VoicemailShareCallback(this);

  /**
   * Starts true and is cleared by the first expandEntry call, so the auto-play or fetch happens at
   * most once for this peer.
   */
  public boolean autoExpandPending;

  /**
   * Present while the multi-select action mode is open. While it is, row clicks toggle selection
   * instead of expansion.
   */
  public Optional<ActionMode> actionMode;

  public final Set<Long> selectedIds;

  /**
   * Row id of the expanded entry. Only one row can be expanded at a time, because toggleExpanded
   * replaces it.
   */
  public Optional<Long> expandedEntryId;

  /**
   * Set by showDataError and showNetworkError and emptied by clearStatus. Each change rebuilds the
   * adapter rows.
   */
  public Optional<String> statusText;

  public final ViewBinder entryAdapterPresenter = new VoicemailEntryPresenter();

  public final ViewBinder promoPresenter = new ErrorBannerPresenter();

  public boolean loadingFlag;

  /**
   * Row ids whose count appears in the action mode title. toggleSelection adds or removes ids
   * here.
   */
  public final Set<Long> selectedEntryIds;

  private final ResultListener phoneAccountCallback = new FullscreenPromoCallback(this);

  private final ResultListener transcriptionStatusCallback = new ErrorStateCallback(this);

  public CallRecordingPlayer voicemailPlayer;

  public VisualVoicemailFragmentPeer(
      Context context,
      VisualVoicemailFragment activity,
      VoicemailProtoState config,
      VoicemailDataService dataService,
      VoicemailStatusDataService entryViewFactory,
      DefaultPromoConfig promoDataSource,
      Activity2 fragment,
      FutureErrors fragmentHost,
      Scheduler3 rpcScheduler,
      AsyncTaskRunner futureCallbackRunner,
      Tracer listeningExecutor,
      PromoDataService promoDataService,
      NotificationChannelManagerCompatSync logger,
      BindingProvider resourceFactory,
      PromoDataHolder phoneAccountSupplier,
      MetricEvents promoStateSupplier,
      ContactEventLogger eventLogger) {
    // The adapter compares rows by the id from SelectRowIdFunction, so the differ treats two
    // models with the same id as the same row.
    AdapterBuilder builder = new AdapterBuilder();
    builder.labelFunction = new PeerLabelFunction(this);
    unnamed.Function idFunction = SelectRowIdFunction.INSTANCE;
    // Ensures the equivalence is set only once on this builder.
    Preconditions3.checkState(builder.equivalence == null, "Equivalence is already set.");
    DefaultEquivalence equivalence = DefaultEquivalence.INSTANCE;
    builder.equivalence = new FunctionEquivalence(idFunction, equivalence);
    EntryFactory factory = EntryFactory.INSTANCE;
    builder.viewBinderFactory = InstanceProvider.b(factory);
    // A null label function stops construction here with the given message.
    Preconditions3.checkNotNull(builder.labelFunction, "No ViewBinder");
    this.adapter = new EntryAdapter(
        builder.labelFunction,
        builder.equivalence,
        builder.viewBinderFactory);
    this.selectionActionModeCallback = new MultiselectActionModeCallback(this);
    this.entries = ImmutableList.of();
    this.promoModel = Optional.empty();
    this.promoAccountOptional = Optional.empty();
    // Auto-expand stays armed until expandEntry first runs.
    this.autoExpandPending = true;
    this.actionMode = Optional.empty();
    this.selectedIds = new HashSet();
    this.expandedEntryId = Optional.empty();
    this.statusText = Optional.empty();
    this.loadingFlag = false;
    this.selectedEntryIds = new HashSet();
    this.context = context;
    this.activity = activity;
    this.config = config;
    this.dataService = dataService;
    this.entryViewFactory = entryViewFactory;
    this.promoDataSource = promoDataSource;
    this.fragment = fragment;
    this.fragmentHost = fragmentHost;
    this.rpcScheduler = rpcScheduler;
    this.futureCallbackRunner = futureCallbackRunner;
    this.listeningExecutor = listeningExecutor;
    this.promoDataService = promoDataService;
    this.logger = logger;
    this.resourceFactory = resourceFactory;
    this.phoneAccountSupplier = phoneAccountSupplier;
    this.promoStateSupplier = promoStateSupplier;
    this.eventLogger = eventLogger;
  }

  /**
   * A null presence record falls back to the default instance, so the URI is then parsed from the
   * default label.
   */
  public static Uri getVoicemailUri(VoicemailEntry entry) {
    PresenceSettingsRecord presence = entry.presenceRecord;
    if (presence == null) {
      presence = PresenceSettingsRecord.DEFAULT_INSTANCE;
    }
    return Uri.parse(presence.label);
  }

  /**
   * Looks up the string resource, stores it as the status and rebuilds the rows.
   */
  private final void setStatusText(int res) {
    String text = this.context.getString(res);
    this.statusText = Optional.of(text);
    updateAdapter();
  }

  /**
   * Linear scan for the first entry whose detail startMillis equals id. Returns that entry's
   * presence label as a String, not a parsed Uri, or empty when no entry matches.
   */
  public final Optional findUriForId(long id) {
    for (VoicemailEntry entry : (Iterable<VoicemailEntry>) this.entries) {
      RealtimeRow detail = entry.detail;
      if (detail == null) {
        detail = RealtimeRow.DEFAULT_INSTANCE;
      }
      if (detail.startMillis == id) {
        PresenceSettingsRecord presence = entry.presenceRecord;
        if (presence == null) {
          presence = PresenceSettingsRecord.DEFAULT_INSTANCE;
        }
        Optional of = Optional.of(presence.label);
        return of;
      }
    }
    return Optional.empty();
  }

  public final void showArchiveDialog(List selectedEntries) {
    // The positive button runs ArchiveConfirmClickListener with the chosen ids and the inflated
    // view. Both buttons are wrapped by listeningExecutor under a label.
    View view = View.inflate(this.fragment, R.layout.archive_voicemail_dialog, null);
    new AlertDialog.Builder(this.activity.getContext())
        .setCancelable(true).setView(view)
        .setPositiveButton(
            R.string.archive_voicemail_dialog_archive,
            listeningExecutor.wrap(new ArchiveConfirmClickListener(this, selectedEntries, view), "archive voicemail dialog positive button")).setNegativeButton(R.string.cancel, listeningExecutor.wrap(CancelDialogListener.INSTANCE, "archive voicemail dialog negative button")).show();
  }

  public final void archiveVoicemails(List selectedEntries) {
    LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
    logBuilder.withInjectedLogSite("com/android/dialer/voicemail/tab/impl/ui/VisualVoicemailFragmentPeer", "archiveVoicemails", 659, "VisualVoicemailFragmentPeer.java");
    logBuilder.log("Archiving %d voicemails", selectedEntries.size());
    // Ids with no matching entry are dropped here, so fewer URIs can be updated than the logged
    // selection size.
    List uris =
        (List)
            ((List<Long>) selectedEntries)
                .stream()
                .map(this::findUriForId)
                .filter(Optional::isPresent)
                .map(ParseStringUriFunction.INSTANCE)
                .collect(CollectorUtils.LIST_COLLECTOR);
    AsyncTaskRunner futureCallbackRunner = this.futureCallbackRunner;
    VoicemailDataService dataService = this.dataService;
    ListenableFuture archiveFuture;
    // Below API 26 nothing is written and an already-completed future is passed on, so
    // archiveCallback still runs.
    if (Build.VERSION.SDK_INT < 26) {
      archiveFuture = ImmediateFuture.NULL;
    } else {
      // Each URI gets its own content-resolver update that sets archived to "1". The batch then
      // completes through ArchiveResultCallable on the data service executor.
      List updates = new ArrayList();
      for (Uri uri : (List<Uri>) uris) {
        ContentValues values = new ContentValues();
        values.put("archived", "1");
        updates.add(
            ((VoicemailDataServiceImpl) dataService).contentResolver.update(uri, values, null, null));
      }
      VoicemailDataServiceImpl dataServiceImpl = (VoicemailDataServiceImpl) dataService;
      archiveFuture =
          FutureTransforms.whenAllSucceed(updates)
              .call(
                  Callables.wrapCallable(new ArchiveResultCallable(dataServiceImpl, updates)),
                  dataServiceImpl.executor);
    }
    // Failures are reported with the fixed message, and the result goes to archiveCallback.
    futureCallbackRunner.listen(
        AsyncTaskRequest.of(archiveFuture),
        FailureMessages.of("Failed to archive the selected voicemails!"),
        this.archiveCallback);
  }

  /**
   * Does nothing outside multi-select mode. The title shows the size of selectedEntryIds.
   */
  public final void updateSelectionTitle() {
    if (this.actionMode.isPresent()) {
      ActionMode mode = (ActionMode) this.actionMode.get();
      String selectCountString = this.fragment.getResources().getString(
          R.string.added_to_selection_count, Integer.toString(this.selectedEntryIds.size()));
      mode.setTitle(selectCountString);
    }
  }

  /**
   * Toggling the expanded id collapses it, and any other id becomes the only expanded row.
   * Example: with 7 expanded, toggling 7 leaves nothing expanded, while toggling 9 expands 9.
   */
  public final void toggleExpanded(long id) {
    if (this.expandedEntryId.isPresent() && id == ((Long) this.expandedEntryId.get()).longValue()) {
      this.expandedEntryId = Optional.empty();
    } else {
      this.expandedEntryId = Optional.of(id);
    }
    // voicemailPlayer must be assigned before this runs. The player is cleaned up, and the newly
    // expanded entry, if any, goes to MarkReadConsumer.
    clearStatus();
    this.voicemailPlayer.cleanUp2();
    getExpandedEntry().ifPresent(new MarkReadConsumer(this));
  }

  /**
   * Later calls return at once because the flag is cleared before any work is done.
   */
  public final void expandEntry(VoicemailEntry entry) {
    if (!this.autoExpandPending) {
      return;
    }
    this.autoExpandPending = false;

    PresenceSettingsRecord presence = entry.presenceRecord;
    if (presence == null) {
      presence = PresenceSettingsRecord.DEFAULT_INSTANCE;
    }
    // An enabled presence record plays the voicemail at once. Otherwise the data-error status is
    // shown and a fetch of the voicemail URI starts. Failures of that fetch are keyed by the row's
    // startMillis, and the result goes to fetchErrorCallback.
    if (presence.enabled) {
      clearStatus();
      playExpandedVoicemail();
    } else {
      showDataError();
      ListenableFuture future = this.dataService.fetchVoicemail(getVoicemailUri(entry));
      AsyncTaskRunner futureCallbackRunner = this.futureCallbackRunner;
      AsyncTaskRequest request = AsyncTaskRequest.of(future);
      RealtimeRow detail = entry.detail;
      if (detail == null) {
        detail = RealtimeRow.DEFAULT_INSTANCE;
      }

      FailureMessages failures = FailureMessages.ofId(detail.startMillis);
      ResultCallback4 resultCallback = this.fetchErrorCallback;
      futureCallbackRunner.listen(request, failures, resultCallback);
    }
  }

  public final void showDataError() {
    setStatusText(R.string.voicemail_status_data_error);
  }

  public final void showNetworkError() {
    setStatusText(R.string.voicemail_status_network_error);
  }

  public final void clearStatus() {
    this.statusText = Optional.empty();
    updateAdapter();
  }

  public final void playExpandedVoicemail() {
    // Only logs, instead of playing, when no row is expanded or the expanded id no longer matches
    // any entry.
    Optional expandedEntry = getExpandedEntry();
    if (!expandedEntry.isPresent()) {

      LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
      logBuilder.withInjectedLogSite(
          "com/android/dialer/voicemail/tab/impl/ui/VisualVoicemailFragmentPeer",
          "playVoicemailForExpandedEntry",
          792,
          "VisualVoicemailFragmentPeer.java");
      logBuilder.log("entry is no longer expanded");
    } else {
      this.voicemailPlayer.play(
          getVoicemailUri((VoicemailEntry) expandedEntry.get()), true);
    }
  }

  /**
   * Empty when nothing is expanded or the expanded id no longer matches any loaded entry.
   */
  public final Optional getExpandedEntry() {
    if (!this.expandedEntryId.isPresent()) {
      return Optional.empty();
    }
    return findEntryById((Long) this.expandedEntryId.get());
  }

  public final Optional findEntryById(long id) {
    for (VoicemailEntry entry : (Iterable<VoicemailEntry>) this.entries) {
      RealtimeRow detail = entry.detail;

      if (detail == null) {
        detail = RealtimeRow.DEFAULT_INSTANCE;
      }
      if (detail.startMillis == id) {
        Optional of = Optional.of(entry);
        return of;
      }
    }
    return Optional.empty();
  }

  /**
   * Set.remove returning false means the id was absent, so it is added. Example: starting from {},
   * toggling 5 gives {5}, and toggling 5 again gives {}.
   */
  public final void toggleSelection(long id) {
    if (!this.selectedEntryIds.remove(Long.valueOf(id))) {
      this.selectedEntryIds.add(Long.valueOf(id));
    }
    updateSelectionTitle();
  }

  public final void enterMultiSelect() {
    // Only the first call starts the action mode and logs the event. Later calls keep the existing
    // mode.
    if (!this.actionMode.isPresent()) {
      eventLogger.log(DialerEventType.MULTISELECT_LONG_PRESS_ENTER_MULTI_SELECT_MODE);
      int viewId = 2131428253;

      this.actionMode =
          Optional.of(
              ((RecyclerView) this.activity.getView().findViewById(viewId))
                  .startActionMode(this.selectionActionModeCallback));
    }
  }

  public final void updateAdapter() {
    // Row order: the promo row when promoAccountOptional is present, then each entry that
    // VisibleEntryFilter keeps, mapped to a presenter model.
    Stream flatMap =
        Stream.of(
                new Stream[] {
                  (Stream)
                      this.promoAccountOptional
                          .map(new AccountPromoFunction())
                          .map(Stream::of)
                          .orElse(Stream.empty()),
                  entries.stream()
                      .filter(new VisibleEntryFilter(this))
                      .map(new EntryPresenterMapper(this))
                })
            .flatMap(stream -> stream);
    List entries = (ImmutableList) flatMap.collect(CollectorUtils.LIST_COLLECTOR);
    EntryAdapter adapater = this.adapter;
    // Adapter changes must happen on the main thread, and this check runs before any of them.
    EntryPoints.checkMainThread();

    // A null list removes every old row and resets the offset.
    if (entries == null) {
      int previousItemCount = adapater.items == null ? 0 : adapater.items.size();
      adapater.items = null;
      adapater.offset = 0;
      adapater.removeRange(0, previousItemCount);
    } else if (adapater.items == null) {
      adapater.items = entries;
      adapater.offset = 0;
      adapater.insertRange(0, adapater.items.size());
    } else {
      // A size change is applied at the tail first, then the overlapping prefix is diffed with the
      // id equivalence. Example: 5 old and 3 new rows remove 2 rows at position 3 and diff the
      // first 3. 5 old and 7 new rows insert 2 at position 5 and diff the first 5.
      int originalCount = adapater.items.size();
      List oldItems = adapater.items;
      adapater.items = entries;
      if (originalCount > adapater.items.size()) {
        adapater.removeRange(
            adapater.items.size(), originalCount - adapater.items.size());
      } else if (originalCount < adapater.items.size()) {
        adapater.insertRange(originalCount, adapater.items.size() - originalCount);
      }
      int intersectionItemCount = Math.min(originalCount, adapater.items.size());
      List newItems = adapater.items;
      adapater.differ.diff(
          oldItems.subList(0, intersectionItemCount),
          newItems.subList(0, intersectionItemCount),
          adapater.equivalence,
          adapater);
    }
  }

  public final void bindPhoneAccount(Optional account) {
    Scheduler3 promoScheduler = this.rpcScheduler;
    PromoDataService promoDataService = this.promoDataService;
    // When the account has no promo handle, an empty source is scheduled in place of the
    // per-account preferences.
    Optional promoAccount = account.flatMap(PromoAccountHandleFunction.INSTANCE);
    SubscribableDataSource promoSource;
    if (!promoAccount.isPresent()) {
      promoSource = new EmptyPromoSource();
    } else {
      VoicemailPromoDataServiceImpl promoImpl = (VoicemailPromoDataServiceImpl) promoDataService;
      promoSource =
          DataSources.transform(
              promoImpl.voicemailPrefs.forAccount((PhoneAccountHandle) promoAccount.get()),
              new PromoTransformFunction(promoImpl),
              PromoContentKeyFunction.INSTANCE,
              promoImpl.backgroundExecutor);
    }
    promoScheduler.schedule(promoSource, this.phoneAccountCallback);

    Scheduler3 statusScheduler = this.rpcScheduler;
    DefaultPromoConfig defaultConfig = this.promoDataSource;
    // Whether the fragment is added is read once here and fixed into the status transform.
    boolean attached = this.activity.isAdded();
    Optional statusAccount = account.flatMap(StatusAccountHandleFunction.INSTANCE);
    SubscribableDataSource statusSource;
    if (!statusAccount.isPresent()) {
      statusSource = new EmptyStatusSource();
    } else {
      DefaultPromoConfigImpl configImpl = (DefaultPromoConfigImpl) defaultConfig;
      SubscribableDataSource accountStatus =
          configImpl.statusSource.forAccount((PhoneAccountHandle) statusAccount.get());
      StatusTransformFunction transformFunction = new StatusTransformFunction(configImpl, attached);
      unnamed.Function keyFunction = StatusKeyFunction.INSTANCE;
      ListeningExecutorService executor = configImpl.executor;
      statusSource =
          new TransformedDataSource(
              accountStatus, keyFunction, accountStatus, transformFunction, executor);
    }
    statusScheduler.schedule(statusSource, this.transcriptionStatusCallback);

    Scheduler3 scheduler = this.rpcScheduler;
    SubscribableDataSource dataRetrievalFuture;
    // A true config value loads every voicemail. Otherwise only the given account's voicemails
    // load, or an empty account list is used when no account is given.
    if (this.config.value) {
      dataRetrievalFuture = this.dataService.loadAllVoicemails();
    } else {
      VoicemailDataService dataService = this.dataService;
      if (account.isPresent()) {
        dataRetrievalFuture = ((VoicemailDataServiceImpl) dataService).loadVoicemails(account, false);
      } else {
        ImmutableList nullList = ImmutableList.of();
        dataRetrievalFuture =
            ((VoicemailDataServiceImpl) dataService).loadVoicemailsForAccounts(nullList);
      }
    }
    scheduler.schedule(dataRetrievalFuture, new DataServiceCallback(this));
  }

  public final void updateEmptyView() {
    // The branch depends on entries, not on the filtered adapter rows, so entries that are all
    // filtered out still take the visibility-8 branch.
    ScrollView entriesScrollView = (ScrollView) this.activity.getView().findViewById(2131427826);

    EmptyContentView emptyContentView =
        (EmptyContentView) entriesScrollView.findViewById(2131427825);

    if (this.entries.isEmpty()) {
      emptyContentView.setVisibility(0);
      emptyContentView.setDescription(2132017413);
      emptyContentView.refresh();
    } else {
      emptyContentView.setVisibility(8);
    }
  }

  /**
   * The parent callback receives true when no promo model is present. Without such a parent,
   * nothing happens.
   */
  public final void updateToolbarState() {
    BooleanCallback2 callback =
        (BooleanCallback2) FragmentUtils.getParent(this.activity, BooleanCallback2.class);
    if (callback != null) {
      callback.onResult(!this.promoModel.isPresent());
    }
  }

  /**
   * Compares the stored id with the boxed argument, and is false when nothing is expanded.
   */
  public final boolean isExpanded(long id) {
    return this.expandedEntryId.isPresent() && this.expandedEntryId.get().equals(id);
  }

  /** Shows the rows and the empty view as they stand once the fragment's view exists. */
  public final void initializeViews() {
    updateAdapter();
    updateEmptyView();
  }

  /** Brings back the action mode, and its count, for the selection restored from saved state. */
  public final void restoreSelection() {
    if (!this.actionMode.isPresent()) {
      this.actionMode =
          Optional.of(
              ((RecyclerView) this.activity.getView().findViewById(2131428253))
                  .startActionMode(this.selectionActionModeCallback));
    }
    // Runs even when the mode already existed, so the restored count appears in the title.
    updateSelectionTitle();
  }

  /** Loads the promo, the status and the voicemails that bindPhoneAccount subscribed to. */
  public final void startLoading() {
    this.rpcScheduler.refresh();
  }

  /**
   * action is one-based: values 1 to 4 pick the four cases below, and other non-zero values
   * return. A missing promo model returns early after a warning.
   */
  public final void onPromoAction(int action) {
    if (!this.promoModel.isPresent()) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();
      logBuilder.withInjectedLogSite(
          "com/android/dialer/voicemail/tab/impl/ui/VisualVoicemailFragmentPeer",
          "onPromoActionClicked",
          1057,
          "VisualVoicemailFragmentPeer.java");
      logBuilder.log("missing model, promo should not be shown in the first place");
      return;
    }
    if (action == 0) {
      throw null;
    }
    switch (action - 1) {
      case 0:
        // Enables transcription for the account and updates both the per-type promo and the promo
        // state. It logs the ToS event that matches the vvm type, then hands the combined future
        // to dialogProvider.
        PromoDataService dataService = this.promoDataService;
        PromoContent content = (PromoContent) this.promoModel.get();
        PhoneAccountHandle phoneAccountHandle = content.phoneAccountHandle;
        String type = ((PromoContent) this.promoModel.get()).vvmType;

        VoicemailPromoDataServiceImpl impl = (VoicemailPromoDataServiceImpl) dataService;
        PhoneAccountHandle handle = phoneAccountHandle;
        ((OmtpConfig) impl.transcriptionConfigProvider.get())
            .setTranscriptionEnabled(impl.context, handle, true);

        ListenableFuture first2 = impl.updatePromoForType(handle, type);

        ListenableFuture first = impl.updatePromo(handle);
        if ("vvm_type_vvm3".equals(type)) {
          impl.eventLogger.log(DialerEventType.VOICEMAIL_VVM3_TOS_V2_ACCEPTED);
        } else {
          impl.eventLogger.log(DialerEventType.VOICEMAIL_DIALER_TOS_ACCEPTED);
        }
        ListenableFuture allOf =
            FutureTransforms.whenAllSucceed(first2, first).run(NoOpRunnableTwo.INSTANCE, impl.backgroundExecutor);
        impl.dialogProvider.a(allOf, "VoicemailFullscreenPromoDataService");

        return;
      case 1:
        // A vvm3 account without a PIN gets the set-PIN dialog instead of the decline dialog.
        if ("vvm_type_vvm3".equals(((PromoContent) this.promoModel.get()).vvmType)
            && !((PromoContent) this.promoModel.get()).pinSet) {
          LogBuilder logBuilder3 = (LogBuilder) LOGGER.atInfo();
          logBuilder3.withInjectedLogSite(
              "com/android/dialer/voicemail/tab/impl/ui/VisualVoicemailFragmentPeer",
              "showDeclineTosDialog",
              1082,
              "VisualVoicemailFragmentPeer.java");
          logBuilder3.log("PIN_NOT_SET, showing set PIN dialog");
          AlertDialog.Builder message = new AlertDialog.Builder(this.activity.getContext()).setMessage(2132018655);
          message.setPositiveButton(
              2132018656,
              listeningExecutor.wrap(new SetPinPositiveListener(this), "set pin before decline positive"));
          message.setNegativeButton(
              17039360,
              listeningExecutor.wrap(SetPinCancelListener.INSTANCE, "set pin before decline negative"));

          message.setCancelable(true);
          message.show();
          return;
        }
        LogBuilder logBuilder2 = (LogBuilder) LOGGER.atInfo();
        logBuilder2.withInjectedLogSite(
            "com/android/dialer/voicemail/tab/impl/ui/VisualVoicemailFragmentPeer",
            "showDeclineTosDialog",
            1086,
            "VisualVoicemailFragmentPeer.java");
        logBuilder2.log("showing decline ToS dialog");
        AlertDialog.Builder title = new AlertDialog.Builder(this.activity.getContext())
            .setTitle(2132018578);

        boolean useDevTos;
        PromoContent content2 = (PromoContent) this.promoModel.get();
        // The decline dialog's message depends on whether the type is vvm3.
        useDevTos = !"vvm_type_vvm3".equals(content2.vvmType);
        int messageId = useDevTos ? 2132017784 : 2132018653;

        AlertDialog.Builder message2 = title.setMessage(messageId);

        int positiveId = 2132017783;

        DeclineTosPositiveListener positiveListener = new DeclineTosPositiveListener(this);
        DialogInterface.OnClickListener positiveCallback =
            listeningExecutor.wrap(positiveListener, "decline tos positive");

        AlertDialog.Builder dialog = message2.setPositiveButton(positiveId, positiveCallback);

        int negativeId = 17039360;
        DeclineTosCancelListener cancelListener = DeclineTosCancelListener.INSTANCE;
        DialogInterface.OnClickListener cancelCallback =
            listeningExecutor.wrap(cancelListener, "decline tos negative");

        dialog.setNegativeButton(negativeId, cancelCallback);

        dialog.setCancelable(true);

        dialog.show();
        return;
      case 2:
        // Enables transcription only when it is available, then updates both promo records. No
        // event is logged.
        PromoDataService promoDataService = this.promoDataService;
        PhoneAccountHandle phoneAccountHandle2 = ((PromoContent) this.promoModel.get()).phoneAccountHandle;
        String type2 = ((PromoContent) this.promoModel.get()).vvmType;

        VoicemailPromoDataServiceImpl impl2 = (VoicemailPromoDataServiceImpl) promoDataService;
        if (((OmtpConfig) impl2.transcriptionConfigProvider.get())
            .isTranscriptionAvailable(impl2.context, phoneAccountHandle2)) {
          ((OmtpConfig) impl2.transcriptionConfigProvider.get())
              .setTranscriptionEnabled(impl2.context, phoneAccountHandle2, true);
        }
        ListenableFuture first4 = impl2.updatePromoForType(phoneAccountHandle2, type2);

        ListenableFuture first3 = impl2.updatePromo(phoneAccountHandle2);

        ListenableFuture allOf2 =
            FutureTransforms.whenAllSucceed(first4, first3).run(NoOpRunnable.INSTANCE, impl2.backgroundExecutor);
        impl2.dialogProvider.a(allOf2, "VoicemailFullscreenPromoDataService");

        return;
      case 3:
        // When transcription is unavailable, a warning is logged and the promo is left untouched.
        // Otherwise transcription is disabled and both promo records are updated.
        PromoDataService promoDataService2 = this.promoDataService;
        PhoneAccountHandle account = ((PromoContent) this.promoModel.get()).phoneAccountHandle;
        String type3 = ((PromoContent) this.promoModel.get()).vvmType;

        VoicemailPromoDataServiceImpl impl3 = (VoicemailPromoDataServiceImpl) promoDataService2;
        if (!((OmtpConfig) impl3.transcriptionConfigProvider.get())
            .isTranscriptionAvailable(impl3.context, account)) {
          LogBuilder logBuilder4 = (LogBuilder) VoicemailPromoDataServiceImpl.LOGGER.atWarning();
          logBuilder4.withInjectedLogSite(
              "com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailFullscreenPromoDataServiceImpl",
              "declineTranscriptionPromo",
              203,
              "VoicemailFullscreenPromoDataServiceImpl.java");
          logBuilder4.log("voicemail transcription not available");
          return;
        }
        ((OmtpConfig) impl3.transcriptionConfigProvider.get())
            .setTranscriptionEnabled(impl3.context, account, false);
        ListenableFuture first6 = impl3.updatePromoForType(account, type3);

        ListenableFuture first5 = impl3.updatePromo(account);

        ListenableFuture allOf3 =
            FutureTransforms.whenAllSucceed(first6, first5).run(NoOpRunnableThree.INSTANCE, impl3.backgroundExecutor);
        impl3.dialogProvider.a(allOf3, "VoicemailFullscreenPromoDataService");

        return;
      default:
        return;
    }
  }
}
