/*
 * Holds one voicemail entry view, the helpers injected for it, and references to its child views.
 * The constructor finds each child once by id, so later binding code does not need to look them up
 * again. The call recording player is not created here; it is taken from the peer of the hosting
 * fragment. The model is public and starts as an empty Optional until other code sets it. The
 * constructor also gives the view to the click binder.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.QuickContactBadge;
import android.widget.TextView;

import com.android.dialer.playback.CallRecordingPlayer;
import com.android.dialer.voicemail.tab.impl.ui.VoicemailEntryView;

import java.util.Optional;

/** Peer class for {@link VoicemailEntryView}. */
public final class VoicemailEntryViewPeer {

  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/voicemail/tab/impl/ui/VoicemailEntryViewPeer");

  /**
   * Empty until a model is assigned, so code that reads it must handle the empty case.
   */
  public Optional model = Optional.empty();
  public final VoicemailEntryView entryView;

  // Dependencies
  public final CallLabelFormatter entryLoader;
  public final ContactPhotoBinder entryPresenter;
  public final CallDetailsProtoBuilder entryCallbacks;
  public final CallDetailsActionBinder peerDependencies;
  public final ClickEventBinder entryBinder;
  public final Tracer entryListener;
  public final AppCompatTextView titleView;
  public final TextView subtitleView;
  public final QuickContactBadge contactBadge;
  public final LinearLayout headerLayout;
  public final TextView dateView;
  public final TextView durationView;
  public final TextView transcriptView;
  public final LinearLayout actionLayout;
  public final ImageView playButtonView;
  public final CallRecordingPlayer recordingPlayer;
  public final ImageView shareButtonView;
  public final TextView deleteButtonView;

  public VoicemailEntryViewPeer(
      VoicemailEntryView entryView,
      CallLabelFormatter entryLoader,
      ContactPhotoBinder entryPresenter,
      CallDetailsProtoBuilder entryCallbacks,
      CallDetailsActionBinder peerDependencies,
      ClickEventBinder entryBinder,
      Tracer entryListener,
      Fragment2 fragment) {

    this.entryView = entryView;
    this.peerDependencies = peerDependencies;
    this.entryBinder = entryBinder;
    this.entryLoader = entryLoader;
    this.entryPresenter = entryPresenter;
    this.entryCallbacks = entryCallbacks;
    this.entryListener = entryListener;
    // findViewById returns null when the id is not in entryView's layout, so a layout that lacks
    // one of these children leaves that field null.
    this.titleView = entryView.findViewById(2131428122);
    this.subtitleView = entryView.findViewById(2131427519);
    this.contactBadge = entryView.findViewById(2131428197);
    this.headerLayout = entryView.findViewById(2131427851);
    this.dateView = entryView.findViewById(2131427709);
    this.durationView = entryView.findViewById(2131428619);
    this.transcriptView = entryView.findViewById(2131428620);

    this.actionLayout = entryView.findViewById(2131427538);
    this.playButtonView = entryView.findViewById(2131427604);
    // The cast requires the fragment to be a VisualVoicemailFragment; any other Fragment2 fails
    // here with a ClassCastException.
    VisualVoicemailFragment visualVoicemailFragment = (VisualVoicemailFragment) fragment;
    this.recordingPlayer = visualVoicemailFragment.peer().voicemailPlayer;
    this.shareButtonView = entryView.findViewById(2131428203);
    this.deleteButtonView = entryView.findViewById(2131428217);
    // Writes this view into the binder's field b, replacing any view the binder held before.
    entryBinder.b = entryView;
  }
}
