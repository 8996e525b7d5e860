/*
 * Success callback for the same write: it logs the value that was stored and passes it to
 * deleteOldRecordingsPreference.
 */
package unnamed;

final class CallerIdAndSpamValueSavedListener implements SuccessCallback {
    private final RevelioSettingsFragment fragment;
    /**
     * Holds the new value from the change event, because the write's own result is a Void with no
     * data.
     */
    private final Object value;

    public CallerIdAndSpamValueSavedListener(RevelioSettingsFragment fragmentCompat, Object obj) {
        this.fragment = fragmentCompat;
        this.value = obj;
    }

    @Override
    public final void onSuccess(Object result) {
        RevelioSettingsFragment fragmentCompat = this.fragment;
        Object obj2 = this.value;
        Void voidR = (Void) result;
        LogBuilder log = (LogBuilder) RevelioSettingsFragment.LOGGER.atInfo();
        log.withInjectedLogSite("com/android/dialer/revelio/impl/settings/RevelioSettingsFragmentCompat", "", 280, "RevelioSettingsFragmentCompat.java");
        log.log("Value changed successfully %s", obj2);
        // The captured value must be a Boolean, as it was when HiddenFlagWriter stored it;
        // anything else throws here.
        fragmentCompat.deleteOldRecordingsPreference.k(((Boolean) obj2).booleanValue());
    }
}
