/*
 * Handles the confirm button of the disable confirmation dialog: it logs the confirmation,
 * switches voicemail off through the presenter, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class DisableConfirmListener implements DialogInterface.OnClickListener {
    public DisableConfirmListener(VoicemailSettingsFragment presenter) {
        this.presenter = presenter;
    }

    public final void onClick(DialogInterface dialog, int which) {
        VoicemailSettingsFragment presenter = this.presenter;
        LogBuilder builder = (LogBuilder)VoicemailSettingsFragment.logger.atInfo();
        builder.withLogSite("com/android/dialer/voicemail/settings/VoicemailSettingsFragmentCompat",
                "lambda$showDisableConfirmationDialog$7",
                692,
                "VoicemailSettingsFragmentCompat.java");

        builder.log("showDisableConfirmationDialog, confirmed");
        // Unlike DisableCancelListener, this path calls setVoicemailEnabled with false before the
        // dialog closes.
        this.presenter.setVoicemailEnabled(false);
        dialog.dismiss();
    }

    private final VoicemailSettingsFragment presenter;
}
