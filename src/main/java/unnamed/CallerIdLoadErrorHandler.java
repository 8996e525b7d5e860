/*
 * Stateless failure callback for the caller-ID-and-spam load that
 * CallerIdSettingsFragmentCompat.onResume starts. Its only action is to log a warning with the
 * cause through the fragment's shared logger.
 */
package unnamed;

final class CallerIdLoadErrorHandler implements FailureCallback {
    /**
     * Single shared instance, and the private constructor stops any others from being made.
     */
    static final FailureCallback INSTANCE = new CallerIdLoadErrorHandler();

    private CallerIdLoadErrorHandler() {
    }

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder atWarning = CallerIdSettingsFragmentCompat.LOG.atWarning();
        atWarning.withCause(th);
        atWarning.withInjectedLogSite("com/android/dialer/settings/CallerIdSettingsFragmentCompat", "lambda$updateCallIdAndSpamSetting$10", 437, "CallerIdSettingsFragmentCompat.java");
        atWarning.log("Unable to load whether CallerIdAndSpam setting is enabled.");
    }
}
