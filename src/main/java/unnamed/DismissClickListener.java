/*
 * Dialog button listener that dismisses the owning ErrorDialogFragment on click, whatever button
 * or value it receives.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    private final ErrorDialogFragment dialogFragment;

    public DismissClickListener(ErrorDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.dialogFragment.dismiss();
    }
}
