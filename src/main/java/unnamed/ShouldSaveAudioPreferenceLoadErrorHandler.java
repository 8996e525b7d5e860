/*
 * Failure callback for loading the value shown by deleteOldRecordingsPreference. It logs the
 * throwable at severe level and shows a long toast to the user.
 */
package unnamed;

import android.widget.Toast;

final class ShouldSaveAudioPreferenceLoadErrorHandler implements FailureCallback {
    private final RevelioSettingsFragment fragment;

    public ShouldSaveAudioPreferenceLoadErrorHandler(RevelioSettingsFragment fragmentCompat) {
        this.fragment = fragmentCompat;
    }

    @Override
    public final void onFailure(Throwable th) {
        RevelioSettingsFragment fragmentCompat = this.fragment;
        LogBuilder logException = (LogBuilder) RevelioSettingsFragment.LOGGER.atSevere();
        logException.withCause(th);
        logException.withInjectedLogSite("com/android/dialer/revelio/impl/settings/RevelioSettingsFragmentCompat", "", 311, "RevelioSettingsFragmentCompat.java");
        logException.log("Unable to load current should save audio preference.");
        // The string's format argument is the preference's current value, read when the failure
        // arrives; the toast uses the application context.
        Toast.makeText(fragmentCompat.context.getApplicationContext(), fragmentCompat.context.getString(R.string.revelio_setting_failed_to_load_value_with_reason, fragmentCompat.deleteOldRecordingsPreference.getValue()), 1).show();
    }
}
