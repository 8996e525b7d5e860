package unnamed;

import androidx.preference.Preference;

/** Stand-in for the preference change listener of androidx.preference: may refuse a new value. */
public interface PreferenceChangeListener {
  /** True lets the new value be stored. */
  boolean onPreferenceChange(Preference preference, Object newValue);
}
