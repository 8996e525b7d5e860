/*
 * Success callback for deleting RTT transcripts; it ignores the returned value and only logs an
 * info line. One stateless shared instance serves every deletion.
 */
package unnamed;

final class RttTranscriptDeletedConsumer implements SuccessCallback {

    static final SuccessCallback INSTANCE = new RttTranscriptDeletedConsumer();

    private RttTranscriptDeletedConsumer() {
    }

    @Override
    public final void onSuccess(Object obj) {
        LogBuilder logBuilder = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CallLogItemDeleteRequestReceiver", "lambda$deleteRttranscripts$7", 806, "NewCallLogFragmentPeer.java");
        logBuilder.log("RTT transcript deleted");
    }
}
