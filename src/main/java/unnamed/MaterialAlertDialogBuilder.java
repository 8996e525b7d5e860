package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the material alert dialog builder, called by the short member names the build gave
 * it: a title, an optional message, and yes and no buttons with their listeners. The build passed
 * the arguments of {@link #r}, {@link #s} and {@link #q} inline and nothing shows what they set, so
 * they leave the dialog as it is.
 */
public class MaterialAlertDialogBuilder extends AlertDialogBuilder {
  public MaterialAlertDialogBuilder(Context context) {
    super(context);
  }

  /** Sets the title from a string resource. */
  public MaterialAlertDialogBuilder w(int titleId) {
    setTitle(titleId);
    return this;
  }

  /** Sets the message under the title. */
  public MaterialAlertDialogBuilder t(CharSequence message) {
    setMessage(message);
    return this;
  }

  /** Sets the "Yes" button and what it does. */
  public MaterialAlertDialogBuilder v(DialogInterface.OnClickListener listener) {
    setPositiveButton(R.string.dialog_button_yes, listener);
    return this;
  }

  /** Sets the "No" button and what it does. */
  public MaterialAlertDialogBuilder u(DialogInterface.OnClickListener listener) {
    setNegativeButton(R.string.dialog_button_no, listener);
    return this;
  }

  public MaterialAlertDialogBuilder r() {
    return this;
  }

  public MaterialAlertDialogBuilder s() {
    return this;
  }

  public MaterialAlertDialogBuilder q() {
    return this;
  }

  /** Builds the dialog. */
  public Dialog b() {
    return create();
  }
}
