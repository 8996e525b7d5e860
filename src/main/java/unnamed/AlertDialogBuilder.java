package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for the support library's AlertDialog.Builder: builds the platform alert dialog. */
public class AlertDialogBuilder extends AlertDialog.Builder {
  public AlertDialogBuilder(Context context) {
    super(context);
  }
}
