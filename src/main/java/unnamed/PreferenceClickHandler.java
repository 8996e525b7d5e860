package unnamed;

import androidx.preference.Preference;

/**
 * Stand-in for the preference fragment's start-fragment callback: the activity showing the
 * settings opens the fragment named by a clicked preference.
 */
public interface PreferenceClickHandler {
  /** True when the activity opened the preference's fragment. */
  boolean onPreferenceClick(Preference preference);
}
