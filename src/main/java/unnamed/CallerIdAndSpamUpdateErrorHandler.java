/*
 * Stateless failure callback, shared through INSTANCE, for when enabling the caller ID and spam
 * setting after confirmation fails. It only logs the throwable at severe level, so
 * applyDefaultSettings does not run on this path.
 */
package unnamed;

final class CallerIdAndSpamUpdateErrorHandler implements FailureCallback {
    static final FailureCallback INSTANCE = new CallerIdAndSpamUpdateErrorHandler();

    private CallerIdAndSpamUpdateErrorHandler() {
    }

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder logException = (LogBuilder) RevelioSettingsFragment.LOGGER.atSevere();
        logException.withCause(th);
        logException.withInjectedLogSite("com/android/dialer/revelio/impl/settings/RevelioSettingsFragmentCompat", "", 402, "RevelioSettingsFragmentCompat.java");
        logException.log("Unable to update CallerIdAndSpam setting.");
    }
}
