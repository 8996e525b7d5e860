/*
 * Drives the call log's multi-select action mode using the adapter's shared selection state:
 * selectedItems, allSelected and actionMode. Creating the mode stores it on the adapter and tells
 * the selection callback that selection is active. Destroying it clears the selection and flags
 * and tells the callback it ended. Menu taps delete the selection after a confirmation dialog,
 * toggle select-all over every row, or archive the selection, with or without a dialog depending
 * on a stored preference.
 */
package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

final class MultiSelectActionModeCallback implements ActionMode.Callback {
    final CallLogAdapter callLogAdapter;

    public MultiSelectActionModeCallback(CallLogAdapter callLogAdapter) {
        this.callLogAdapter = callLogAdapter;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Each handled item returns true even when nothing is selected; any other item returns
        // false so the tap is left unhandled.
        if (menuItem.getItemId() == R.id.delete_menu_item) {
            callLogAdapter.eventLogger.logPrimaryEvent(DialerEventType.MULTISELECT_TAP_DELETE_ICON);
            // With an empty selection the tap is logged but no dialog opens.
            if (callLogAdapter.selectedItems.size() > 0) {
                CallLogAdapter callLogAdapter = this.callLogAdapter;
                // The dialog's delete handler gets this copy, so changes to the live selection
                // while the dialog is open do not change what gets deleted.
                SparseArray<String> clone = callLogAdapter.selectedItems.clone();
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(callLogAdapter.activity);
                alertDialogBuilder.setCancelable(true);
                // The selection size picks the plural form of the confirmation message.
                alertDialogBuilder.setMessage(callLogAdapter.activity.getResources().getQuantityString(R.plurals.multi_select_delete_confirmation, callLogAdapter.selectedItems.size()));
                alertDialogBuilder.setPositiveButton(R.string.delete, new DeleteConfirmClickListener(callLogAdapter, clone));
                CancelDeleteCancelListener cancelDeleteCancelListener = new CancelDeleteCancelListener(callLogAdapter);
                alertDialogBuilder.setOnCancelListener(cancelDeleteCancelListener);
                alertDialogBuilder.setNegativeButton(R.string.cancel, new CancelDeleteClickListener(callLogAdapter.eventLogger));
                alertDialogBuilder.show();
                callLogAdapter.eventLogger.logPrimaryEvent(DialerEventType.MULTISELECT_DISPLAY_DELETE_CONFIRMATION_DIALOG);
            }
            return true;
        }
        if (menuItem.getItemId() == R.id.select_all_menu_item) {
            CallLogAdapter callLogAdapter = this.callLogAdapter;
            // The flag is flipped first, so the branch below follows the new state: one tap
            // selects every row, the next clears them.
            boolean selectAll = !callLogAdapter.allSelected;
            callLogAdapter.allSelected = selectAll;
            if (selectAll) {
                callLogAdapter.eventLogger.logPrimaryEvent(DialerEventType.MULTISELECT_SELECT_ALL);
                CallLogAdapter adapter = this.callLogAdapter;
                // Cleared before refilling so the new selection is exactly the current rows.
                adapter.selectedItems.clear();
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    Object itemAt = adapter.getItemAt(i);
                    // Positions for which getItemAt returns null are skipped.
                    if (itemAt != null) {
                        boolean hasExpectedColumn = true;
                        // The voicemail uri is expected at column 6 of each row; the precondition
                        // fails before the string is read otherwise.
                        if (((Cursor) itemAt).getColumnIndex("voicemail_uri") != 6) {
                            hasExpectedColumn = false;
                        }
                        Preconditions.checkArgument(hasExpectedColumn);
                        String string = ((Cursor) itemAt).getString(6);
                        // Keys come from idFromUri, and put replaces an existing key, so two rows
                        // giving the same id leave only the later one.
                        adapter.selectedItems.put(CallLogAdapter.idFromUri(string), string);
                    }
                }
                // Title and rows refresh once, after the whole loop.
                adapter.updateActionModeTitle();
                adapter.refresh();
            } else {
                callLogAdapter.eventLogger.logPrimaryEvent(DialerEventType.MULTISELECT_UNSELECT_ALL);
                CallLogAdapter adapter = this.callLogAdapter;
                adapter.selectedItems.clear();
                adapter.updateActionModeTitle();
                adapter.refresh();
            }
            return true;
        }
        if (menuItem.getItemId() == R.id.archive_menu_item) {
            if (this.callLogAdapter.selectedItems.size() > 0) {
                this.callLogAdapter.eventLogger.logPrimaryEvent(DialerEventType.VVM_ARCHIVE_MULTISELECT_SAVE_ENTRY);
                // The preference defaults to true, so the confirmation shows until the user opts
                // out through the dialog's checkbox.
                if (DialerStrings.getCallComponent(this.callLogAdapter.activity).getSharedPreferences().getBoolean("key_show_archive_voicemail_confirmation", true)) {
                    CallLogAdapter adapter = this.callLogAdapter;
                    View inflate = View.inflate(adapter.activity, R.layout.voicemail_archive_confirm_dialog, null);
                    AlertDialogBuilder confirmDialogBuilder = new AlertDialogBuilder(adapter.activity);
                    confirmDialogBuilder.setCancelable(true);
                    confirmDialogBuilder.setView(inflate);
                    confirmDialogBuilder.setPositiveButton(R.string.move_to_archive_yes_delete, new VoicemailArchiveClickListener(adapter, inflate));
                    confirmDialogBuilder.setNegativeButton(R.string.cancel, DismissDialogClickListener.INSTANCE);
                    confirmDialogBuilder.show();
                } else {
                    // Archiving runs before finish, because finishing clears selectedItems through
                    // onDestroyActionMode.
                    this.callLogAdapter.archiveSelectedItems();
                    this.callLogAdapter.actionMode.finish();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        Activity activity = this.callLogAdapter.activity;
        if (activity != null) {
            CallLogAdapter.announce(activity.getCurrentFocus(), this.callLogAdapter.activity.getString(R.string.action_mode_entered));
        }
        CallLogAdapter callLogAdapter = this.callLogAdapter;
        // Stored so the dialog handlers can finish this mode later; onDestroyActionMode sets it
        // back to null.
        callLogAdapter.actionMode = actionMode;
        actionMode.getMenuInflater().inflate(R.menu.call_log_multi_select_menu, menu);
        this.callLogAdapter.selectionCallback.onSelectionChanged(actionMode, true);
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        CallLogAdapter callLogAdapter = this.callLogAdapter;
        if (callLogAdapter.activity != null) {
            CallLogAdapter.announce(callLogAdapter.activity.getCurrentFocus(), this.callLogAdapter.activity.getString(R.string.action_mode_exited));
        }
        // Leaving the mode drops the whole selection and the select-all state, so the next mode
        // starts with nothing selected.
        this.callLogAdapter.selectedItems.clear();
        this.callLogAdapter.actionMode = null;
        this.callLogAdapter.allSelected = false;
        this.callLogAdapter.selectionCallback.onSelectionChanged(null, false);
        this.callLogAdapter.refresh();
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Returning false reports the menu unchanged. When archiving is enabled, the archive item
        // is made visible and true reports that the menu changed.
        if (!this.callLogAdapter.archiveEnabled) {
            return false;
        }
        menu.findItem(R.id.archive_menu_item).setVisible(true);
        return true;
    }
}
