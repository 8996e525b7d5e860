package unnamed;

import android.text.TextUtils;

/** Picks the number to show for a call log row. */
public final class NumberUtils {
  private NumberUtils() {}

  /** The formatted number, else the raw number, or null when both are empty. */
  public static String getFormattedNumber(String number, String formattedNumber) {
    if (!TextUtils.isEmpty(formattedNumber)) {
      return formattedNumber;
    }
    return TextUtils.isEmpty(number) ? null : number;
  }
}
