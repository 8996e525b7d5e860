/*
 * Handles a user toggle of the hearing aid compatibility preference. The new Boolean is written as
 * 1 or 0 through HearingAidWriter on the settings executor, and the fragment's callback registrar
 * routes the outcome to HearingAidWriteSuccessListener or to the shared write-failure logger.
 */
package unnamed;

import android.content.ContextWrapper;

import androidx.preference.Preference;

final class HearingAidPreferenceChangeListener implements PreferenceChangeListener {
    private final AccessibilitySettingsFragment fragment;

    public HearingAidPreferenceChangeListener(AccessibilitySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        AccessibilitySettingsFragment accessibilitySettingsFragment = this.fragment;
        CallbackRegistrar abstractCallbackRegistrar = accessibilitySettingsFragment.hearingAidPreferenceListener;
        ContextWrapper contextWrapper = accessibilitySettingsFragment.contextWrapper;
        HearingAidSettings hearingAidSettings = accessibilitySettingsFragment.hearingAidSettings;
        abstractCallbackRegistrar.listen(contextWrapper, hearingAidSettings.executor.submit(Callables.wrapCallable(new HearingAidWriter(hearingAidSettings, ((Boolean) newValue).booleanValue() ? 1 : 0))), new HearingAidWriteSuccessListener(accessibilitySettingsFragment, newValue), HearingAidWriteFailureListener.hearingAidWriteFailureLogger);
        // Sends the choice to the audio layer at once, whatever the outcome of the stored write:
        // true yields "HACSetting=ON;" and false yields "HACSetting=OFF;".
        accessibilitySettingsFragment.audioManager.setParameters(String.format("%s=%s;", new Object[]{"HACSetting", !((Boolean) newValue).booleanValue() ? "OFF" : "ON"}));
        // Returning false tells the preference framework not to apply the value itself; the write
        // success listener hands the value to the preference afterwards.
        return false;
    }
}
