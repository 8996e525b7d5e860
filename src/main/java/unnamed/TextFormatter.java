package unnamed;

import android.content.Context;
import android.os.LocaleList;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import java.util.Locale;

/**
 * Describes phone numbers for display: {@link #format} gives the place a number is from, and the
 * static helpers keep numbers readable inside right-to-left text and give the locale the app shows.
 */
public class TextFormatter {
  private final PhoneNumberGeocoder geocoder = new PhoneNumberGeocoder();

  public TextFormatter() {}

  /**
   * The place the number is from (its area, else its country) in the default locale's language,
   * or null when the number can't be parsed or placed.
   */
  public String format(String number, String countryIso) {
    PhoneNumberParser parser = PhoneNumberParser.getInstance();
    PhoneNumber phoneNumber;
    try {
      phoneNumber =
          parser.parse(number, countryIso == null ? null : countryIso.toUpperCase(Locale.US));
    } catch (NumberParseException e) {
      return null;
    }
    if (!parser.isValidNumber(phoneNumber)) {
      return null;
    }
    Locale locale = Locale.getDefault();
    String place =
        geocoder.getDescriptionForNumber(phoneNumber, locale.getLanguage(), locale.getCountry());
    return place.isEmpty()
        ? new Locale("", parser.getRegionCode(phoneNumber)).getDisplayCountry(locale)
        : place;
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
