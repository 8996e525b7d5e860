/*
 * Success callback that writes the String summary built in CallerIdSettingsFragmentCompat.onResume
 * into the fragment's revelioPreference.
 */
package unnamed;

import androidx.preference.Preference;

final class RevelioSummaryUpdater implements SuccessCallback {
    private final CallerIdSettingsFragmentCompat fragment;

    public RevelioSummaryUpdater(CallerIdSettingsFragmentCompat callerIdSettingsFragmentCompat) {
        this.fragment = callerIdSettingsFragmentCompat;
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        // Skipped when the preference was never created, since it exists only with the Revelio
        // feature.
        if (this.fragment.revelioPreference != null) {
            this.fragment.revelioPreference.setSummary(str);
        }
    }
}
