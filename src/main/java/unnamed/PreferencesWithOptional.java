/*
 * Pairs a SharedPreferences instance with a raw Optional; both fields are final, set only by the
 * constructor without null checks.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Optional;

public final class PreferencesWithOptional {
  public final SharedPreferences preferences;

  public final Optional optionalInfo;

  public PreferencesWithOptional(SharedPreferences preferences, Optional optionalInfo) {
    this.preferences = preferences;
    this.optionalInfo = optionalInfo;
  }
}
