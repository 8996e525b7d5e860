/*
 * Shared failure callback that logs a severe entry with its cause when reading the flip to silence
 * preference fails; FlipToSilenceUiListener is then not called, so the preference is left as it
 * was.
 */
package unnamed;

final class ReadFlipFailureListener implements FailureCallback {
    static final FailureCallback INSTANCE = new ReadFlipFailureListener();

    private ReadFlipFailureListener() {
    }

    @Override
    public final void onFailure(Throwable th) {
        AdvancedSettingsFragmentCompat.LOGGER.atSevere()
                .withCause(th)
                .withInjectedLogSite("com/android/dialer/settings/AdvancedSettingsFragmentCompat", "", 158,
                        "AdvancedSettingsFragmentCompat.java")
                .log("failed to read flip to silence preference");
    }
}
