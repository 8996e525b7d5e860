/*
 * Handles the cancel button of the disable confirmation dialog: it logs the cancellation at info
 * level and dismisses the dialog, leaving the voicemail setting as it was.
 */
package unnamed;

import android.content.DialogInterface;

final class DisableCancelListener implements DialogInterface.OnClickListener {
    private DisableCancelListener() {

    }

    public final void onClick(DialogInterface dialog, int which) {
        // The log entry is tagged with a fixed call site before the message is written.
        LogBuilder builder = (LogBuilder) VoicemailSettingsFragment.logger.atInfo();
        builder.withLogSite("com/android/dialer/voicemail/settings/VoicemailSettingsFragmentCompat",
                "lambda$showDisableConfirmationDialog$8",
                700,
                "VoicemailSettingsFragmentCompat.java");
        builder.log("showDisableConfirmationDialog, cancelled");
        dialog.dismiss();
    }

    /**
     * Shared stateless instance; the private constructor makes it the only one.
     */
    final static DialogInterface.OnClickListener instance = new DisableCancelListener();
}
