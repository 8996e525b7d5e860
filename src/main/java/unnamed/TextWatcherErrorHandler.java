/*
 * Shared, stateless failure callback that logs, at severe level with the cause, that the text
 * watcher could not be set up; nothing is retried.
 */
package unnamed;

final class TextWatcherErrorHandler implements FailureCallback {

    static final FailureCallback
            instance = new TextWatcherErrorHandler();

    private TextWatcherErrorHandler() {
    }

    @Override
    public final void onFailure(Throwable e) {
        LogBuilder logBuilder = (LogBuilder) DialpadFragment.LOGGER.atSevere();
        logBuilder.withCause(e);
        logBuilder.withInjectedLogSite("com/android/dialer/dialpadview/DialpadFragment", "lambda$onCreateView$3", 475, "DialpadFragment.java");
        logBuilder.log("failed to initialize text watcher");
    }
}
