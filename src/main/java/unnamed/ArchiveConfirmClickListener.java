/*
 * Handles the confirming button of the archive dialog for a multi-select. It archives the chosen
 * rows through the fragment peer, clears loadingFlag and the selected ids, logs the action and
 * finishes the action mode. Only when the dialog's checkbox is ticked does it call update on the
 * promo source, and it only logs that future if it fails.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.ActionMode;
import android.view.View;
import android.widget.CheckBox;

import java.util.List;

final class ArchiveConfirmClickListener implements DialogInterface.OnClickListener {
  private final VisualVoicemailFragmentPeer peer;
  private final List selectedRows;
  private final View view;

  public ArchiveConfirmClickListener(VisualVoicemailFragmentPeer peer, List selectedRows, View view) {
    this.peer = peer;
    this.selectedRows = selectedRows;
    this.view = view;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    peer.archiveVoicemails(selectedRows);
    peer.loadingFlag = false;
    peer.selectedEntryIds.clear();
    peer.eventLogger.logEvent(DialerEventType.VVM_ARCHIVE_MULTISELECT_SAVE_ENTRY_VIA_CONFIRMATION_DIALOG);
    ((ActionMode) peer.actionMode.get()).finish();
    if (((CheckBox) view.findViewById(2131427789)).isChecked()) {
      FutureErrors.logOnFailure(peer.phoneAccountSupplier.promoSource.update(new AcceptedTosMessageBuilder(), DirectExecutor.INSTANCE), "record showArchiveConfirmationDialog value failed");
    }
  }
}
