/*
 * Decides how the assisted-dialing part of the call details is produced once the call log entries
 * have loaded. It is applied asynchronously to the loaded CallLogEntryList and returns a future of
 * TranscriptMessage. Every bit of CarrierConfigLoader.featureMask must be set in the first entry's
 * numberType; a partial overlap counts as a miss. On a match, the call's number is parsed off the
 * caller thread; otherwise an already-completed result is returned.
 */
package unnamed;

final class AssistedDialingInfoFunction implements AsyncFunction {

    private final CallDetailsFetcher fetcher;
    private final CallDetailsMessage2 callInfo;

    public AssistedDialingInfoFunction(CallDetailsFetcher fetcher, CallDetailsMessage2 callInfo) {
        this.fetcher = fetcher;
        this.callInfo = callInfo;
    }

    @Override()
    public final ListenableFuture apply(Object object0) {
        CallDetailsFetcher fetcher = this.fetcher;
        CallDetailsMessage2 callInfo = this.callInfo;
        CallLogEntryList callLogEntryList = (CallLogEntryList) object0;
        String number = callInfo.number;
        ListenableFuture assistedDialingInfoFuture;
        // Only parse the number when the first entry carries the feature bit.
        if(!callLogEntryList.entries.isEmpty() && (((CallLogEntry) callLogEntryList.entries.get(0)).numberType & CarrierConfigLoader.featureMask.intValue()) == CarrierConfigLoader.featureMask.intValue()) {
            // Parsing runs on the fetcher's background executor, and this future completes with
            // whatever ParsePhoneNumberCallable returns: status 2 on success, status 3 on a parse
            // failure.
            assistedDialingInfoFuture = fetcher.backgroundExecutor.submit(Callables.wrapCallable(new ParsePhoneNumberCallable(number)));
        } else {
            // An empty entry list also lands here, so no parse work is scheduled. The result is a
            // TranscriptMessage with the default CallsMessage payload and status 1, the third
            // status used in this flow.
            MessageBuilder assistedDialingInfo = TranscriptMessage.DEFAULT_INSTANCE.n();
            CallsMessage callsMessage = CallsMessage.DEFAULT_INSTANCE;
            if(assistedDialingInfo.c) {
                assistedDialingInfo.l();
                assistedDialingInfo.c = false;
            }
            TranscriptMessage message = (TranscriptMessage) assistedDialingInfo.b;
            callsMessage.getClass();
            // The getClass() call above acts as a null check on the payload before it is stored.
            message.payload = callsMessage;
            message.status = 1;
            assistedDialingInfoFuture = Futures.immediateFuture((TranscriptMessage) assistedDialingInfo.build());
        }
        return assistedDialingInfoFuture;
    }
}
