/*
 * Stateless failure callback, shared through INSTANCE, that logs at severe level, with the cause,
 * that the enabled state of the caller ID and spam setting could not be loaded. It shows nothing
 * to the user and changes no fragment state.
 */
package unnamed;

final class CallerIdAndSpamLoadErrorHandler implements FailureCallback {
    static final FailureCallback INSTANCE = new CallerIdAndSpamLoadErrorHandler();

    private CallerIdAndSpamLoadErrorHandler() {
    }

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder logException = (LogBuilder) RevelioSettingsFragment.LOGGER.atSevere();
        logException.withCause(th);
        logException.withInjectedLogSite("com/android/dialer/revelio/impl/settings/RevelioSettingsFragmentCompat", "", 344, "RevelioSettingsFragmentCompat.java");
        logException.log("Unable to load whether CallerIdAndSpam setting is enabled.");
    }
}
