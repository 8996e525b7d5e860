/*
 * Failure callback for deleting RTT transcripts. It logs the throwable as a severe error with its
 * cause and returns, so the failure is not rethrown, unlike call log deletion failures.
 */
package unnamed;

final class RttTranscriptDeleteErrorHandler implements FailureCallback {

    static final FailureCallback INSTANCE = new RttTranscriptDeleteErrorHandler();

    private RttTranscriptDeleteErrorHandler() {
    }

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder logBuilder = (LogBuilder) CallLogFragmentPeer.LOGGER.atSevere();
        logBuilder.withCause(th);
        logBuilder.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CallLogItemDeleteRequestReceiver", "lambda$deleteRttranscripts$8", 808, "NewCallLogFragmentPeer.java");
        logBuilder.log("failed to delete RTT transcript");
    }
}
