/*
 * Forwards a dismiss event to the owning fragment's onDismiss with the fragment's own dialog,
 * doing nothing while that dialog is null; the passed interface is ignored.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
  final BaseDialogFragment owner;

  public DialogDismissListener(BaseDialogFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    BaseDialogFragment receiver = this.owner;
    Dialog localDialog = receiver.dialog;
    if (localDialog != null) {
      receiver.onDismiss(localDialog);
    }
  }
}
