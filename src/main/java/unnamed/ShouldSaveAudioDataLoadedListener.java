/*
 * Success callback for the same load. It logs the loaded Boolean, passes it to saveAudioPreference
 * through k, then calls A(true) on that preference.
 */
package unnamed;

final class ShouldSaveAudioDataLoadedListener implements SuccessCallback {
    private final RevelioSettingsFragment fragment;

    public ShouldSaveAudioDataLoadedListener(RevelioSettingsFragment fragmentCompat) {
        this.fragment = fragmentCompat;
    }

    @Override
    public final void onSuccess(Object result) {
        RevelioSettingsFragment fragmentCompat = this.fragment;
        // A null result passes this cast but throws at booleanValue below.
        Boolean hiddenValue = (Boolean) result;
        LogBuilder i = (LogBuilder) RevelioSettingsFragment.LOGGER.atInfo();
        i.withInjectedLogSite("com/android/dialer/revelio/impl/settings/RevelioSettingsFragmentCompat", "", 239, "RevelioSettingsFragmentCompat.java");
        i.log("loadShouldSaveAudioPreferenceData: should save audio preference loaded successfully %s", hiddenValue);
        fragmentCompat.saveAudioPreference.k(hiddenValue.booleanValue());
        fragmentCompat.saveAudioPreference.A(true);
    }
}
