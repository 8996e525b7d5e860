/*
 * Logs a failure to verify TTY capabilities at warning level, with the cause attached. It keeps no
 * state and exposes one shared instance for use as a failure callback.
 */
package unnamed;

final class TtyVerifyFailureListener implements FailureCallback {
    static final FailureCallback ttyVerifyFailureLogger = new TtyVerifyFailureListener();

    private TtyVerifyFailureListener() {
    }

    @Override
    public final void onFailure(Throwable th) {
        ((LogBuilder) AccessibilitySettingsFragment.LOGGER.atWarning().withCause(th).withInjectedLogSite("com/android/dialer/rtt/settings/impl/ui/AccessibilitySettingsFragmentCompat", "lambda$addTtySettingsPreference$7", 206, "AccessibilitySettingsFragmentCompat.java")).log("failed to verify TTY capabilities");
    }
}
