package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
  final DialogHost owner;

  public DialogDismissListener(DialogHost owner) {
    this.owner = owner;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    DialogHost receiver = this.owner;
    Dialog localDialog = receiver.dialog;
    if (localDialog != null) {
      receiver.onDismiss(localDialog);
    }
  }
}
