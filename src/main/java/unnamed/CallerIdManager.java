package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Caller ID for voicemails: whether it is on (it is unless the user turned caller ID and spam
 * protection off).
 */
public final class CallerIdManager {
  public CallerIdManager() {}

  public static boolean isEnabled(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(CallerIdAndSpamSettingsStore.ENABLED_KEY, true);
  }
}
