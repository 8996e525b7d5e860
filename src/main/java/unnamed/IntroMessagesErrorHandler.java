/*
 * Stateless failure callback, shared through INSTANCE, that logs at severe level, with the cause,
 * that the intro messages could not be prepared. Nothing is shown to the user and no fragment
 * state changes.
 */
package unnamed;

final class IntroMessagesErrorHandler implements FailureCallback {
    static final FailureCallback INSTANCE = new IntroMessagesErrorHandler();

    private IntroMessagesErrorHandler() {
    }

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder logException = (LogBuilder) RevelioSettingsFragment.LOGGER.atSevere();
        logException.withCause(th);
        logException.withInjectedLogSite("com/android/dialer/revelio/impl/settings/RevelioSettingsFragmentCompat", "", 366, "RevelioSettingsFragmentCompat.java");
        logException.log("unable to prepare intro messages");
    }
}
