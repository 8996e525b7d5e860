package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The numbers the user reported as spam, or as not spam, kept in the app's preferences. */
public final class ReportedNumbers {
  private static final String PREFERENCES = "reported_numbers";

  private ReportedNumbers() {}

  private static SharedPreferences preferences(Context context) {
    return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
  }

  /** Remembers that the user reported the number as spam (true) or as not spam (false). */
  public static void markNumber(Context context, String number, boolean spam) {
    if (number == null) {
      return;
    }
    preferences(context).edit().putBoolean(number, spam).apply();
  }

  /** Whether the user reported the number as spam. */
  public static boolean isReportedAsSpam(Context context, String number) {
    return number != null && preferences(context).getBoolean(number, false);
  }
}
