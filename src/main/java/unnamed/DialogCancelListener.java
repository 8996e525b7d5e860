/*
 * Forwards a cancel event to the owning fragment, passing the fragment's own dialog rather than
 * the argument, and does nothing while that dialog is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {

  final BaseDialogFragment owner;

  public DialogCancelListener(final BaseDialogFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onCancel(final DialogInterface dialog) {
    final BaseDialogFragment owner = this.owner;
    final Dialog ownerDialog = owner.dialog;
    if (ownerDialog != null) {
      owner.onCancel(ownerDialog);
    }
  }
}
