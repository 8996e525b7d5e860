package unnamed;

import android.content.Context;
import android.os.LocaleList;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import com.android.i18n.phonenumbers.NumberParseException;
import com.android.i18n.phonenumbers.PhoneNumberUtil;
import com.android.i18n.phonenumbers.Phonenumber;
import com.android.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;
import java.util.Locale;

/**
 * Describes phone numbers for display: {@link #format} gives the place a number is from, and the
 * static helpers keep numbers readable inside right-to-left text and give the locale the app shows.
 */
public class TextFormatter {
  public TextFormatter() {}

  /**
   * The place the number is from (its area, else its country) in the default locale's language,
   * as the phone's own number library tells it; "" for a number it can't place, null for one it
   * can't read.
   */
  public String format(String number, String countryIso) {
    try {
      Phonenumber.PhoneNumber phoneNumber =
          PhoneNumberUtil.getInstance()
              .parse(number, countryIso == null ? null : countryIso.toUpperCase(Locale.US));
      return PhoneNumberOfflineGeocoder.getInstance()
          .getDescriptionForNumber(phoneNumber, Locale.getDefault());
    } catch (NumberParseException e) {
      return null;
    }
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
