/*
 * Starts the asynchronous load behind the call details screen from the peer's CallDetailsMessage.
 * One background task loads the call log entries. Two follow-up functions then run on the
 * lightweight executor from that result: one merges transcript flags into the entries, the other
 * produces assisted-dialing info. CallDetailsCombiner joins all three futures into a
 * CallDetailsRequest.
 */
package unnamed;

final class CallDetailsDataSupplier implements AsyncSupplier {

    private final CallDetailsFragmentPeer peer;

    public CallDetailsDataSupplier(CallDetailsFragmentPeer peer) {
        this.peer = peer;
    }

    @Override()
    public final ListenableFuture load() {
        CallDetailsFragmentPeer peer = this.peer;
        CallDetailsFetcher fetcher = peer.fetcher;
        CallDetailsMessage2 callInfo = peer.callDetailsMessage.c;
        // Missing parts of the message fall back to default instances, so the load always has
        // inputs.
        if(callInfo == null) {
            callInfo = CallDetailsMessage2.DEFAULT_INSTANCE;
        }
        DataSourceIdList callerInfo = peer.callDetailsMessage.b;
        if(callerInfo == null) {
            callerInfo = DataSourceIdList.DEFAULT_INSTANCE;
        }
        ListenableFuture callerInfoFuture = fetcher.backgroundExecutor.submit(Callables.wrapCallable(new CallLogEntriesLoader(fetcher, callerInfo)));
        ListenableFuture callScreenTranscriptsFuture = FutureTransforms.transformAsync(callerInfoFuture, new CallScreenTranscriptsFunction(fetcher), fetcher.lightweightExecutor);
        // Both transforms depend only on the entries future, so neither waits for the other.
        ListenableFuture assistedDialingInfoFuture = FutureTransforms.transformAsync(callerInfoFuture, new AssistedDialingInfoFunction(fetcher, callInfo), fetcher.lightweightExecutor);
        // The entries future is also handed to the combiner as the fallback source of entries if
        // the transcript merge fails.
        return ChainedFuture.from(FutureTransforms.whenAllSucceed(callerInfoFuture, callScreenTranscriptsFuture, assistedDialingInfoFuture).call(new CallDetailsCombiner(callInfo, callScreenTranscriptsFuture, callerInfoFuture, assistedDialingInfoFuture), fetcher.lightweightExecutor));
    }
}
