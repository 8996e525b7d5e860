/*
 * When the add-call prompt dialog is dismissed, reads its checkbox and, if it is ticked, logs the
 * choice and asks the prompt store's proto data to apply DoNotShowPromptSetter on the store's
 * executor, which writes the stored flag as false.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

final class AddCallPromptDismissListener implements DialogInterface.OnDismissListener {
    private final VideoCallConferenceImpl impl;
    private final Dialog dialog;

    public AddCallPromptDismissListener(final VideoCallConferenceImpl impl, final Dialog dialog) {
        this.impl = impl;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final VideoCallConferenceImpl impl = this.impl;
        // This runs on every dismissal, whether from the OK button or from cancelling, and only a
        // ticked checkbox writes to storage.
        if (((CheckBox)this.dialog.findViewById(2131427409)).isChecked()) {
            final LogBuilder log = (LogBuilder)VideoCallConferenceImpl.logger.atInfo();
            log.withLogSite("com/android/incallui/video/videocallconference/impl/VideoCallConferenceImpl", "doNotShowAddCallPromptDialog", 173, "VideoCallConferenceImpl.java");
            log.log("Do not show add call prompt again");
            final AddCallPromptStore promptStore = impl.promptStore;
            // The update is asynchronous, so a failure is logged when the future fails and is not
            // thrown here.
            FutureErrors.logOnFailure(promptStore.dao.update(new DoNotShowPromptSetter(), promptStore.executor), "failed to update Dao");
        }
    }
}
