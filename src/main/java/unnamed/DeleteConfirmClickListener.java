/*
 * Positive-button handler of the multi-select delete dialog. It deletes each voicemail in the
 * selection snapshot it was given, ends the action mode and closes the dialog. It then logs a
 * delete event whose type depends on whether the adapter is showing the voicemail archive.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.util.SparseArray;

final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    final CallLogAdapter callLogAdapter;
    /**
     * Copy of the adapter's selection, cloned when the dialog was built, keyed by id with
     * voicemail uri strings as values.
     */
    final SparseArray selectedUris;

    public DeleteConfirmClickListener(CallLogAdapter callLogAdapter, SparseArray selectedUris) {
        this.callLogAdapter = callLogAdapter;
        this.selectedUris = selectedUris;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LogBuilder logBuilder = (LogBuilder) CallLogAdapter.logger.atInfo();
        logBuilder.X("com/android/dialer/app/calllog/CallLogAdapter$4", "onClick", 283, "CallLogAdapter.java");
        logBuilder.log("onClick, these items to delete %s", this.selectedUris);
        CallLogAdapter callLogAdapter = this.callLogAdapter;
        SparseArray sparseArray = this.selectedUris;
        // Walks by position with keyAt, so each entry is visited once however sparse the keys are.
        for (int i = 0; i < sparseArray.size(); i++) {
            String str = (String) sparseArray.get(sparseArray.keyAt(i));
            LogBuilder itemLogBuilder = (LogBuilder) CallLogAdapter.logger.atInfo();
            itemLogBuilder.X("com/android/dialer/app/calllog/CallLogAdapter", "deleteSelectedItems", 323, "CallLogAdapter.java");
            itemLogBuilder.log("deleting uri: %s", str);
            // Each uri string is parsed and deleted in its own request.
            CallLogAsyncTaskUtil.deleteVoicemail(callLogAdapter.activity, Uri.parse(str), null);
        }
        // Ending the action mode clears the adapter's live selection through onDestroyActionMode;
        // the deletes above already used the snapshot.
        this.callLogAdapter.actionMode.finish();
        dialogInterface.cancel();
        DialerEventType eventType = this.callLogAdapter.voicemailArchive ? DialerEventType.VVM_ARCHIVE_MULTISELECT_DELETE_ENTRY_VIA_CONFIRMATION_DIALOG : DialerEventType.MULTISELECT_DELETE_ENTRY_VIA_CONFIRMATION_DIALOG;
        this.callLogAdapter.eventLogger.logPrimaryEvent(eventType);
    }
}
