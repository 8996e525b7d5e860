/*
 * Dialog button listener that dismisses the dialog for any button; the button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissDialogClickListener3 implements DialogInterface.OnClickListener {
    public DismissDialogClickListener3() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
