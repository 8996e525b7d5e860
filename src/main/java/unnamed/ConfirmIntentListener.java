/*
 * Dialog click listener that holds a context and an intent; a click launches that intent through
 * ActivityLauncher, whatever the which argument is.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

final class ConfirmIntentListener implements DialogInterface.OnClickListener {
  final Context context;
  final Intent intent;

  public ConfirmIntentListener(Context context, Intent intent) {
    this.context = context;
    this.intent = intent;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    ActivityLauncher.launch(context, intent);
  }
}
