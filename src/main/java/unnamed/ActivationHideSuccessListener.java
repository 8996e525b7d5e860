/*
 * Success callback that, once its future completes, removes the activation preference from the
 * fragment's screen and posts a runnable to the main thread that acts on the transcript
 * preference. The result value is ignored.
 */
package unnamed;

final class ActivationHideSuccessListener implements SuccessCallback {
    private final RevelioSettingsFragment fragment;

    public ActivationHideSuccessListener(RevelioSettingsFragment fragmentCompat) {
        this.fragment = fragmentCompat;
    }

    @Override
    public final void onSuccess(Object unused) {
        RevelioSettingsFragment fragmentCompat = this.fragment;
        // Acts only when callScreenCoordinator holds a value and that value reports enabled; if it
        // is empty or disabled, nothing is removed or posted.
        if (fragmentCompat.callScreenCoordinator.isPresent() && ((RecordingAvailability) fragmentCompat.callScreenCoordinator.get()).isEnabled()) {
            LogBuilder i = (LogBuilder) RevelioSettingsFragment.LOGGER.atInfo();
            i.withInjectedLogSite("com/android/dialer/revelio/impl/settings/RevelioSettingsFragmentCompat", "hideActivatingCallScreenPreferenceAndEnableVoicePreference", 377, "RevelioSettingsFragmentCompat.java");
            i.log("hiding activation preference");
            fragmentCompat.getPreferenceScreen().removePreference(fragmentCompat.activationPreference);
            // Posted to the main thread rather than run on whichever thread delivers this
            // callback.
            EntryPoints.postToMainThread(new ShowActivationPreferenceRunnable(fragmentCompat));
        }
    }
}
