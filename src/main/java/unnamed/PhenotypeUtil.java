package unnamed;

import android.content.SharedPreferences;

/** The version of the kept flag values: it changes whenever the flag service stand-in syncs. */
public final class PhenotypeUtil {
  static final String VERSION_KEY = "__version";

  private PhenotypeUtil() {}

  public static Long currentVersion() {
    SharedPreferences preferences = PhenotypeFlag.preferences();
    return preferences == null ? 0L : preferences.getLong(VERSION_KEY, 0L);
  }
}
