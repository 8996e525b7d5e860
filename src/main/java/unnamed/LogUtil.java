package unnamed;

import android.util.Log;
import java.util.logging.Level;

/**
 * Helpers for log statements: log-safe forms of personal values, and platform tags and levels;
 * and two small checks of spam lookup results.
 */
public final class LogUtil {
  private static final int MAX_TAG_LENGTH = 23;

  /** The one log context, which the app component hands to code that redacts what it logs. */
  public static final LogUtil INSTANCE = new LogUtil();

  private LogUtil() {}

  /**
   * A log-safe form of a phone number, name or other personal value: each letter becomes 'x' and
   * each digit '#', so only its shape shows.
   */
  public static Object redact(Object value) {
    if (value == null) {
      return "null";
    }
    String text = value.toString();
    StringBuilder out = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      out.append(Character.isDigit(c) ? '#' : Character.isLetter(c) ? 'x' : c);
    }
    return out.toString();
  }

  /** A country code is not personal; it is logged as is. */
  public static Object sanitizeCountryIso(Object countryIso) {
    return String.valueOf(countryIso);
  }

  /**
   * The platform log tag for a class path ("com/x/Foo$Bar" gives "Foo$Bar") after a prefix; when
   * shorten is set it is cut to the platform's 23 characters.
   */
  public static String tagOf(String classPath, String prefix, boolean shorten) {
    String tag = prefix + classPath.substring(classPath.lastIndexOf('/') + 1);
    return shorten && tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
  }

  /** The android.util.Log priority for a java.util.logging level. */
  public static int toAndroidLevel(Level level) {
    int value = level.intValue();
    if (value >= Level.SEVERE.intValue()) {
      return Log.ERROR;
    } else if (value >= Level.WARNING.intValue()) {
      return Log.WARN;
    } else if (value >= Level.INFO.intValue()) {
      return Log.INFO;
    } else if (value >= Level.FINE.intValue()) {
      return Log.DEBUG;
    }
    return Log.VERBOSE;
  }

  /** Whether a stored spam status record marks its number as spam (status 2, as stored). */
  public static boolean isSpam(SpamStatusRecord record) {
    return record.spamStatus == 2;
  }

  /** Whether a flag that may be unknown (null) is known to be true. */
  public static boolean isTrue(Boolean value) {
    return value != null && value;
  }
}
