package unnamed;

import android.content.Context;

import java.util.Locale;

/** The locale the app shows its text in, and how locales are written. */
public final class LocaleUtils {
  private LocaleUtils() {}

  /** The first locale of the context's configuration. */
  public static Locale getLocale(Context context) {
    return context.getResources().getConfiguration().getLocales().get(0);
  }

  /** The locale as an IETF language tag, e.g. "en-US". */
  public static String languageTag(Locale locale) {
    return locale.toLanguageTag();
  }
}
