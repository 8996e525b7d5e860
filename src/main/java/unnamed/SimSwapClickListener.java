/*
 * Opens the archived voicemail screen from the voicemail tab's archive row, logging an impression
 * first; the fragment peer supplies the event logger and the context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.android.dialer.app.calllog.ArchivedVisualVoicemailActivity;

/** Click listener for the voicemail tab's archive row: opens the archived voicemails. */
final class SimSwapClickListener implements View.OnClickListener {

  private final VisualVoicemailFragmentPeer peer;

  public SimSwapClickListener(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onClick(View v) {
    peer.eventLogger.logImpression(DialerEventType.VVM_ARCHIVE_ENTER_SAVE_FOLDER);
    // An explicit intent naming the archive activity, started from the peer's context.
    Intent intent = new Intent(peer.activity.getContext(), ArchivedVisualVoicemailActivity.class);
    peer.activity.getContext().startActivity(intent);
  }
}
