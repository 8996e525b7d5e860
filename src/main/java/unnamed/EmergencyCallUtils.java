package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/** What the app keeps about emergency calls. */
public final class EmergencyCallUtils {
  /** The default shared preference that holds the end time of the last emergency call. */
  static final String LAST_EMERGENCY_CALL_MILLIS = "last_emergency_call_ms";

  private EmergencyCallUtils() {}

  /** When the last emergency call ended, in milliseconds; 0 when there was none. */
  public static long getLastEmergencyCallTimeMillis(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context)
        .getLong(LAST_EMERGENCY_CALL_MILLIS, 0L);
  }
}
