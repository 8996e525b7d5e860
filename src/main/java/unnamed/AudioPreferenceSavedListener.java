/*
 * Success callback for a save of the audio preference: it logs the value that was written and
 * passes it to the fragment's saveAudioPreference.
 */
package unnamed;

final class AudioPreferenceSavedListener implements SuccessCallback {
    private final RevelioSettingsFragment fragment;
    /**
     * Captured at construction because the future's own result is a Void that carries no data.
     */
    private final Object value;

    public AudioPreferenceSavedListener(RevelioSettingsFragment fragmentCompat, Object obj) {
        this.fragment = fragmentCompat;
        this.value = obj;
    }

    @Override
    public final void onSuccess(Object result) {
        RevelioSettingsFragment fragmentCompat = this.fragment;
        Object obj2 = this.value;
        Void voidR = (Void) result;
        LogBuilder i = (LogBuilder) RevelioSettingsFragment.LOGGER.atInfo();
        i.withInjectedLogSite("com/android/dialer/revelio/impl/settings/RevelioSettingsFragmentCompat", "", 215, "RevelioSettingsFragmentCompat.java");
        i.log("saveAudioPreferenceChanged: value changed successfully %s", obj2);
        // The captured value must be a Boolean; any other type, or null, throws here when the
        // callback runs.
        fragmentCompat.saveAudioPreference.k(((Boolean) obj2).booleanValue());
    }
}
