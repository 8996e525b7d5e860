/*
 * A shared, stateless dialog button listener that closes its dialog; the private constructor keeps
 * INSTANCE the only one.
 */
package unnamed;

import android.content.DialogInterface;

/** Closes the set-PIN prompt. */
final class SetPinCancelListener implements DialogInterface.OnClickListener {
  static final SetPinCancelListener INSTANCE = new SetPinCancelListener();

  private SetPinCancelListener() {}

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
