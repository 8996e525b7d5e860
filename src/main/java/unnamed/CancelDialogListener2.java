package unnamed;

import android.content.DialogInterface;

/**
 * Shared stateless click listener that cancels the dialog for any button, so any cancel listener
 * on the dialog also runs.
 */
final class CancelDialogListener2 implements DialogInterface.OnClickListener {
  
  static final DialogInterface.OnClickListener INSTANCE = new CancelDialogListener2();

  private CancelDialogListener2() {}
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
