package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The simulator's dialog for a simulated call: the number, the caller name (CNAP), how the number
 * is presented, and whether to use the values next time without asking. Confirming hands them to
 * the callback.
 */
public final class SimulatorDialogFragment extends BaseDialogFragment {

  public SimulatorCallback callback;
  /** 1 allowed, 2 restricted, 3 unknown, 4 payphone. */
  public int presentationChoice = 1;

  public static SimulatorDialogFragment newInstance(SimulatorCallback callback) {
    SimulatorDialogFragment fragment = new SimulatorDialogFragment();
    fragment.callback = callback;
    return fragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Context context = getContext();
    LinearLayout content = new LinearLayout(context);
    content.setOrientation(LinearLayout.VERTICAL);
    EditText numberField = new EditText(context);
    numberField.setHint(R.string.simulator_number_hint);
    EditText cnapField = new EditText(context);
    cnapField.setHint(R.string.simulator_cnap_hint);
    CheckBox skipBox = new CheckBox(context);
    skipBox.setText(R.string.simulator_skip_dialog);
    content.addView(numberField);
    content.addView(cnapField);
    content.addView(skipBox);
    return new AlertDialog.Builder(context)
        .setView(content)
        .setSingleChoiceItems(R.array.simulator_presentation_choices, 0, new PresentationChoiceListener(this))
        .setPositiveButton(android.R.string.ok, new ConfirmCallListener(this, numberField, cnapField, skipBox))
        .create();
  }
}
