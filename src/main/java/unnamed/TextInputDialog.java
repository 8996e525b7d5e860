package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A dialog that asks for text: its input field, the line that shows why the text is refused, and
 * the text that a confirming entry must match. {@link InCallUtils#updateInputState} enables its
 * positive button as the text changes.
 */
public class TextInputDialog {
  public final AlertDialog dialog;
  public final EditText input;
  public final TextView errorText;
  public final String expectedText;

  public TextInputDialog(AlertDialog dialog, EditText input, TextView errorText, String expectedText) {
    this.dialog = dialog;
    this.input = input;
    this.errorText = errorText;
    this.expectedText = expectedText;
  }

  public String getInputText() {
    return input.getText().toString();
  }

  /** Why the text is refused, or null when it is fine; any text is fine here. */
  public CharSequence validate(String text) {
    return null;
  }

  public void setPositiveButtonEnabled(boolean enabled) {
    Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    if (button != null) {
      button.setEnabled(enabled);
    }
  }
}
