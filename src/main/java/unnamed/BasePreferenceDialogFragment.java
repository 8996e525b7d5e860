package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import androidx.preference.DialogPreference;
import androidx.preference.Preference;

/**
 * Stand-in for androidx.preference.PreferenceDialogFragmentCompat: the dialog of a dialog
 * preference, opened by the preference fragment that is its target fragment. Its "key" argument
 * names the preference.
 */
public abstract class BasePreferenceDialogFragment extends BaseDialogFragment
    implements DialogInterface.OnClickListener {
  private Preference preference;
  private int whichButtonClicked = DialogInterface.BUTTON_NEGATIVE;

  /** The preference this dialog is for. */
  public Preference getPreference() {
    if (preference == null) {
      String key = getArguments().getString("key");
      preference = ((PreferenceFragmentCompat) getTargetFragment()).findPreference(key);
    }
    return preference;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Preference preference = getPreference();
    AlertDialogBuilder builder = new AlertDialogBuilder(requireContext());
    builder.setTitle(preference.q);
    CharSequence positiveText = preference instanceof DialogPreference ? ((DialogPreference) preference).d : null;
    if (positiveText != null) {
      builder.setPositiveButton(positiveText, this);
    }
    builder.setNegativeButton(android.R.string.cancel, this);
    int layout = preference instanceof DialogPreference ? ((DialogPreference) preference).getDialogLayoutResource() : 0;
    if (layout != 0) {
      View view = LayoutInflater.from(builder.getContext()).inflate(layout, null);
      onBindDialogView2(view);
      builder.setView(view);
    }
    onPrepareDialogBuilder(builder);
    return builder.create();
  }

  /** Binds the dialog's view to the preference. */
  protected void onBindDialogView2(View view) {}

  /** Adds to the dialog before it is made. */
  protected void onPrepareDialogBuilder(AlertDialogBuilder builder) {}

  /** The dialog closed; positiveResult tells whether OK was chosen. */
  public abstract void onDialogClosed(boolean positiveResult);

  @Override
  public void onClick(DialogInterface dialog, int which) {
    whichButtonClicked = which;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    onDialogClosed(whichButtonClicked == DialogInterface.BUTTON_POSITIVE);
  }
}
