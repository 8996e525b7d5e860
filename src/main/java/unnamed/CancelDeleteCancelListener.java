/*
 * Runs when the cancelable delete confirmation dialog is cancelled instead of answered. It logs
 * that cancel path, then cancels the dialog, so nothing is deleted.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDeleteCancelListener implements DialogInterface.OnCancelListener {
    final CallLogAdapter callLogAdapter;

    public CancelDeleteCancelListener(CallLogAdapter callLogAdapter) {
        this.callLogAdapter = callLogAdapter;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        callLogAdapter.eventLogger.logPrimaryEvent(DialerEventType.MULTISELECT_CANCEL_CONFIRMATION_DIALOG_VIA_CANCEL_TOUCH);
        dialogInterface.cancel();
    }
}
