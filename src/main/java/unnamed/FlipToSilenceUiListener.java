/*
 * Success callback for reading the flip to silence setting: it logs the value it read and passes
 * it to the fragment's flipToSilencePreference.
 */
package unnamed;

final class FlipToSilenceUiListener implements SuccessCallback {
    private final AdvancedSettingsFragmentCompat fragment;

    public FlipToSilenceUiListener(AdvancedSettingsFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        AdvancedSettingsFragmentCompat fragment = this.fragment;
        Boolean status = (Boolean) obj;

        AdvancedSettingsFragmentCompat.LOGGER.atInfo()
                .withInjectedLogSite("com/android/dialer/settings/AdvancedSettingsFragmentCompat", "", 154,
                        "AdvancedSettingsFragmentCompat.java")
                .log("Updating Flip to Silence preference UI to: %s", status);
        // Boolean.TRUE.equals turns a null result into false, so a missing value is passed as
        // false.
        fragment.flipToSilencePreference.k(Boolean.TRUE.equals(status));
    }
}
