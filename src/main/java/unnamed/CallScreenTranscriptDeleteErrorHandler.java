/*
 * Failure callback for deleting call screen transcripts. It logs the throwable as a severe error
 * with its cause and returns, so the failure is not rethrown, unlike with the call log rethrowers.
 */
package unnamed;

final class CallScreenTranscriptDeleteErrorHandler implements FailureCallback {

    static final FailureCallback INSTANCE = new CallScreenTranscriptDeleteErrorHandler();

    private CallScreenTranscriptDeleteErrorHandler() {
    }

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder logBuilder = (LogBuilder) CallLogFragmentPeer.LOGGER.atSevere();
        logBuilder.withCause(th);
        logBuilder.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CallLogItemDeleteRequestReceiver", "lambda$deleteCallScreenTranscripts$10", 822, "NewCallLogFragmentPeer.java");
        logBuilder.log("failed to delete call screen transcript");
    }
}
