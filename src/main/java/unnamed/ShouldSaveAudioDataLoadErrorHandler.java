/*
 * Failure callback for loading the should-save-audio value into saveAudioPreference. It logs the
 * throwable at severe level and shows a long toast with the data-loading failure string.
 */
package unnamed;

import android.widget.Toast;

final class ShouldSaveAudioDataLoadErrorHandler implements FailureCallback {
    private final RevelioSettingsFragment fragment;

    public ShouldSaveAudioDataLoadErrorHandler(RevelioSettingsFragment fragmentCompat) {
        this.fragment = fragmentCompat;
    }

    @Override
    public final void onFailure(Throwable th) {
        RevelioSettingsFragment fragmentCompat = this.fragment;
        LogBuilder logException = (LogBuilder) RevelioSettingsFragment.LOGGER.atSevere();
        logException.withCause(th);
        logException.withInjectedLogSite("com/android/dialer/revelio/impl/settings/RevelioSettingsFragmentCompat", "", 247, "RevelioSettingsFragmentCompat.java");
        logException.log("loadShouldSaveAudioPreferenceData: unable to load current should save audio preference");
        // Unlike the load handler for deleteOldRecordingsPreference, no format argument is passed
        // to getString here; duration 1 equals Toast.LENGTH_LONG.
        Toast.makeText(fragmentCompat.context.getApplicationContext(), fragmentCompat.context.getString(R.string.revelio_save_audio_preference_data_loading_failure_label), 1).show();
    }
}
