package unnamed;

import android.content.Context;
import android.os.LocaleList;
import android.telephony.PhoneNumberUtils;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import java.util.Locale;

/**
 * Formats phone numbers for display: {@link #format} a number for its country, and the static
 * helpers keep numbers readable inside right-to-left text and give the locale the app shows.
 */
public class TextFormatter {
  public TextFormatter() {}

  /** The number formatted as it is written in the country; unformattable numbers come back as given. */
  public String format(String number, String countryIso) {
    if (number == null || number.isEmpty()) {
      return number;
    }
    String formatted =
        PhoneNumberUtils.formatNumber(
            number, countryIso == null ? null : countryIso.toUpperCase(Locale.US));
    return formatted != null ? formatted : number;
  }

  /** The first locale of the app's configuration, or the default locale. */
  public static Locale getCurrentLocale(Context context) {
    LocaleList locales = context.getResources().getConfiguration().getLocales();
    return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
  }

  /** The number marked as left-to-right, so that it keeps its order in right-to-left text. */
  public static CharSequence wrapPhoneNumbersForBidi(Context context, CharSequence number) {
    if (number == null) {
      return null;
    }
    return BidiFormatter.getInstance(getCurrentLocale(context))
        .unicodeWrap(number.toString(), TextDirectionHeuristics.LTR);
  }
}
