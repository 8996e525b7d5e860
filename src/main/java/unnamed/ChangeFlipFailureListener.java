/*
 * Shared failure callback that logs a severe entry with its cause when writing the flip to silence
 * preference fails; unlike FlipToSilenceChangeListener, it leaves the preference alone.
 */
package unnamed;

final class ChangeFlipFailureListener implements FailureCallback {
    static final FailureCallback INSTANCE = new ChangeFlipFailureListener();

    private ChangeFlipFailureListener() {
    }

    @Override
    public final void onFailure(Throwable th) {
        AdvancedSettingsFragmentCompat.LOGGER.atSevere()
                .withCause(th)
                .withInjectedLogSite("com/android/dialer/settings/AdvancedSettingsFragmentCompat", "", 195,
                        "AdvancedSettingsFragmentCompat.java")
                .log("failed to change flip to silence preference");
    }
}
