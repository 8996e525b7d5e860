/*
 * Negative-button handler that only cancels the dialog; it holds no state, so one shared instance
 * is used.
 */
package unnamed;

import android.content.DialogInterface;

final class NoOpCancelClickListener implements DialogInterface.OnClickListener {

  static final DialogInterface.OnClickListener INSTANCE = new NoOpCancelClickListener();

  private NoOpCancelClickListener() {
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.cancel();
  }
}
