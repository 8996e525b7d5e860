/*
 * Drives the contextual action bar shown while voicemail entries are multi-selected.
 * onCreateActionMode stores the mode in peer.actionMode and inflates the menu. onPrepareActionMode
 * can reveal the save item. onActionItemClicked handles delete through a confirmation dialog, a
 * select-all toggle and save. onDestroyActionMode clears the selection, actionMode and the toggle
 * flag. The selection lives in peer.selectedEntryIds, and most changes to it are followed by
 * updateAdapter.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/** Handles normal contextual action mode callbacks. */
final class MultiselectActionModeCallback implements ActionMode.Callback {

  final VisualVoicemailFragmentPeer peer;

  public MultiselectActionModeCallback(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  /** Responds to clicks on contextual action mode items. */
  @Override
  public final boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
    // With an empty selection no dialog appears, but true is still returned, so the delete click
    // counts as handled either way.
    if (item.getItemId() == R.id.vvm_archive_multiselect_delete) {
      peer.eventLogger.log(DialerEventType.MULTISELECT_TAP_DELETE_ICON);

      if (!peer.selectedEntryIds.isEmpty()) {
        // Copy the selection so the dialog deletes what was selected when it was shown
        List selectedIds = new ArrayList<>();
        selectedIds.addAll(peer.selectedEntryIds);
        // The title's plural form comes from the current selection size, and each button listener
        // is wrapped by listeningExecutor together with a description of the click.
        AlertDialog.Builder builder =
            new AlertDialog.Builder(peer.context)
                .setCancelable(true)
                .setTitle(
                    peer.fragment
                        .getResources()
                        .getQuantityString(2131886090, peer.selectedEntryIds.size()))
                .setPositiveButton(
                    2132018718,
                    peer.listeningExecutor.wrap(
                        new ConfirmDeleteClickListener(peer, selectedIds),
                        "positive button clicked in delete selected items dialog"));
        builder
            .setOnCancelListener(
                new TracedCancelListener(peer.listeningExecutor, new DeleteDialogCancelListener(peer)))
            .setNegativeButton(
                2132018717,
                peer.listeningExecutor.wrap(
                    new CancelDeleteClickListener(peer.eventLogger),
                    "negative button clicked in delete selected items dialog"))
            .show();
        // The confirmation-dialog event is logged only after show() has been called.
        peer.eventLogger.log(DialerEventType.MULTISELECT_DISPLAY_DELETE_CONFIRMATION_DIALOG);
      }
      return true;
    } else if (item.getItemId() == R.id.vvm_archive_multiselect_select_all) {
      // loadingFlag records whether the last press selected everything. For example, with 5
      // entries and the flag false, the first press selects all 5 and the second press clears the
      // selection. A manual partial selection with the flag false also becomes all 5 on the first
      // press.
      peer.loadingFlag = !peer.loadingFlag;
      if (peer.loadingFlag) {
        peer.eventLogger.log(DialerEventType.MULTISELECT_SELECT_ALL);
        // The selection is cleared before adding, so it ends up matching exactly the ids of
        // peer.entries.
        peer.selectedEntryIds.clear();
        peer.entries.stream()
            .map(EntryIdFunction.INSTANCE)
            .forEach(peer.selectedEntryIds::add);
        peer.updateSelectionTitle();
      } else {
        peer.eventLogger.log(DialerEventType.MULTISELECT_UNSELECT_ALL);
        peer.selectedEntryIds.clear();
        peer.updateSelectionTitle();
      }
      peer.updateAdapter();
      return true;
    } else if (item.getItemId() == R.id.vvm_archive_multiselect_save_to_inbox) {
      // Save needs a non-empty selection. It reads promoSource, maps the read with
      // AcceptedFlagExtractor on the completing thread, and hands the result to deleteCallback
      // through futureCallbackRunner.
      if (!peer.selectedEntryIds.isEmpty()) {
        peer.eventLogger.log(DialerEventType.VVM_ARCHIVE_MULTISELECT_SAVE_ENTRY);
        ListenableFuture restoreFuture =
            FutureTransforms.transform(
                peer.phoneAccountSupplier.promoSource.read(),
                AcceptedFlagExtractor.INSTANCE,
                DirectExecutor.INSTANCE);
        peer.futureCallbackRunner.listen(
            AsyncTaskRequest.of(restoreFuture),
            peer.deleteCallback);
      }
      return true;
    }
    // Any other item returns false, so the click is left to other handlers.
    return false;
  }

  /** Responds to activation of a contextual action mode. */
  @Override
  public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
    // Announce when the selected items contextual toolbar is being shown
    if (peer.fragment.getCurrentFocus() != null) {
      peer.fragment
          .getCurrentFocus()
          .announceForAccessibility(peer.fragment.getString(R.string.selected_items_toolbar));
    }
    // onDestroyActionMode resets this field to empty, so it is present only while the mode is
    // active.
    peer.actionMode = Optional.of(mode);
    mode.getMenuInflater().inflate(R.menu.vvm_archive_multiselect, menu);
    return true;
  }

  /** Responds to deactivation of a contextual action mode. */
  @Override
  public final void onDestroyActionMode(ActionMode actionMode) {
    // Announce when the selected items contextual toolbar is being hidden
    if (peer.fragment.getCurrentFocus() != null) {
      peer.fragment
          .getCurrentFocus()
          .announceForAccessibility(peer.fragment.getString(R.string.selected_items_toolbar_hidden));
    }
    // Leaving the mode drops the selection and resets loadingFlag, so the next select-all press
    // selects everything again.
    peer.selectedEntryIds.clear();
    peer.actionMode = Optional.empty();
    peer.loadingFlag = false;
    peer.updateAdapter();
  }

  @Override
  public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    // The save item shows where the saved voicemails' header does (resourceFactory, not value).
    // Returning false reports the menu as unchanged.
    if ((Boolean) peer.resourceFactory.get() && !peer.config.value) {
      // This method only ever makes the save item visible; it never hides it.
      menu.findItem(R.id.vvm_archive_multiselect_save_to_inbox).setVisible(true);
      return true;
    }
    return false;
  }
}
