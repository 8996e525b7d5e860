package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/** Starts activities; when no activity handles the intent, shows a toast instead of failing. */
public final class ActivityLauncher {
  private ActivityLauncher() {}

  /** Starts the intent; shows "activity not available" when nothing handles it. */
  public static void launch(Context context, Intent intent) {
    launch(context, intent, R.string.activity_not_available);
  }

  /** Starts the intent; shows the given message when nothing handles it. */
  public static void launch(Context context, Intent intent, int errorMessageResId) {
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(context, errorMessageResId, Toast.LENGTH_SHORT).show();
    }
  }
}
