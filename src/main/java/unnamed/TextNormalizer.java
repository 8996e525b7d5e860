package unnamed;

import java.util.Locale;

/** Brings country codes to the lower-case form that test number lists are keyed by. */
public final class TextNormalizer {
  private TextNormalizer() {}

  /** The code in lower case, without surrounding spaces; null gives the empty string. */
  public static String normalize(String countryCode) {
    return countryCode == null ? "" : countryCode.trim().toLowerCase(Locale.ROOT);
  }
}
