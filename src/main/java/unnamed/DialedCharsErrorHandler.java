/*
 * Shared, stateless failure callback that logs, at severe level with the cause attached, that
 * dialed characters could not be handled.
 */
package unnamed;

final class DialedCharsErrorHandler implements FailureCallback {

    /**
     * One instance serves every caller, since it holds no state.
     */
    static final FailureCallback instance = new DialedCharsErrorHandler();

    private DialedCharsErrorHandler() {
    }

    @Override
    public final void onFailure(Throwable e) {
        LogBuilder logBuilder = (LogBuilder) DialpadFragment.LOGGER.atSevere();
        logBuilder.withCause(e);
        logBuilder.withInjectedLogSite("com/android/dialer/dialpadview/DialpadFragment", "lambda$afterTextChanged$1", 406, "DialpadFragment.java");
        logBuilder.log("Unable to handle dialed characters");
    }
}
