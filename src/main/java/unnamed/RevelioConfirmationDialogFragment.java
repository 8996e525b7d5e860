/*
 * Dialog fragment that inflates a layout with two buttons. It attaches EndBackgroundCallListener
 * to the first button and FragmentCancelClickListener to the second, and wraps the view in a
 * dialog that neither the back key nor an outside touch can cancel.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public final class RevelioConfirmationDialogFragment extends BaseDialogFragment {

  /**
   * Must be set before a button is clicked; FragmentCancelClickListener reads it on click.
   */
  public PrecallState controller;

  public RevelioConfirmationDialogFragment() {
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    super.onCreateDialog(savedInstanceState);
    View dialogView = View.inflate(requireContext(), 2131624250, null);
    Button firstButton = dialogView.findViewById(2131427497);
    Button secondButton = dialogView.findViewById(2131427496);

    // Both listeners get both buttons, so either one can disable the pair.
    firstButton.setOnClickListener(new EndBackgroundCallListener(this, firstButton, secondButton));
    secondButton.setOnClickListener(new FragmentCancelClickListener(this, firstButton, secondButton));

    AlertDialogBuilder builder = new AlertDialogBuilder(requireContext());
    builder.setCancelable(false);
    builder.setView(dialogView);
    Dialog dialog = builder.create();
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

}
