/*
 * Creates and fills a voicemail row view from a VoicemailModel: title, time, read styling, contact
 * badge, call state, transcription text and status, and selection and expansion visuals. Taps on
 * the card and the share button are bound as ClickEntryEvent and ExpandEntryEvent carrying the
 * row's startMillis, and a long press sends SelectEntryEvent. The last bound model is kept on the
 * row's peer. The next bind uses it to tell whether the row has just become expanded, and only
 * then moves the recording player into the row.
 */
package unnamed;

import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.android.dialer.voicemail.tab.impl.ui.VoicemailEntryView;

import java.util.Optional;
import java.util.function.Function;

final class VoicemailEntryPresenter extends ViewBinder {
  public VoicemailEntryPresenter() {
  }

  @Override
  public final View createView(ViewGroup viewGroup) {
    VoicemailEntryView view = (VoicemailEntryView) LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.voicemail_entry_v2, viewGroup, false);

    return view;
  }

  @Override
  public final void bindView(View view, Object obj) {
    VoicemailEntryViewPeer peer;
    long count;
    VoicemailEntryView entryView = (VoicemailEntryView) view;
    VoicemailModel model = (VoicemailModel) obj;
    peer = entryView.getPeer();
    VoicemailEntry entry = model.voicemailEntry;
    // A null detail falls back to the default instance, whose startMillis then serves as the row
    // id for every event bound below.
    RealtimeRow detail = entry.detail;
    if (detail == null) {
      detail = RealtimeRow.DEFAULT_INSTANCE;
    }
    count = detail.endMillis;
    peer.titleView.setText(peer.entryLoader.getDisplayName(detail));
    // The subtitle formats the detail's endMillis relative to the current time.
    peer.subtitleView.setText(FormatUtils.formatCallTime(peer.entryView.getContext(), System.currentTimeMillis(), count));
    RealtimeRow realtimeRow = model.voicemailEntry.detail;
    if (realtimeRow == null) {
      realtimeRow = RealtimeRow.DEFAULT_INSTANCE;
    }
    boolean present = realtimeRow.isRead;
    // Read rows use the regular styles. Unread rows use the unread styles and also apply typeface
    // style 1 to the title.
    if (present != false) {
      peer.titleView.setTextAppearance(R.style.VoicemailTextViewTitle);
      peer.subtitleView.setTextAppearance(R.style.VoicemailTextViewSubhead);
    } else {
      peer.titleView.setTextAppearance(R.style.VoicemailTextViewTitleUnread);
      AppCompatTextView titleView = peer.titleView;
      Typeface typeface = titleView.getTypeface();
      int style = 1;
      titleView.setTypeface(typeface, style);
      peer.subtitleView.setTextAppearance(R.style.VoicemailTextViewSubheadUnread);
    }
    ContactPhotoBinder contactEntryLoader = peer.entryPresenter;
    CallDetailsProtoBuilder constantCallbacks = peer.entryCallbacks;
    RealtimeRow detail2 = detail;
    // The contact badge is bound from a proto built from the detail.
    CallDetailsProto fields = (CallDetailsProto) constantCallbacks.buildProto(detail2).build();

    contactEntryLoader.bindQuickContactBadge(peer.contactBadge, fields);
    CardView card = (CardView) peer.entryView.findViewById(R.id.card);
    LinearLayout linearLayout = (LinearLayout) peer.entryView.findViewById(R.id.main_actions);
    peer.peerDependencies.bind(linearLayout, detail2);

    // The header shows only while the row is expanded.
    int headerVisibility = model.expanded ? View.VISIBLE : View.GONE;
    peer.headerLayout.setVisibility(headerVisibility);

    int intValue = detail2.state;
    int stateCode = CallStateHelper.stateCodeOf(intValue);
    // A state code of 0 is treated as 1. Code 1 takes the hiding branch, and any other code shows
    // its label.
    if (stateCode == 0) {
      stateCode = 1;
    }
    if (stateCode != 1) {
      peer.dateView.setText(CallStateHelper.stateLabel(stateCode));
      peer.dateView.setVisibility(0);
    } else {
      peer.dateView.setVisibility(8);
    }

    PresenceSettingsRecord presenceRecord = entry.presenceRecord;
    if (presenceRecord == null) {
      presenceRecord = PresenceSettingsRecord.DEFAULT_INSTANCE;
    }
    // The transcript text comes from accountId. When it is empty, the transcript view below is set
    // to GONE.
    boolean isEmpty = presenceRecord.accountId.isEmpty();
    String s = "";
    if (!isEmpty) {
      s = presenceRecord.accountId;
    }
    String transcriptionText = s;

    int intValue2 = presenceRecord.count;
    int transcriptionStatusCodeOf = ActionMappingUtils.shiftCode(intValue2);
    // A status of 0 is treated as 1, and the switch uses the code minus one. Codes 3 to 8 pick a
    // status string, code 2 leaves it empty, and code 1 or any value above 8 logs a warning and
    // leaves it empty. Example: code 5 hits case 4, the same string as code 8.
    if (transcriptionStatusCodeOf == 0) {
      transcriptionStatusCodeOf = 1;
    }
    String durationText = "";
    switch (transcriptionStatusCodeOf - 1) {
      case 5:
        durationText = peer.entryView.getContext().getString(2132018808);
        break;
      case 6:
        durationText = peer.entryView.getContext().getString(2132018807);
        break;
      case 2:
        durationText = peer.entryView.getContext().getString(2132018809);
        break;
      case 3:
        durationText = peer.entryView.getContext().getString(2132018806);
        break;
      case 4:
      case 7:
        durationText = peer.entryView.getContext().getString(2132018805);
        break;
      case 1:
        break;
      default:
        LogBuilder logBuilder = (LogBuilder) VoicemailEntryViewPeer.LOGGER.atWarning();
        logBuilder.withInjectedLogSite(
            "com/android/dialer/voicemail/tab/impl/ui/VoicemailEntryViewPeer",
            "setVoicemailTranscription", 218, "VoicemailEntryViewPeer.java");
        logBuilder.log("Transcription status UNKNOWN!");
        break;
    }

    peer.transcriptView.setText(transcriptionText);
    peer.durationView.setText(durationText);
    peer.transcriptView.setVisibility(transcriptionText.isEmpty() ?
        View.GONE : View.VISIBLE);
    peer.durationView.setVisibility(durationText.isEmpty() ?
        View.GONE : View.VISIBLE);

    // Selected rows swap the contact badge for the play button.
    peer.contactBadge.setVisibility(model.selected ? View.GONE : View.VISIBLE);
    peer.playButtonView.setVisibility(model.selected ? View.VISIBLE : View.GONE);

    peer.entryBinder.bind(card, new ClickEntryEvent(detail2.startMillis));

    // The player is moved only when the model bound last time was not expanded, so rebinding an
    // already expanded row leaves it in place. It is first detached from any parent because an
    // Android view can have only one parent.
    if (model.expanded) {
      Optional extraState = peer.model;
      Function function = EntryPrimaryMapper.INSTANCE;

      boolean statePresent = (Boolean) extraState.map(function).orElse(false);
      if (!statePresent) {
        ViewGroup parentPlayer = (ViewGroup) peer.recordingPlayer.getParent();
        if (parentPlayer != null) {
          parentPlayer.removeView(peer.recordingPlayer);
        }
        peer.actionLayout.addView(peer.recordingPlayer);
      }
    }

    // The delete button shows the player state text, and only while the row is expanded.
    if (model.expanded && model.callRecordingPlayerState.isPresent()) {
      peer.deleteButtonView.setVisibility(View.VISIBLE);
      peer.deleteButtonView.setText((CharSequence) model.callRecordingPlayerState.get());
    } else {
      peer.deleteButtonView.setVisibility(View.GONE);
    }

    EntryLongClickListener longClickListener = new EntryLongClickListener(detail2);
    Tracer listener = peer.entryListener;
    // The long-click listener is wrapped with the tracer before being set on the card.
    ListenerWrapper listenerWrapper = new ListenerWrapper(listener, longClickListener);

    card.setOnLongClickListener(listenerWrapper);
    peer.entryBinder.bind(peer.shareButtonView, new ExpandEntryEvent(detail2.startMillis));

    // The share button is hidden while the row is expanded.
    int shareVisibility = model.expanded ?
        View.GONE :
        View.VISIBLE;
    peer.shareButtonView.setVisibility(shareVisibility);

    // Stored last so that the next bind compares against this model.
    peer.model = Optional.of(model);
  }

  @Override
  public final void recycleView(View view) {
    VoicemailEntryView voicemailEntryView = (VoicemailEntryView) view;
  }
}
