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
        fragment.deleteOldRecordingsClickListener.register(fragment.context, fragment.settingsStore.dataSource.submit(new HiddenFlagWriter(((Boolean) value).booleanValue()), DirectExecutor.INSTANCE), new CallerIdAndSpamValueSavedListener(fragment, value), new CallerIdAndSpamValueSaveErrorHandler(fragment));
        return false;
    }
}
