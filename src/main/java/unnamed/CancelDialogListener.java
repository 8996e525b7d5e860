/*
 * Stateless listener that cancels the dialog whatever button was pressed, so the single shared
 * INSTANCE can serve any dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
  static final DialogInterface.OnClickListener INSTANCE = new CancelDialogListener();

  private CancelDialogListener() {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
