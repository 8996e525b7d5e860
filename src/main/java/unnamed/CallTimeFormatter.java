package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

/** Formats when a call happened, relative to now ("5 minutes ago", "Yesterday"). */
public final class CallTimeFormatter {
  private CallTimeFormatter() {}

  /**
   * The time of the call relative to nowMillis; with showDate the date is shown for calls
   * older than a week.
   */
  public static CharSequence formatRelativeTime(
      Context context, long nowMillis, long callTimeMillis, boolean showDate) {
    if (showDate && nowMillis - callTimeMillis > DateUtils.WEEK_IN_MILLIS) {
      return DateUtils.formatDateTime(context, callTimeMillis, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH);
    }
    return DateUtils.getRelativeTimeSpanString(
        callTimeMillis, nowMillis, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
  }
}
