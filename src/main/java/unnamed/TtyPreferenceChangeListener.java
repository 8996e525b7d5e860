/*
 * Accepts a change only for its own TTY preference: it passes the new string to o, writes it as an
 * int mode through setTtyMode and returns true. Any other preference gets false.
 */
package unnamed;

import androidx.preference.Preference;

import com.android.dialer.rtt.settings.impl.ui.TtyPreferenceCompat;

final class TtyPreferenceChangeListener implements PreferenceChangeListener {
  private final TtyPreferenceCompat ttyPreference;

  public TtyPreferenceChangeListener(TtyPreferenceCompat ttyPreference) {
    this.ttyPreference = ttyPreference;
  }

  @Override
  public final boolean onPreferenceChange(Preference changedPreference, Object newValue) {
    TtyPreferenceCompat preference = this.ttyPreference;
    if (changedPreference != preference) {
      return false;
    }
    String value = (String) newValue;
    preference.o(value);
    // The value must be a decimal integer string; anything else makes parseInt throw
    // NumberFormatException after o has already been called.
    preference.setTtyMode(Integer.parseInt(value));
    return true;
  }
}
