/*
 * Keeps a running count, in the default shared preferences, of how many times the answer screen's
 * text responses were shown.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Remembers how often the answer screen's text responses were shown. */
public final class AnswerUiUtils {
  static final String KEY_TEXT_RESPONSES_SHOWN = "answer_text_responses_shown_count";

  private AnswerUiUtils() {}

  public static void onTextResponsesShown(Context context) {
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    // A missing key reads as 0, so the first call stores 1.
    int shown = preferences.getInt(KEY_TEXT_RESPONSES_SHOWN, 0);
    preferences.edit().putInt(KEY_TEXT_RESPONSES_SHOWN, shown + 1).apply();
  }
}
