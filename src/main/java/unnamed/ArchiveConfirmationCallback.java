package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Told, once the selection's save was asked for, whether the archive confirmation is still shown
 * (the stored flag that the dialog's checkbox records): then the dialog asks before the selected
 * voicemails are archived; else they are archived at once and the selection mode ends, as after
 * the dialog. A failure to read the flag is logged.
 */
final class ArchiveConfirmationCallback implements ResultCallback4 {
  private final VisualVoicemailFragmentPeer peer;

  ArchiveConfirmationCallback(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onPending() {}

  @Override
  public void onSuccess(Object request, Object showConfirmation) {
    List selectedIds = new ArrayList<>(peer.selectedEntryIds);
    if ((Boolean) showConfirmation) {
      peer.showArchiveDialog(selectedIds);
      return;
    }
    peer.archiveVoicemails(selectedIds);
    peer.loadingFlag = false;
    peer.selectedEntryIds.clear();
    peer.actionMode.ifPresent(android.view.ActionMode::finish);
  }

  @Override
  public void onFailure(Object request, Throwable failure) {
    LogBuilder logBuilder = VisualVoicemailFragmentPeer.LOGGER.atSevere();
    logBuilder.withCause(failure);
    logBuilder.log("Failed to read whether to confirm saving the selected voicemails");
  }
}
