package unnamed;

import android.view.View;

/**
 * Click handler that dismisses the RTT info dialog it was built for; the dialog attaches it to a
 * view in its layout.
 */
final class RttInfoDialogCloseListener implements View.OnClickListener {

  private final RttInfoDialogFragment dialog;

  public RttInfoDialogCloseListener(RttInfoDialogFragment dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    dialog.dismiss();
  }
}
