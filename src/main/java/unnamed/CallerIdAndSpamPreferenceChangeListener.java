/*
 * Preference change listener that writes the new boolean value to the settings store through a
 * HiddenFlagWriter. It reports the outcome back to the fragment through a saved listener and an
 * error handler.
 */
package unnamed;

import androidx.preference.Preference;

final class CallerIdAndSpamPreferenceChangeListener implements PreferenceChangeListener {
    private final RevelioSettingsFragment fragment;

    public CallerIdAndSpamPreferenceChangeListener(RevelioSettingsFragment fragmentCompat) {
        this.fragment = fragmentCompat;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        RevelioSettingsFragment fragment = this.fragment;
        fragment.deleteOldRecordingsClickListener.listen(fragment.context, fragment.settingsStore.dataSource.update(new HiddenFlagWriter(((Boolean) value).booleanValue()), DirectExecutor.INSTANCE), new CallerIdAndSpamValueSavedListener(fragment, value), new CallerIdAndSpamValueSaveErrorHandler(fragment));
        // Returning false tells androidx not to apply the new value itself; any change to the
        // preference is left to the callbacks once the write finishes.
        return false;
    }
}
