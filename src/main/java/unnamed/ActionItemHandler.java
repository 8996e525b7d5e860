/*
 * On a click, starts a call to the voicemail URI through ActivityLauncher, which shows a toast
 * instead of failing when no activity takes the intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Click handler of the "call voicemail" option: dials the voicemail number. */
public final class ActionItemHandler implements View.OnClickListener {
  private final Context context;

  public ActionItemHandler(Context context) {
    this.context = context;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("voicemail", "", null));
    // The handler keeps a bare Context, and starting an activity from outside an activity needs a
    // new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    ActivityLauncher.launch(context, intent);
  }
}
