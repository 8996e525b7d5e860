/*
 * Preference change listener that hands the new value to the fragment's setSaveAudioEnabled.
 */
package unnamed;

import androidx.preference.Preference;

final class VoicePreferenceChangeListener implements PreferenceChangeListener {
    private final RevelioSettingsFragment fragment;

    public VoicePreferenceChangeListener(RevelioSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        fragment.setSaveAudioEnabled(newValue);
        // Returning false tells androidx not to store the new value itself, so the preference
        // keeps its old value unless other code updates it.
        return false;
    }
}
