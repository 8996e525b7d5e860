/*
 * Reads and writes one boolean, whether call recording is on, in the app's default shared
 * preferences.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/** Whether the user turned call recording on, kept in the app's preferences. */
public final class CallRecordingSettings {
  static final String CALL_RECORDING_ENABLED_KEY = "call_recording_enabled";

  public CallRecordingSettings() {}

  public boolean isEnabled(Context context) {
    // Reads false when the key was never written.
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(CALL_RECORDING_ENABLED_KEY, false);
  }

  public void setEnabled(Context context, boolean enabled) {
    // apply() commits in memory at once and writes to disk in the background.
    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(CALL_RECORDING_ENABLED_KEY, enabled).apply();
  }
}
