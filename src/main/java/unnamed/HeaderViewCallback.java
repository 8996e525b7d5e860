/*
 * Receives a future's outcome for the voicemail header: a success puts the result into the
 * archived-voicemails title text, and a failure is only logged, severe and with its cause, through
 * the fragment peer's shared logger, leaving the title unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** Shows the saved voicemails' count in the voicemail tab's header each time it is read. */
final class HeaderViewCallback implements FutureCallback {
  private final VisualVoicemailFragmentPeer peer;
  private final View header;

  public HeaderViewCallback(VisualVoicemailFragmentPeer peer, View header) {
    this.peer = peer;
    this.header = header;
  }

  @Override
  public final void onSuccess(Object count) {
    TextView title = (TextView) header.findViewById(R.id.voicemail_archive_title);
    // A header without the title view is left as it is.
    if (title != null) {
      title.setText(header.getContext().getString(R.string.vvm_archived_header_text, count));
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
    LogBuilder log = VisualVoicemailFragmentPeer.LOGGER.atSevere();
    log.withCause(throwable);
    log.log("unable to load the voicemail header");
  }
}
