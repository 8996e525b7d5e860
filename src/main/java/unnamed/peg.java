package unnamed;

import android.content.SharedPreferences;

/**
 * The growth library's preferences helper (SwitchingProvider id 63). The library is not part of
 * this build, so it gives no preferences.
 */
public final class peg {
  private peg() {}

  public static SharedPreferences c(Object source) {
    throw new UnsupportedOperationException("The growth library's preferences are not part of this build");
  }
}
