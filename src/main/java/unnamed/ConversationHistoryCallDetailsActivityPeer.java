/*
 * Drives the conversation-history call details screen for one RealtimeRow. createIntent stores the
 * row in an intent extra, readIntent restores it into coalescedRow, and every later step reads
 * that shared field. createState turns the row into a ConversationHistoryState that feeds the
 * toolbar and the adapter; setupRecyclerView builds the list, and updateView wires the bottom
 * call, RTT and message buttons. loadDetails starts six parallel lookups and, once all succeed,
 * merges them and hands the result to CallDetailsListUpdateListener through loadFutureRunner.
 * requestDelete broadcasts a delete request for the row and closes the activity. coalescedRow must
 * be set before the other instance methods run, and toolbar and loadFutureRunner must be set
 * before loadDetails.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.dialer.conversationhistorycalldetails.ConversationHistoryCallDetailsActivity;
import com.android.dialer.conversationhistorycalldetails.ConversationHistoryCallDetailsToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

public final class ConversationHistoryCallDetailsActivityPeer extends PeerBase {
  /**
   * Shared with MatchedRowConsumer, MatchedRowFilter and MatchedRowFailureCallback, which log
   * their severe messages through it.
   */
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsActivityPeer");
  /**
   * TimeUnit.SECONDS.toMillis(3) gives 3000 milliseconds.
   */
  public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(3);
  public final ClientComponent clientComponent;
  public final CoalescedRowsDao callLogAccessor;
  public final ConversationHistoryActionProvider actionFactory;
  public final ConversationHistoryCallDetailsActivity activity2;
  public final Optional<CallDetailsIntentProvider> optionalExtension;
  public final BottomActionContainerPropertiesLoader interactor;
  private final PhoneAccountCache featureFlags;
  public final ClientInfoUtils traceRecorder;
  public final ContactEventLogger analytics;
  public final Tracer tracer;
  public final RealtimeRowProcessor callDetailsCache;
  private final Clock photoManager;
  public final ConversationHistoryCallDetailsLoader detailsLoader;
  private final DuoManager viewHolderFactory;
  public final ThemeAwareRegistry rowBinder;
  public final ListeningExecutorService executor;
  /** Deletes the RTT transcripts of a deleted call. */
  public final TranscriptDeleter rttTranscriptStore;
  private final CallLabelFormatter displayNameFormatter;
  private final CallDetailsProtoBuilder detailsBuilder;
  private final GatedFeature contactsPhotoFactory;
  private final GatedFeature callLogFactory;
  public boolean isDataLoaded;
  public boolean isResumed;
  /**
   * The row this screen shows. readIntent sets it from the launch intent, and MatchedRowConsumer
   * replaces it when an updated matching row arrives. loadDetails, createState, updateView and
   * requestDelete all dereference it, so it must be non-null before any of them runs.
   */
  public RealtimeRow coalescedRow;
  /**
   * Replaced by a new adapter on every setupRecyclerView call.
   */
  public ConversationHistoryCallDetailsAdapter adapter;
  public BlockNumberPresenter callRecordingController;
  public ConversationHistoryCallDetailsToolbar toolbar;
  public final AccessibilityHelper accessibilityHelper;
  public final GatedFeature photoProvider;
  public final CallDetailsHelper callDetailsHelper;
  public Snackbar pendingCallback;
  /**
   * Must be assigned before loadDetails, which registers the combined details future on it, tied
   * to activity2.
   */
  public CallbackRegistrar loadFutureRunner;
  public CallbackRegistrar actionFutureRunner;
  public CallbackRegistrar transcriptFutureRunner;
  public CallbackRegistrar rowFutureRunner;
  /**
   * Starts as the default instance and is passed to the adapter when setupRecyclerView runs;
   * reassigning it afterwards only reaches adapters built later.
   */
  public CallLogEntryList displayMode = CallLogEntryList.DEFAULT_INSTANCE;
  /**
   * Attached to the list through an ItemTouchHelper in setupRecyclerView.
   */
  final ItemTouchHelperCallback touchCallback = new CallDetailsTouchCallback();
  public boolean isLoadScheduled = false;
  /**
   * Receives this peer so that its filter and consumer can read and replace coalescedRow.
   */
  public final CoalescedRowsUpdatedReceiver receiver = new CoalescedRowsUpdatedReceiver(this);
  public final Runnable refreshRunnable = new FlagSetterRunnable(this);

  /**
   * Only stores the injected collaborators, except rttTranscriptStore. It does no view work, so
   * readIntent and the view setup must run afterwards.
   */
  public ConversationHistoryCallDetailsActivityPeer(ConversationHistoryCallDetailsActivity conversationHistoryCallDetailsActivity, ClientComponent clientComponent, Clock photoManager, CoalescedRowsDao callLogAccessor, ConversationHistoryActionProvider actionFactory, ConversationHistoryCallDetailsLoader detailsLoader, DuoManager viewHolderFactory, ThemeAwareRegistry rowBinder, ContactEventLogger analytics, Tracer tracer, ListeningExecutorService executor, Optional<CallDetailsIntentProvider> optionalExtension, GatedFeature contactsPhotoFactory, GatedFeature callLogFactory, BottomActionContainerPropertiesLoader interactor, RealtimeRowProcessor callDetailsCache, ClientInfoUtils traceRecorder, PhoneAccountCache featureFlags, CallDetailsHelper callDetailsHelper, CallLabelFormatter displayNameFormatter, CallDetailsProtoBuilder detailsBuilder, AccessibilityHelper accessibilityHelper, GatedFeature photoProvider) {
    this.activity2 = conversationHistoryCallDetailsActivity;
    this.clientComponent = clientComponent;
    this.photoManager = photoManager;
    this.callLogAccessor = callLogAccessor;
    this.actionFactory = actionFactory;
    this.detailsLoader = detailsLoader;
    this.viewHolderFactory = viewHolderFactory;
    this.rowBinder = rowBinder;
    this.analytics = analytics;
    this.tracer = tracer;
    this.executor = executor;
    // Created here on the injected executor rather than being injected itself.
    this.rttTranscriptStore = new RttTranscriptRepository(executor);
    this.optionalExtension = optionalExtension;
    this.contactsPhotoFactory = contactsPhotoFactory;
    this.callLogFactory = callLogFactory;
    this.interactor = interactor;
    this.callDetailsCache = callDetailsCache;
    this.traceRecorder = traceRecorder;
    this.featureFlags = featureFlags;
    this.callDetailsHelper = callDetailsHelper;
    this.displayNameFormatter = displayNameFormatter;
    this.detailsBuilder = detailsBuilder;
    this.accessibilityHelper = accessibilityHelper;
    this.photoProvider = photoProvider;
  }

  /**
   * Pairs with readIntent: the row is written under the "coalesced_row" key that readIntent
   * requires. A null row is rejected before anything is written.
   */
  public static Intent createIntent(Context context, RealtimeRow realtimeRow) {
    Intent intent = new Intent(context, ConversationHistoryCallDetailsActivity.class);
    Preconditions.checkNotNull(realtimeRow);
    ProtoBundles.writeProtoToIntent(intent, "coalesced_row", realtimeRow);
    return intent;
  }

  /**
   * Uses contentDescriptionRes for the accessibility text when present and otherwise falls back to
   * labelRes, so every button gets a description. For example, an action with no description
   * resource is announced with its label. The enabled state and the click listener come straight
   * from the model.
   */
  private void setupImageButton(ImageView imageView, ActionViewModel actionViewModel) {
    imageView.setImageDrawable(this.activity2.getDrawable(actionViewModel.iconRes));
    if (actionViewModel.contentDescriptionRes.isPresent()) {
      imageView.setContentDescription(this.activity2.getString(((Integer) actionViewModel.contentDescriptionRes.get()).intValue()));
    } else {
      imageView.setContentDescription(this.activity2.getString(actionViewModel.labelRes));
    }
    imageView.setEnabled(actionViewModel.enabled);
    imageView.setOnClickListener(actionViewModel.clickListener);
  }

  /**
   * Applies the same icon and description rules as setupImageButton, with the icon centred and not
   * scaled.
   */
  private void setupFloatingButton(FloatingActionButton floatingActionButton, ActionViewModel actionViewModel) {
    floatingActionButton.setImageDrawable(this.activity2.getDrawable(actionViewModel.iconRes));
    floatingActionButton.setScaleType(ImageView.ScaleType.CENTER);
    if (actionViewModel.contentDescriptionRes.isPresent()) {
      floatingActionButton.setContentDescription(this.activity2.getString(((Integer) actionViewModel.contentDescriptionRes.get()).intValue()));
    } else {
      floatingActionButton.setContentDescription(this.activity2.getString(actionViewModel.labelRes));
    }
    floatingActionButton.setOnClickListener(actionViewModel.clickListener);
  }

  /**
   * Precondition: the intent must carry the "coalesced_row" extra written by createIntent. The
   * proto is parsed with RealtimeRow.DEFAULT_INSTANCE as the prototype and the shared extension
   * registry.
   */
  public final void readIntent(Intent intent) {
    Preconditions.checkArgument(intent.hasExtra("coalesced_row"));
    this.coalescedRow = (RealtimeRow) ProtoBundles.readProtoFromIntent(intent, "coalesced_row", RealtimeRow.DEFAULT_INSTANCE, ExtensionRegistryHolder.getInstance());
  }

  /**
   * Refreshes the toolbar from the current row at once, then builds the detailed list
   * asynchronously. Each optional source that is missing falls back to an already completed empty
   * future, so an absent feature never stops the combined future from finishing.
   */
  public final void loadDetails() {
    this.toolbar.setCallDetails(createState());
    ConversationHistoryCallDetailsLoader conversationHistoryCallDetailsLoader = this.detailsLoader;
    RealtimeRow realtimeRow = this.coalescedRow;
    // A null idList is read as DataSourceIdList.DEFAULT_INSTANCE, here and in the steps below.
    // Copying into a set drops duplicate values; the rows loader and the transcript fetch take
    // this set.
    ImmutableSet callIdSet = ImmutableSet.copyOf((realtimeRow.idList == null ? DataSourceIdList.DEFAULT_INSTANCE : realtimeRow.idList).values);
    ImmutableList callIds;
    RealtimeRow row = this.coalescedRow;
    DataSourceIdList idList = row.idList;
    // callIds uses the flags list when it has entries. Only when flags is empty are the values
    // converted with Long.valueOf instead. The recording and verification lookups take this
    // ordered list.
    if ((idList == null ? DataSourceIdList.DEFAULT_INSTANCE : idList).flags.isEmpty()) {
      DataSourceIdList idList2 = row.idList;
      callIds = (ImmutableList) (idList2 == null ? DataSourceIdList.DEFAULT_INSTANCE : idList2).values.stream().map(Long::valueOf).collect(CollectorUtils.LIST_COLLECTOR);
    } else {
      DataSourceIdList idList3 = row.idList;
      callIds = ImmutableList.copyOf((idList3 == null ? DataSourceIdList.DEFAULT_INSTANCE : idList3).flags);
    }
    // The message future runs LoadDetailsCallable for the row on the background executor, in
    // parallel with the loads below.
    ListenableFuture message = conversationHistoryCallDetailsLoader.backgroundExecutor.submit(Callables.wrapCallable(new LoadDetailsCallable(conversationHistoryCallDetailsLoader, row)));
    ListenableFuture rows = conversationHistoryCallDetailsLoader.rowsLoader.load(conversationHistoryCallDetailsLoader.context, callIdSet);
    ListenableFuture transcriptIds;
    // Transcript ids are fetched only when the call-screen setting is on and a loader is present.
    // Either miss is logged at info level and yields an empty set.
    if (((Boolean) conversationHistoryCallDetailsLoader.callScreenDetailsEnabled.get()).booleanValue()) {
      if (!conversationHistoryCallDetailsLoader.callScreenDataLoader.isPresent()) {
        LogBuilder log = ConversationHistoryCallDetailsLoader.LOGGER.atInfo();
        log.withLogSite("com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsLoader", "getCallScreenTranscriptIds", 321, "ConversationHistoryCallDetailsLoader.java");
        log.log("callScreenDataLoader not present");
        transcriptIds = Futures.immediateFuture(EmptyImmutableSet.EMPTY);
      } else {
        transcriptIds = ((RecordingTtsService) conversationHistoryCallDetailsLoader.callScreenDataLoader.get()).fetchTexts(callIdSet);
      }
    } else {
      LogBuilder log = ConversationHistoryCallDetailsLoader.LOGGER.atInfo();
      log.withLogSite("com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsLoader", "getCallScreenTranscriptIds", 316, "ConversationHistoryCallDetailsLoader.java");
      log.log("Call Screen details disabled");
      transcriptIds = Futures.immediateFuture(EmptyImmutableSet.EMPTY);
    }
    ListenableFuture atlasMap;
    // The Atlas, recording and verification features each come from a supplier that returns an
    // Optional. An absent feature is logged at info level and replaced with an empty map.
    if (conversationHistoryCallDetailsLoader.atlasFeature.get().isPresent()) {
      atlasMap = ((AtlasLayout) conversationHistoryCallDetailsLoader.atlasFeature.get().get()).loadCallDetailsMap();
    } else {
      LogBuilder log = ConversationHistoryCallDetailsLoader.LOGGER.atInfo();
      log.withLogSite("com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsLoader", "getAtlasCallDetailsMapFuture", 331, "ConversationHistoryCallDetailsLoader.java");
      log.log("Atlas feature not found");
      atlasMap = Futures.immediateFuture(EmptyImmutableMap.INSTANCE);
    }
    ListenableFuture callRecordings;
    if (conversationHistoryCallDetailsLoader.callRecordingFeature.get().isPresent()) {
      callRecordings = ((RecordingEntry) conversationHistoryCallDetailsLoader.callRecordingFeature.get().get()).fetchDetails(callIds);
    } else {
      LogBuilder log = ConversationHistoryCallDetailsLoader.LOGGER.atInfo();
      log.withLogSite("com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsLoader", "getCallRecordingDetailsMapFuture", 341, "ConversationHistoryCallDetailsLoader.java");
      log.log("Call recording feature not found");
      callRecordings = Futures.immediateFuture(EmptyImmutableMap.INSTANCE);
    }
    ListenableFuture verifications;
    if (conversationHistoryCallDetailsLoader.apostilleFeature.get().isPresent()) {
      verifications = ((ActionRegistry) conversationHistoryCallDetailsLoader.apostilleFeature.get().get()).getVerifiedCallsForCountry(callIds);
    } else {
      LogBuilder log = ConversationHistoryCallDetailsLoader.LOGGER.atInfo();
      log.withLogSite("com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsLoader", "getCallVerificationDetailsMapFuture", 354, "ConversationHistoryCallDetailsLoader.java");
      log.log("Apostille feature not enabled");
      verifications = Futures.immediateFuture(EmptyImmutableMap.INSTANCE);
    }
    // whenAllSucceed combines all six futures. CombineDetailsFunction then runs on the lightweight
    // executor with the six input futures. The result goes to CallDetailsListUpdateListener and
    // failures go to CallDetailsListFailureHandler.INSTANCE, both registered through
    // loadFutureRunner against activity2.
    this.loadFutureRunner.listen(this.activity2, FutureTransforms.whenAllSucceed(message, rows, transcriptIds, atlasMap, callRecordings, verifications).call(new CombineDetailsFunction(message, rows, transcriptIds, atlasMap, callRecordings, verifications), conversationHistoryCallDetailsLoader.lightweightExecutor), new CallDetailsListUpdateListener(this), CallDetailsListFailureHandler.INSTANCE);
  }

  /**
   * Does not delete anything itself. It sends an "action_delete_call_log_item_requested" local
   * broadcast that carries the current row, announces a string resource for accessibility, and
   * finishes the activity.
   */
  public final void requestDelete() {
    Intent intent = new Intent("action_delete_call_log_item_requested");
    MessageBuilder builder = ExpandedItemState.DEFAULT_INSTANCE.newBuilder();
    // Before each write, a builder that is already built runs copyOnWrite and is marked unbuilt,
    // so the write lands in builder.instance. createState follows the same steps.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ExpandedItemState deleteCallLogItemRequest = (ExpandedItemState) builder.instance;
    deleteCallLogItemRequest.pendingPosition = 5;
    deleteCallLogItemRequest.expandedPosition |= 1;
    RealtimeRow realtimeRow = this.coalescedRow;
    // getClass() throws NullPointerException when coalescedRow is null, so a missing row fails
    // before it is stored in the request.
    realtimeRow.getClass();
    deleteCallLogItemRequest.expandedInfo = realtimeRow;
    deleteCallLogItemRequest.memoizedHashCode = 3;
    // The receiver reads the request from the "delete_calls_context" extra.
    ProtoBundles.writeProtoToIntent(intent, "delete_calls_context", builder.build());
    LocalBroadcasts.getInstance(this.activity2).sendBroadcast(intent);
    this.activity2.getWindow().getDecorView().announceForAccessibility(this.activity2.getString(2132017170));
    this.activity2.finish();
  }

  /**
   * Wires the bottom action bar only when the row passes every check below. Otherwise it hides the
   * bar, adds bottom padding to the list from a dimension resource and returns, so no buttons are
   * wired.
   */
  public final void updateView(BottomActionContainerProperties bottomActionContainerProperties) {
    RealtimeRow row = this.coalescedRow;
    PhoneLookupRecord lookupRecord = row.lookupRecord;
    // A null lookupRecord is read as the default instance. Any one of these skips the actions:
    // callType other than 1, a lookup record flagged isPhoto or isVoicemail, or an empty name.
    if (row.callType != 1 || (lookupRecord == null ? PhoneLookupRecord.DEFAULT_INSTANCE : lookupRecord).isPhoto || (lookupRecord == null ? PhoneLookupRecord.DEFAULT_INSTANCE : lookupRecord).isVoicemail || row.name.isEmpty()) {
      // Visibility 8 is View.GONE, so the hidden view takes no space.
      this.activity2.findViewById(2131427475).setVisibility(8);
      RecyclerView recyclerView = (RecyclerView) this.activity2.findViewById(2131428253);
      // Only the bottom padding changes; the left, top and right padding keep their current
      // values.
      recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), this.activity2.getApplicationContext().getResources().getDimensionPixelSize(2131165932));
      return;
    }
    ActionViewModel videoCallAction =
        this.actionFactory.createVideoCallAction(row, true,
            bottomActionContainerProperties.wifiCallingIconsConfig, VisualElement.CONVERSATION_HISTORY_CALL_DETAILS);
    setupImageButton((ImageView) this.activity2.findViewById(2131428428), videoCallAction);
    TextView videoCallLabel = (TextView) this.activity2.findViewById(2131428429);
    videoCallLabel.setText(videoCallAction.labelRes);
    videoCallLabel.setEnabled(videoCallAction.enabled);
    // The shown event is logged only when the video action is enabled, and once per updateView
    // call.
    if (videoCallAction.enabled) {
      this.analytics.logPrimaryEvent(DialerEventType.VIDEO_CALL_BUTTON_SHOWN_IN_CONVERSATION_HISTORY_CALL_DETAILS);
    }
    ActionViewModel voiceCallAction =
        this.actionFactory.createVoiceCallAction(row, true,
            bottomActionContainerProperties.wifiCallingIconsConfig);
    // With RTT buttons, two containers are made visible (0 is View.VISIBLE), each holding a
    // floating button and a label: one for RTT and one for voice. Otherwise a single extended
    // floating button carries the voice action, and no label text is set.
    if (bottomActionContainerProperties.shouldShowRttVisibleButtons) {
      this.activity2.findViewById(2131428286).setVisibility(0);
      ActionViewModel rttCallAction =
          this.actionFactory.createRttCallAction(row, true);
      setupFloatingButton((FloatingActionButton) this.activity2.findViewById(2131428283), rttCallAction);
      ((TextView) this.activity2.findViewById(2131428285)).setText(rttCallAction.labelRes);
      this.activity2.findViewById(2131428314).setVisibility(0);
      setupFloatingButton((FloatingActionButton) this.activity2.findViewById(2131428312), voiceCallAction);
      ((TextView) this.activity2.findViewById(2131428313)).setText(voiceCallAction.labelRes);
    } else {
      ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.activity2.findViewById(2131428594);
      extendedFloatingActionButton.d(this.activity2.getDrawable(voiceCallAction.iconRes));
      extendedFloatingActionButton.setVisibility(0);
      // Uses the same description fallback as setupImageButton.
      if (voiceCallAction.contentDescriptionRes.isPresent()) {
        extendedFloatingActionButton.setContentDescription(this.activity2.getString(((Integer) voiceCallAction.contentDescriptionRes.get()).intValue()));
      } else {
        extendedFloatingActionButton.setContentDescription(this.activity2.getString(voiceCallAction.labelRes));
      }
      extendedFloatingActionButton.setOnClickListener(voiceCallAction.clickListener);
    }
    // The send-message button and its label are wired in both branches.
    ActionViewModel sendMessageAction =
        this.actionFactory.createSendMessageAction(row, true);
    setupImageButton((ImageView) this.activity2.findViewById(2131427832), sendMessageAction);
    TextView sendMessageLabel = (TextView) this.activity2.findViewById(2131427833);
    sendMessageLabel.setText(sendMessageAction.labelRes);
    sendMessageLabel.setEnabled(sendMessageAction.enabled);
  }

  /**
   * Builds a fresh adapter from the current state and displayMode and attaches it to the list,
   * replacing any earlier adapter. It needs coalescedRow because createState reads it.
   */
  public final void setupRecyclerView() {
    ConversationHistoryState conversationHistoryState = createState();
    ActivityWithDetails activityWithDetails = new ActivityWithDetails(this.activity2, this.optionalExtension);
    CallDetailsProto callDetailsProto = conversationHistoryState.callDetails;
    // Guards against an unset callDetails by using the default instance, so the adapter never
    // receives null.
    if (callDetailsProto == null) {
      callDetailsProto = CallDetailsProto.DEFAULT_INSTANCE;
    }
    this.adapter = new ConversationHistoryCallDetailsAdapter(this.activity2, this.displayMode, activityWithDetails, this.contactsPhotoFactory.getIfEnabled(), this.callLogFactory.getIfEnabled(), this.viewHolderFactory, conversationHistoryState.displayName, callDetailsProto, this.photoManager, this.featureFlags);
    RecyclerView recyclerView = (RecyclerView) this.activity2.findViewById(2131428253);
    LinearLayoutManager layoutManager = new LinearLayoutManager();
    layoutManager.F(true);
    recyclerView.f(layoutManager);
    recyclerView.d(this.adapter);
    // The swipe helper is attached after the adapter is set and uses the shared touchCallback.
    new ItemTouchHelper(this.touchCallback).attach(recyclerView);
  }

  /**
   * Builds the state in three writes, each recording a presence bit in bitField0: 1 for
   * callDetails, 2 for displayName and 4 for secondaryText. A finished state therefore has
   * bitField0 equal to 7. loadDetails passes it to the toolbar and setupRecyclerView passes it to
   * the adapter.
   */
  public final ConversationHistoryState createState() {
    MessageBuilder builder = ConversationHistoryState.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder callDetailsBuilder = this.detailsBuilder.buildProto(this.coalescedRow);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ConversationHistoryState conversationHistoryState = (ConversationHistoryState) builder.instance;
    CallDetailsProto callDetailsProto = (CallDetailsProto) callDetailsBuilder.build();
    // getClass() rejects a null value with NullPointerException before it is stored; the same
    // check is made below for the name and the description.
    callDetailsProto.getClass();
    conversationHistoryState.callDetails = callDetailsProto;
    conversationHistoryState.bitField0 |= 1;
    // The display name and the description both come from displayNameFormatter for the same row;
    // the description is stored as secondaryText.
    String displayName = this.displayNameFormatter.getDisplayName(this.coalescedRow).toString();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ConversationHistoryState conversationHistoryState2 = (ConversationHistoryState) builder.instance;
    displayName.getClass();
    conversationHistoryState2.bitField0 |= 2;
    conversationHistoryState2.displayName = displayName;
    String description = this.displayNameFormatter.getDescription(this.coalescedRow).toString();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ConversationHistoryState conversationHistoryState3 = (ConversationHistoryState) builder.instance;
    description.getClass();
    conversationHistoryState3.bitField0 |= 4;
    conversationHistoryState3.secondaryText = description;
    return (ConversationHistoryState) builder.build();
  }
}
