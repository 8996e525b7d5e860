/*
 * Stateless show listener, shared through INSTANCE, that CallerIdAndSpamToggleListener passes
 * along with the confirmation dialog. It takes no action when the dialog is shown.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogShowNoOpListener implements DialogInterface.OnShowListener {
    static final DialogInterface.OnShowListener INSTANCE = new DialogShowNoOpListener();

    private DialogShowNoOpListener() {
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Logger5 logger5 = RevelioSettingsFragment.LOGGER;
    }
}
