/*
 * Success callback for deleting call screen transcripts; it ignores the result and only logs an
 * info message. One shared instance is used because it holds no state.
 */
package unnamed;

final class CallScreenTranscriptDeletedConsumer implements SuccessCallback {

    static final SuccessCallback INSTANCE = new CallScreenTranscriptDeletedConsumer();

    private CallScreenTranscriptDeletedConsumer() {
    }

    @Override
    public final void onSuccess(Object obj) {
        LogBuilder logBuilder = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CallLogItemDeleteRequestReceiver", "lambda$deleteCallScreenTranscripts$9", 820, "NewCallLogFragmentPeer.java");
        logBuilder.log("call screen transcript deleted");
    }
}
