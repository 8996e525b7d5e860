/*
 * Final step of the call details load. It assembles one CallDetailsRequest from the call info, the
 * call log entry list and the assisted-dialing TranscriptMessage. Each stored part ORs its own bit
 * into flags: 1 for the call info, 4 for the entries, 2 for the transcript. For example, all parts
 * present give 7, and a failed assisted-dialing lookup gives 5. It relies on running only after
 * its futures are done, because Futures.getDone does not wait and throws IllegalStateException on
 * an unfinished future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

final class CallDetailsCombiner implements Callable {

    private final CallDetailsMessage2 callInfo;
    private final ListenableFuture callScreenTranscriptsFuture;
    private final ListenableFuture callerInfoFuture;
    private final ListenableFuture assistedDialingInfoFuture;

    public CallDetailsCombiner(CallDetailsMessage2 callInfo, ListenableFuture callScreenTranscriptsFuture, ListenableFuture callerInfoFuture, ListenableFuture assistedDialingInfoFuture) {
        this.callInfo = callInfo;
        this.callScreenTranscriptsFuture = callScreenTranscriptsFuture;
        this.callerInfoFuture = callerInfoFuture;
        this.assistedDialingInfoFuture = assistedDialingInfoFuture;
    }

    @Override()
    public final Object call() {
        CallDetailsMessage2 callInfo = this.callInfo;
        ListenableFuture callScreenTranscriptsFuture = this.callScreenTranscriptsFuture;
        ListenableFuture callerInfoFuture = this.callerInfoFuture;
        ListenableFuture assistedDialingInfoFuture = this.assistedDialingInfoFuture;
        Logger5 logger = CallDetailsFetcher.LOG;
        MessageBuilder callDetailsBuilder = CallDetailsRequest.DEFAULT_INSTANCE.n();
        if(callDetailsBuilder.c) {
            callDetailsBuilder.l();
            callDetailsBuilder.c = false;
        }
        CallDetailsRequest request = (CallDetailsRequest) callDetailsBuilder.b;
        // getClass() is a null check, so a null call info throws NullPointerException before it is
        // stored.
        callInfo.getClass();
        request.callUser = callInfo;
        request.flags |= 1;
        try {
            if (false) {
                throw (ExecutionException) null;
            }
            // getDone rethrows a failure of the transcript-merge future as ExecutionException,
            // which switches to the fallback below.
            CallLogEntryList callLogEntryList = (CallLogEntryList) Futures.getDone(callScreenTranscriptsFuture);
            if(callDetailsBuilder.c) {
                callDetailsBuilder.l();
                callDetailsBuilder.c = false;
            }
            request = (CallDetailsRequest) callDetailsBuilder.b;
            callLogEntryList.getClass();
            request.details = callLogEntryList;
            // Bit 4 is set on both the success and the fallback path, so the entries are always
            // marked present once this block finishes.
            request.flags |= 4;
        } catch(ExecutionException e) {
            LogBuilder logSite = (LogBuilder) CallDetailsFetcher.LOG.atWarning();
            logSite.withCause(e);
            logSite.X("com/android/dialer/calldetails/CallDetailsFetcher", "", 176, "CallDetailsFetcher.java");
            logSite.q("failed to get transcriptions for call details");
            // Fall back to the entries without transcript flags.
            CallLogEntryList callLogEntryList2 = (CallLogEntryList) Futures.getDone(callerInfoFuture);
            if(callDetailsBuilder.c) {
                callDetailsBuilder.l();
                callDetailsBuilder.c = false;
            }
            request = (CallDetailsRequest) callDetailsBuilder.b;
            callLogEntryList2.getClass();
            // The fallback stores the entries as loaded, without the isNew and isRead values that
            // CallDetailsMerger would have set.
            request.details = callLogEntryList2;
            request.flags |= 4;
        }
        try {
            if (false) {
                throw (ExecutionException) null;
            }
            TranscriptMessage transcriptMessage = (TranscriptMessage) Futures.getDone(assistedDialingInfoFuture);
            if(callDetailsBuilder.c) {
                callDetailsBuilder.l();
                callDetailsBuilder.c = false;
            }
            request = (CallDetailsRequest) callDetailsBuilder.b;
            transcriptMessage.getClass();
            request.transcript = transcriptMessage;
            // Bit 2 is set only when the assisted-dialing future succeeded.
            request.flags |= 2;
        } catch(ExecutionException e) {
            LogBuilder logSite = (LogBuilder) CallDetailsFetcher.LOG.atWarning();
            logSite.withCause(e);
            logSite.X("com/android/dialer/calldetails/CallDetailsFetcher", "", 187, "CallDetailsFetcher.java");
            logSite.q("failed to get assisted dialing info for call details");
        }
        return (CallDetailsRequest) callDetailsBuilder.build();
    }
}
