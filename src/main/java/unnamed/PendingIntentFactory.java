package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Makes the pending intents that notifications and surveys hand to the system. */
public final class PendingIntentFactory {
  private PendingIntentFactory() {}

  public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
    return PendingIntent.getActivity(context, requestCode, makeExplicit(intent, flags), flags);
  }

  /**
   * Returns the intent after checking that a mutable pending intent would name its target: the
   * system refuses mutable pending intents with implicit intents.
   */
  public static Intent makeExplicit(Intent intent, int flags) {
    if ((flags & PendingIntent.FLAG_MUTABLE) != 0
        && intent.getComponent() == null
        && intent.getPackage() == null) {
      throw new IllegalArgumentException("A mutable PendingIntent needs an explicit intent");
    }
    return intent;
  }
}
