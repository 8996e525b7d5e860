package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.CallLog;
import android.provider.VoicemailContract;
import android.telephony.PhoneNumberUtils;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The rows of the voicemail call log, one per row of its cursor. Rows can be multi-selected in an
 * action mode, then deleted or archived; the selection is keyed by the id in each voicemail uri.
 */
public final class CallLogAdapter extends GroupingListAdapter {

  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/app/calllog/CallLogAdapter");

  /** The lists that redraw when the video calling options of the numbers change. */
  public static final class VideoCallRegistry {
    private final Set<CallLogAdapter> listeners = new HashSet<>();

    public void registerListener(CallLogAdapter listener) {
      listeners.add(listener);
    }

    public void unregisterListener(CallLogAdapter listener) {
      listeners.remove(listener);
    }

    public void notifyChanged() {
      for (CallLogAdapter listener : new ArrayList<>(listeners)) {
        listener.refresh();
      }
    }
  }

  /** Writes the row changes (such as read state) that were made while the list showed. */
  public static final class RowUpdater {
    private final Context context;

    public RowUpdater(Context context) {
      this.context = context;
    }

    /** Marks each pending voicemail uri as read. */
    public void flush(java.util.Collection updates) {
      for (Object update : new ArrayList<Object>(updates)) {
        ContentValues values = new ContentValues();
        values.put(VoicemailContract.Voicemails.IS_READ, 1);
        context.getContentResolver().update(Uri.parse(String.valueOf(update)), values, null, null);
      }
    }
  }

  public final Activity2 activity;
  public final Context context;
  public final RecyclerView recyclerView;
  public final CallFetcher callFetcher;
  public final SelectionActionCallback selectionCallback;
  public final CallLogCache callLogCache;
  public final ContactInfoCache contactInfoCache;
  public final VoicemailPlaybackPresenter playbackPresenter;
  public final FilteredNumberAsyncQueryHandler filteredNumberHandler;
  public final ContactEventLogger eventLogger;
  public final ModalAlertManager alertManager;
  public final VideoCallRegistry videoCallRegistry = new VideoCallRegistry();
  public final RowUpdater rowUpdater;
  /** Voicemail uris to mark as read when the list stops, by uri. */
  public final Map<String, String> pendingRowUpdates = new LinkedHashMap<>();
  /** Voicemails hidden from the list and deleted when it stops. */
  public final Set<Uri> hiddenItemUris = new HashSet<>();
  public final SparseArray<String> selectedItems = new SparseArray<>();
  public ActionMode actionMode;
  public boolean allSelected;
  public boolean selectAllMode;
  public int selectedPosition = -1;
  public int expandedPosition = -1;
  public long expandedRowId = -1;
  public boolean isSpamEnabled;
  public boolean voicemailArchive;
  public boolean archiveEnabled;
  public boolean archivedVoicemailsMode;
  public boolean archiveActionEnabled;
  private Cursor cursor;

  public CallLogAdapter(Activity2 activity, RecyclerView recyclerView, CallFetcher callFetcher,
      ActionModeStateListener selectionCallback, CallLogCache callLogCache,
      ContactInfoCache contactInfoCache, VoicemailPlaybackPresenter playbackPresenter,
      FilteredNumberAsyncQueryHandler filteredNumberHandler) {
    this.activity = activity;
    this.context = activity;
    this.recyclerView = recyclerView;
    this.callFetcher = callFetcher;
    this.selectionCallback = selectionCallback;
    this.callLogCache = callLogCache;
    this.contactInfoCache = contactInfoCache;
    this.playbackPresenter = playbackPresenter;
    this.filteredNumberHandler = filteredNumberHandler;
    this.eventLogger = ComponentLocator.getAppComponent(activity).getEventLogger();
    this.alertManager = new ModalAlertManager(LayoutInflater.from(activity), new FrameLayout(activity), this);
    this.rowUpdater = new RowUpdater(activity);
  }

  /** The selection key of a voicemail uri: the id at its end. */
  public static int idFromUri(String uri) {
    return (int) Long.parseLong(Uri.parse(uri).getLastPathSegment());
  }

  /** Speaks {@code text} for accessibility from {@code view}, when there is one. */
  public static void announce(View view, CharSequence text) {
    if (view != null) {
      view.announceForAccessibility(text);
      view.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
    }
  }

  public void changeCursor(Cursor cursor) {
    if (this.cursor != null && this.cursor != cursor) {
      this.cursor.close();
    }
    this.cursor = cursor;
    notifyDataSetChanged();
  }

