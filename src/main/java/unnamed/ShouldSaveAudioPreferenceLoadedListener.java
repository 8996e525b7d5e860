/*
 * Success callback that logs the loaded Boolean and applies it to deleteOldRecordingsPreference.
 * It calls k with the value and then A(true), the same two steps ShouldSaveAudioDataLoadedListener
 * takes for saveAudioPreference.
 */
package unnamed;

final class ShouldSaveAudioPreferenceLoadedListener implements SuccessCallback {
    private final RevelioSettingsFragment fragment;

    public ShouldSaveAudioPreferenceLoadedListener(RevelioSettingsFragment fragmentCompat) {
        this.fragment = fragmentCompat;
    }

    @Override
    public final void onSuccess(Object result) {
        RevelioSettingsFragment fragmentCompat = this.fragment;
        Boolean hiddenValue = (Boolean) result;
        LogBuilder logSensitive = (LogBuilder) RevelioSettingsFragment.LOGGER.atInfo();
        logSensitive.withInjectedLogSite("com/android/dialer/revelio/impl/settings/RevelioSettingsFragmentCompat", "", 305, "RevelioSettingsFragmentCompat.java");
        logSensitive.log("Should save audio preference loaded successfully %s.", hiddenValue);
        // Unboxing throws a NullPointerException if the loaded result is null.
        boolean setHidden = hiddenValue.booleanValue();
        fragmentCompat.deleteOldRecordingsPreference.k(setHidden);
        fragmentCompat.deleteOldRecordingsPreference.A(true);
    }
}
