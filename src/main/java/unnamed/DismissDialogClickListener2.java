/*
 * Shared dialog click listener that dismisses the dialog whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissDialogClickListener2 implements DialogInterface.OnClickListener {

  static final DialogInterface.OnClickListener INSTANCE = new DismissDialogClickListener2();

  private DismissDialogClickListener2() {}

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
