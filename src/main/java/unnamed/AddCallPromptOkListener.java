/*
 * Positive-button handler for the add-call prompt, kept as one shared stateless instance: it
 * starts adding a call, then dismisses the dialog, which fires its dismiss listener.
 */
package unnamed;

import android.content.DialogInterface;

final class AddCallPromptOkListener implements DialogInterface.OnClickListener {
    static final DialogInterface.OnClickListener INSTANCE = new AddCallPromptOkListener();

    private AddCallPromptOkListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        InCallPresenter.getInstance().addCall();
        dialogInterface.dismiss();
    }
}
