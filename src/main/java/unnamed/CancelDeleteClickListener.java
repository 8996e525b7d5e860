/*
 * Negative-button handler for the delete confirmation dialog. It logs the cancel-button event and
 * cancels the dialog, so nothing is deleted.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDeleteClickListener implements DialogInterface.OnClickListener {
    final ContactEventLogger eventLogger;

    public CancelDeleteClickListener(ContactEventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        eventLogger.logPrimaryEvent(DialerEventType.MULTISELECT_CANCEL_CONFIRMATION_DIALOG_VIA_CANCEL_BUTTON);
        dialogInterface.cancel();
    }
}