  /** The cursor moved to {@code position}, or null when there is no such row. */
  public Object getItemAt(int position) {
    if (cursor == null || cursor.isClosed() || !cursor.moveToPosition(position)) {
      return null;
    }
    return cursor;
  }

  /** Rebinds every row. */
  public void refresh() {
    notifyDataSetChanged();
  }

  /** Rebinds every row after the data behind them changed. */
  public void n() {
    refresh();
  }

  /** Starts the selection action mode when items are selected, or ends it when none are. */
  public void updateActionMode() {
    if (selectedItems.size() > 0 && actionMode == null) {
      actionMode = activity.startActionMode(new MultiSelectActionModeCallback(this));
    } else if (selectedItems.size() == 0 && actionMode != null) {
      actionMode.finish();
    }
    updateActionModeTitle();
  }

  public void updateActionModeTitle() {
    if (actionMode != null) {
      actionMode.setTitle(String.valueOf(selectedItems.size()));
    }
  }

  /** Marks the selected voicemails as archived, off the main thread. */
  public void archiveSelectedItems() {
    List<String> uris = new ArrayList<>();
    for (int i = 0; i < selectedItems.size(); i++) {
      uris.add(selectedItems.valueAt(i));
    }
    Context appContext = context.getApplicationContext();
    AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
      for (String uri : uris) {
        ContentValues values = new ContentValues();
        values.put(VoicemailContract.Voicemails.ARCHIVED, 1);
        appContext.getContentResolver().update(Uri.parse(uri), values, null, null);
      }
    });
  }

  @Override
  public int getItemCount() {
    return cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
  }

  @Override
  public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.call_log_voicemail_row, parent, false));
  }

  /**
   * Each row shows its number, date and duration, and whether it is selected; its button plays or
   * pauses the voicemail through {@link #playbackPresenter}, whose voicemail's button follows its
   * playback.
   */
  @Override
  public void onBindViewHolder(RecyclerViewHolder holder, int position) {
    Cursor row = (Cursor) getItemAt(position);
    View view = holder.itemView;
    TextView numberView = view.findViewById(R.id.voicemail_entry_title);
    TextView dateView = view.findViewById(R.id.voicemail_entry_subtitle);
    TextView durationView = view.findViewById(R.id.voicemail_entry_duration);
    ImageView playButton = view.findViewById(R.id.voicemail_play_pause_icon);
    if (row == null) {
      numberView.setText("");
      dateView.setText("");
      durationView.setText("");
      playButton.setOnClickListener(null);
      return;
    }
    int numberColumn = row.getColumnIndex(CallLog.Calls.NUMBER);
    String number = numberColumn < 0 ? null : row.getString(numberColumn);
    // Titled as the voicemail tab titles it: the number formatted for the row's country (else the
    // device's), or "Number hidden" when there is none.
    int countryColumn = row.getColumnIndex(CallLog.Calls.COUNTRY_ISO);
    String country = countryColumn < 0 || TextUtils.isEmpty(row.getString(countryColumn))
        ? CountryIsoUtil.getCurrentCountryIso(context) : row.getString(countryColumn);
    String formatted = TextUtils.isEmpty(number) ? null : PhoneNumberUtils.formatNumber(number, country);
    numberView.setText(TextUtils.isEmpty(number)
        ? context.getText(R.string.call_number_hidden)
        : TextFormatter.wrapPhoneNumbersForBidi(context, formatted == null ? number : formatted));
    dateView.setText(FormatUtils.formatCallTime(context, System.currentTimeMillis(),
        row.getLong(row.getColumnIndexOrThrow(CallLog.Calls.DATE))));
    durationView.setText(
        DateUtils.formatElapsedTime(row.getLong(row.getColumnIndexOrThrow(CallLog.Calls.DURATION))));
    int uriColumn = row.getColumnIndex("voicemail_uri");
    String uri = uriColumn < 0 ? null : row.getString(uriColumn);
    view.setActivated(uri != null && selectedItems.get(idFromUri(uri)) != null);
    Uri voicemailUri = uri == null ? null : Uri.parse(uri);
    boolean current = voicemailUri != null && voicemailUri.equals(playbackPresenter.voicemailUri);
    if (current || playbackPresenter.playbackView == playButton) {
      playbackPresenter.playbackView = current ? playButton : null;
    }
    VoicemailPlaybackPresenter.showPlaying(playButton, current && playbackPresenter.isPlaying);
    playButton.setOnClickListener(
        voicemailUri == null ? null : v -> playbackPresenter.togglePlayback(playButton, voicemailUri));
  }
}
