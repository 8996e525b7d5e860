package unnamed;

import android.content.SharedPreferences;

/**
 * The spam state that the user gave a number in the call log, kept in preferences: 0 none, other
 * values a state set for the number.
 */
public final class CallLogSpamPreferences {
  static final String KEY_PREFIX = "call_log_spam_state_";

  private CallLogSpamPreferences() {}

  public static int getState(String number, SharedPreferences preferences) {
    return preferences.getInt(KEY_PREFIX + number, 0);
  }
}
