package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.ActionMode;

import java.util.List;
import java.util.Optional;

/**
 * Removes the voicemails that were selected when the delete dialog opened, then leaves
 * select-all mode, clears the selection and ends the action mode.
 */
final class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
  private final VisualVoicemailFragmentPeer peer;
  private final List selectedIds;

  public ConfirmDeleteClickListener(VisualVoicemailFragmentPeer peer, List selectedIds) {
    this.peer = peer;
    this.selectedIds = selectedIds;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Marked deleted (and dirty), so the next sync deletes them in the mailbox too; the tab's
    // list is read again once they are marked.
    for (Object id : selectedIds) {
      Optional uri = peer.findUriForId((Long) id);
      if (uri.isPresent()) {
        ((VoicemailDataServiceImpl) peer.dataService).removeVoicemail(Uri.parse(String.valueOf(uri.get())));
      }
    }
    peer.loadingFlag = false;
    peer.selectedEntryIds.clear();
    peer.eventLogger.logEvent(
        DialerEventType.VVM_ARCHIVE_MULTISELECT_DELETE_ENTRY_VIA_CONFIRMATION_DIALOG);
    if (peer.actionMode.isPresent()) {
      peer.actionMode.get().finish();
    }
  }
}
