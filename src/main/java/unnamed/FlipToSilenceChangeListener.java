/*
 * Success callback run after the flip to silence setting is written. It logs the new value,
 * records an enable or disable call event, logs one more event through announcerController when
 * enabling, and then passes the value to the fragment's flipToSilencePreference.
 */
package unnamed;

final class FlipToSilenceChangeListener implements SuccessCallback {
    private final AdvancedSettingsFragmentCompat fragment;
    /**
     * Boxed value captured at construction; the booleanValue call below requires it to be
     * non-null.
     */
    private final Boolean newValue;

    public FlipToSilenceChangeListener(AdvancedSettingsFragmentCompat fragment,
                                       Boolean newValue) {
        this.fragment = fragment;
        this.newValue = newValue;
    }

    @Override
    public final void onSuccess(Object obj) {
        AdvancedSettingsFragmentCompat fragment = this.fragment;
        Boolean newValue = this.newValue;
        Void nothing = (Void) obj;

        AdvancedSettingsFragmentCompat.LOGGER.atInfo()
                .withInjectedLogSite("com/android/dialer/settings/AdvancedSettingsFragmentCompat", "", 191,
                        "AdvancedSettingsFragmentCompat.java")
                .log("successfully changed flip to silence to: %b", newValue);

        boolean enabled = newValue.booleanValue();
        fragment.eventLogger.logCallEvent(
                enabled
                        ? CallEventType.FLIP_TO_SILENCE_ENABLED_THROUGH_SETTING
                        : CallEventType.FLIP_TO_SILENCE_DISABLED_THROUGH_SETTING);
        if (enabled) {
            // Only enabling reaches announcerController; disabling produces just the call event
            // above.
            fragment.announcerController.growthKit.log(23);
        }
        fragment.flipToSilencePreference.k(enabled);
    }
}
