package unnamed;

import android.content.SharedPreferences;

/**
 * Flag overrides kept in preferences, by flag name: an override is a string or a boolean, and
 * removing it brings back the flag's own value.
 */
public final class StringFlagStore {
  private final SharedPreferences preferences;

  public StringFlagStore(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public void removeFlag(String name) {
    preferences.edit().remove(name).apply();
  }

  /** Overrides the flag with the boolean; returns whether the override was stored. */
  public boolean putOverride(String name, boolean value, Object unused) {
    return preferences.edit().putBoolean(name, value).commit();
  }

  /** Overrides the flag with its name as a string value, as an enabled marker. */
  public void putString(String name) {
    preferences.edit().putString(name, name).apply();
  }
}
