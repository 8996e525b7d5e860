/*
 * Confirm-button listener for SimulatorDialogFragment that gathers the number and CNAP text, the
 * fragment's current presentation choice and the checkbox state, passes them to the fragment's
 * callback, then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;

final class ConfirmCallListener implements DialogInterface.OnClickListener {
  private final SimulatorDialogFragment dialog;
  private final EditText numberField;
  private final EditText cnapField;
  private final CheckBox checkBox;

  public ConfirmCallListener(SimulatorDialogFragment dialog, EditText numberField, EditText cnapField,
                             CheckBox checkBox) {
    this.dialog = dialog;
    this.numberField = numberField;
    this.cnapField = cnapField;
    this.checkBox = checkBox;
  }

  @Override
  public final void onClick(DialogInterface dialog, int id) {
    SimulatorDialogFragment fragment = this.dialog;
    SimulatorCallback callback = fragment.callback;
    String number = numberField.getText().toString();
    String cnap = cnapField.getText().toString();
    // This holds whatever PresentationChoiceListener last stored, or the fragment's starting value
    // if no list item was clicked.
    int presentationChoice = fragment.presentationChoice;
    boolean skipDialog = checkBox.isChecked();
    // The callback runs before cancel and dismiss, so it gets the values while the dialog is still
    // open.
    callback.onConfirm(number, cnap, presentationChoice, skipDialog);
    dialog.cancel();
    fragment.dismiss();
  }
}
