/*
 * Fills the archived-voicemail header with the archived count when a count arrives, formatting it
 * through the peer's context and writing into the view given at construction. Errors are only
 * logged, and the pending state changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** Callback indicating the archived count state. */
final class ArchivedCountCallback implements ResultListener {

  final VisualVoicemailFragmentPeer peer;
  final View view;

  public ArchivedCountCallback(VisualVoicemailFragmentPeer peer, View view) {
    this.peer = peer;
    this.view = view;
  }

  @Override
  public final void onError(Throwable throwable) {
    VisualVoicemailFragmentPeer.LOGGER
        .atSevere()
        .withCause(throwable)
        .withInjectedLogSite("com/android/dialer/voicemail/tab/impl/ui/VisualVoicemailFragmentPeer$9", "onError", 517, "VisualVoicemailFragmentPeer.java")
        .log("cannot get archived voicemail count");
  }

  @Override
  public final void onNewData(Object count) {
    // The result must be an Integer; another type throws ClassCastException here, and a null count
    // throws NullPointerException when it is unboxed for Integer.toString below.
    Integer archiveCount = (Integer) count;
    // The text view is looked up again on every result, so the stored view must still contain
    // vvm_archived_view.
    TextView archivedMessages = this.view.findViewById(R.id.vvm_archived_view);
    archivedMessages.setText(
        peer.context.getString(R.string.vvm_archived_header_text, Integer.toString(archiveCount)));
  }

  @Override
  public final void onPending() {}}
