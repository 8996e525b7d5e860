/*
 * Holds the views of one call history row and runs its swipe-to-delete behavior. The adapter binds
 * data into the public views. setSwipeOffset and setSwipeState move the content container and
 * switch elevation, outline clipping and the swipe animation, while SwipeOutlineProvider reads the
 * translation and maxSwipeDistance to round the corners. deleteRow, reached through an
 * accessibility action, finds the bound entry in the adapter's history by rowId, then either
 * queues a pending deletion behind a Snackbar or, for the last entry, asks for confirmation in a
 * dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Iterator;
import java.util.Optional;

public final class ConversationHistoryViewHolder2 extends RecyclerViewHolder {
  public static final int UNSET_STATE;
  private final ViewOutlineProvider outlineProvider;
  /**
   * Largest corner radius of the swipe outline, read in pixels from a dimension resource.
   */
  public final float maxSwipeDistance;
  public final TextView rttButton;
  public final TextView actionButton;
  public final View rttContainer;
  public final View voicemailContainer;
  public final TextView rttFeedbackButton;
  public final Optional<AtlasLayout> transcriptProvider;
  public final Optional<RecordingEntry> voicemailProvider;
  private final View shadowView;
  public final View voicemailDivider;
  public final ViewGroup contentContainer;
  final SequencedAnimator animationHelper;
  public final LottieAnimationView swipeAnimation;
  private final float elevation;
  /**
   * Starts at 1, idle, and only setSwipeState changes it.
   */
  private int swipeState;
  /**
   * Set when a swipe state is entered and cleared by ResetSwipeFlagRunnable; while true,
   * setSwipeOffset updates the outline and the animation progress.
   */
  public boolean swipeInProgress;
  public final ConversationHistoryCallDetailsAdapter adapter;
  public final ImageView iconView;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView descriptionView;
  public final ImageView videoIcon;
  public final ImageView wifiIcon;
  public final ImageView lteIcon;
  public final ImageView hdIcon;
  public final ImageView flagIcon;
  public final TextView extraTextView;
  public final PhoneAccountCache labelLookup;
  public final Context context;
  public final ActivityWithDetails handler;
  public final DuoManager formatter;
  public final Clock textHelper;
  /**
   * Start time of the bound entry, or -1 before any bind; deleteRow uses it to find the entry.
   */
  public long rowId;

  static {
    UNSET_STATE = 0;
  }

  public ConversationHistoryViewHolder2(View itemView, ConversationHistoryCallDetailsAdapter adapter, ActivityWithDetails handler, Optional<AtlasLayout> rttSupport, Optional<RecordingEntry> voicemailSupport, DuoManager formatter, Clock textHelper, PhoneAccountCache labelLookup) {
    super(itemView);
    this.swipeState = 1;
    this.animationHelper = SequencedAnimator.create();
    this.outlineProvider = new SwipeOutlineProvider(this);
    this.rowId = -1L;
    this.context = itemView.getContext();
    this.adapter = adapter;
    this.transcriptProvider = rttSupport;
    voicemailProvider = voicemailSupport;
    // Optional views such as the buttons and containers are null when the inflated layout lacks
    // them, and the adapter checks for that.
    this.iconView = itemView.findViewById(2131427517);
    this.titleView = itemView.findViewById(2131427577);
    this.subtitleView = itemView.findViewById(2131427575);
    this.descriptionView = itemView.findViewById(2131427518);
    this.extraTextView = itemView.findViewById(2131427516);
    this.videoIcon = itemView.findViewById(2131428542);
    this.wifiIcon = itemView.findViewById(2131428625);
    this.lteIcon = itemView.findViewById(2131428053);
    this.hdIcon = itemView.findViewById(2131427928);
    this.flagIcon = itemView.findViewById(2131427431);
    this.rttButton = itemView.findViewById(2131428310);
    this.voicemailContainer = itemView.findViewById(2131427535);
    this.voicemailDivider = itemView.findViewById(2131427544);
    this.actionButton = itemView.findViewById(2131427564);
    this.rttContainer = itemView.findViewById(2131427436);
    this.rttFeedbackButton = itemView.findViewById(2131427440);
    this.handler = handler;
    this.formatter = formatter;
    this.textHelper = textHelper;
    // Elevation applied to the row and its content while swiping.
    this.elevation = itemView.getResources().getDimension(2131165519);
    this.contentContainer = itemView.findViewById(2131428446);
    this.shadowView = itemView.findViewById(2131428445);
    this.swipeAnimation = itemView.findViewById(2131427396);
    this.labelLookup = labelLookup;
    this.swipeAnimation.b("conversation_history_swipe_to_delete.json");
    this.maxSwipeDistance = (float) itemView.getResources().getDimensionPixelSize(2131165521);
    this.setSwipeState(1);
    // Registers an accessibility action that deletes the row through RowDeleteCallback.
    AccessibilityCompatUtil.addAccessibilityAction(this.itemView, this.context.getString(2132017153), new RowDeleteCallback(this));
  }

  final void setSwipeOffset(float offset) {
    // Translation is applied first, even for 0, so the content is back in place before the state
    // goes idle.
    this.contentContainer.setTranslationX(offset);
    if (offset == 0.0F) {
      this.setSwipeState(1);
      return;
    }
    // Positive offsets mean state 2 and negative ones state 3; setSwipeState ignores repeats, so
    // only the first offset in a direction changes the views.
    this.setSwipeState(offset > 0.0F ? 2 : 3);
    if (this.swipeInProgress) {
      this.contentContainer.invalidateOutline();
      // Progress is 0.75 times the swiped fraction of the row width, capped at 0.75: on a 1000 px
      // row an offset of -400 gives 0.3, and an offset of 1200 gives 0.75.
      float offsetMagnitude = Math.abs(offset);
      int rowWidth = this.contentContainer.getWidth();
      float progress =
          DiffUtilUtil.clamp(
              (float) ((double) offsetMagnitude * 0.75 / (double) rowWidth), 0.0F, 0.75F);
      this.swipeAnimation.setProgress(progress);
    }
  }

  public final void deleteRow() {
    ConversationHistoryCallDetailsAdapter adapter = this.adapter;
    // The adapter position can be -1, or point at another entry if the list changed since binding,
    // so a match on rowId is required.
    int position = this.getAdapterPosition();
    long rowId = this.rowId;
    CallLogEntryList history = adapter.history;
    CallLogEntry foundEntry;
    if (position == -1 || (foundEntry = adapter.getRow(history, position)).startTimeMillis != rowId) {
      // Fallback linear search by start time; the first match in list order wins, so duplicate
      // start times resolve to the earliest one in the list.
      Iterator iterator = history.entries.iterator();
      do {
        if (!iterator.hasNext()) {
          foundEntry = null;
          break;
        }
        foundEntry = (CallLogEntry) iterator.next();
      } while (foundEntry.startTimeMillis != rowId);
    }
    if (foundEntry == null) {
      LogBuilder logApi = (LogBuilder) ConversationHistoryCallDetailsAdapter.LOGGER.atWarning();
      logApi.withLogSite(
          "com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsAdapter",
          "deleteRow",
          234,
          "ConversationHistoryCallDetailsAdapter.java");
      logApi.log("row not found");
      return;
    }
    // With more than one entry, deletion is deferred behind a Snackbar; deleting the only entry
    // goes through a confirmation dialog instead.
    if (adapter.history.entries.size() != 1) {
      ConversationHistoryCallDetailsActivityPeer peer = adapter.activity.peer();
      long entryId = foundEntry.startTimeMillis;
      // The optional ids passed on are the entry's countryIso, present only when isRead or isNew
      // is set, respectively.
      Maybe readCallId = foundEntry.isRead ? Maybe.of(foundEntry.countryIso) : Maybe.absent();
      Maybe newCallId = foundEntry.isNew ? Maybe.of(foundEntry.countryIso) : Maybe.absent();
      TransientBar snackbar = peer.pendingCallback;
      // A Snackbar already showing is tagged before it is dismissed so its callback can tell
      // another one follows, and it is then replaced.
      if (snackbar != null && snackbar.isShown()) {
        peer.pendingCallback.view.setTag(2131428456, "tag_has_following_snackbar_to_show");
        peer.pendingCallback.dismiss();
      }
      CallLogEntryList peerHistory = peer.displayMode;
      // Duration 0 is Snackbar.LENGTH_LONG; the callback receives the peer's current list together
      // with the entry's id and optional ids for the pending deletion.
      Snackbar messageBar = Snackbar.make(peer.activity.findViewById(2131427475), 2132017697, 0);
      messageBar.addCallback(new PendingDeleteCallback(peer, peerHistory, entryId, readCallId, newCallId));
      messageBar.setAction(2132017698, new SnackbarActionListener(peer));
      peer.pendingCallback = messageBar;
      peer.pendingCallback.show();
      return;
    }
    // Rebinding the row resets its swipe offset before the dialog appears; a positive answer runs
    // FinishOnClickListener.
    adapter.notifyItemChanged(position);
    new AlertDialog.Builder(adapter.activity)
        .setTitle(2132017695)
        .setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(2132017694, new FinishOnClickListener(adapter))
        .create()
        .show();
  }

  /** Swipe states: 1 is idle, 2 is swiping right, 3 is swiping left. */
  public final void setSwipeState(int state) {
    // Repeated states are ignored. Returning to 1 from a swipe removes the shadow, elevation and
    // outline clipping; any other change, including a direct switch between 2 and 3, reapplies
    // them and restarts the animation.
    if (this.swipeState != state) {
      if (this.swipeState != 1 && state == 1) {
        this.shadowView.setVisibility(View.GONE);
        this.itemView.setElevation(0.0F);
        this.contentContainer.setElevation(0.0F);
        this.contentContainer.setClipToOutline(false);
        this.contentContainer.setOutlineProvider((ViewOutlineProvider) null);
        this.swipeState = 1;
      } else {
        this.swipeState = state;
        this.shadowView.setVisibility(View.VISIBLE);
        this.itemView.setElevation(this.elevation);
        this.contentContainer.setElevation(this.elevation);
        this.contentContainer.setClipToOutline(true);
        this.contentContainer.setOutlineProvider(this.outlineProvider);
        // A right swipe (2) anchors the animation at the left edge, vertically centered; any state
        // other than 2 uses the right edge.
        int gravity = state == 2 ? Gravity.LEFT : Gravity.RIGHT;
        View animationView = this.swipeAnimation;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) animationView.getLayoutParams();
        params.gravity = gravity | Gravity.CENTER_VERTICAL;
        animationView.setLayoutParams(params);
        this.swipeAnimation.setProgress(0.0F);
        this.swipeAnimation.setTranslationY(0.0F);
        this.swipeAnimation.setAlpha(1.0F);
        // Marks the swipe as started so setSwipeOffset begins driving the outline and the
        // progress.
        this.swipeInProgress = true;
      }
    }
  }
}
