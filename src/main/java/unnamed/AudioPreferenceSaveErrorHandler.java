/*
 * Failure callback for saving the audio preference. It logs the throwable at severe level and
 * shows the save-failure string to the user as a toast. Its only state is the fragment, whose
 * context supplies both the toast context and the string.
 */
package unnamed;

import android.widget.Toast;

final class AudioPreferenceSaveErrorHandler implements FailureCallback {
    private final RevelioSettingsFragment fragment;

    public AudioPreferenceSaveErrorHandler(RevelioSettingsFragment fragmentCompat) {
        this.fragment = fragmentCompat;
    }

    @Override
    public final void onFailure(Throwable th) {
        RevelioSettingsFragment fragmentCompat = this.fragment;
        LogBuilder logException = (LogBuilder) RevelioSettingsFragment.LOGGER.atSevere();
        logException.withCause(th);
        logException.withInjectedLogSite("com/android/dialer/revelio/impl/settings/RevelioSettingsFragmentCompat", "", 220, "RevelioSettingsFragmentCompat.java");
        logException.log("saveAudioPreferenceChanged: value change failed");
        // Duration 1 equals Toast.LENGTH_LONG.
        Toast.makeText(fragmentCompat.context.getApplicationContext(), fragmentCompat.context.getString(R.string.revelio_save_audio_preference_change_failure_label), 1).show();
    }
}
