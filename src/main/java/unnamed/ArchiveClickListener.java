package unnamed;

import android.content.DialogInterface;
import android.view.View;

import java.util.List;

/** The archive dialog's Archive button: archives the selected voicemails. */
final class ArchiveClickListener implements DialogInterface.OnClickListener {
  private final VisualVoicemailFragmentPeer peer;
  private final List selectedEntries;
  private final View dialogView;

  public ArchiveClickListener(
      VisualVoicemailFragmentPeer peer, List selectedEntries, View dialogView) {
    this.peer = peer;
    this.selectedEntries = selectedEntries;
    this.dialogView = dialogView;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    peer.archiveVoicemails(selectedEntries);
  }
}
