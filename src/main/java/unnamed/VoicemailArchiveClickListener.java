/*
 * Positive-button handler of the archive confirmation dialog. It logs, archives the adapter's
 * selection, ends the action mode and closes the dialog. If the dialog's checkbox is ticked, it
 * stores false under the show-confirmation key, so later archive taps skip the dialog and archive
 * at once.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

final class VoicemailArchiveClickListener implements DialogInterface.OnClickListener {
    private final CallLogAdapter callLogAdapter;
    private final View view;

    public VoicemailArchiveClickListener(CallLogAdapter callLogAdapter, View view) {
        this.callLogAdapter = callLogAdapter;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CallLogAdapter callLogAdapter = this.callLogAdapter;
        View view = this.view;
        callLogAdapter.eventLogger.logPrimaryEvent(
                DialerEventType.VVM_ARCHIVE_MULTISELECT_SAVE_ENTRY_VIA_CONFIRMATION_DIALOG);
        // Archiving runs before finish, since finishing clears selectedItems through
        // onDestroyActionMode.
        callLogAdapter.archiveSelectedItems();
        callLogAdapter.actionMode.finish();
        dialogInterface.cancel();
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.voicemail_deletion_checkbox);
        if (checkBox.isChecked()) {
            SharedPreferences.Editor editor = DialerStrings.getCallComponent(callLogAdapter.activity).getSharedPreferences().edit();
            // apply writes in the background; the archive menu tap reads this key with a default
            // of true.
            editor.putBoolean("key_show_archive_voicemail_confirmation", false).apply();
        }
    }
}
