package unnamed;

import android.content.DialogInterface;

/**
 * Logs a cancel made through the button, then closes the dialog.
 */
final class CancelDeleteClickListener implements DialogInterface.OnClickListener {
    final CallLogAdapter callLogAdapter;

    public CancelDeleteClickListener(CallLogAdapter callLogAdapter) {
        this.callLogAdapter = callLogAdapter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        callLogAdapter.eventLogger.logPrimaryEvent(DialerEventType.MULTISELECT_CANCEL_CONFIRMATION_DIALOG_VIA_CANCEL_BUTTON);
        dialogInterface.cancel();
    }
}
