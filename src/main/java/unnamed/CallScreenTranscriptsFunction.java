package unnamed;

import java.util.Iterator;

final class CallScreenTranscriptsFunction implements sqc {

    private final CallDetailsFetcher fetcher;

    public CallScreenTranscriptsFunction(CallDetailsFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override()
    public final sss a(Object object0) {
        CallDetailsFetcher fetcher = this.fetcher;
        CallLogEntryList callLogEntryList = (CallLogEntryList) object0;
        scs callLogEntryNumbersBuilder = scu.v();
        Iterator iterator = callLogEntryList.a.iterator();
        while(iterator.hasNext()) {
            callLogEntryNumbersBuilder.i(((CallLogEntry) iterator.next()).k);
        }
        sss callerInfoFuture = fetcher.callLogLoader.load(fetcher.context, callLogEntryNumbersBuilder.f());
        scu callLogEntryNumbers = callLogEntryNumbersBuilder.f();
        sss callScreenTranscriptsFuture;
        sgq logSite;
        if(((Boolean) fetcher.speakeasyEnabled.get()).booleanValue()) {
            if(fetcher.callScreenDataLoader.isPresent()) {
                callScreenTranscriptsFuture = ((RecordingTtsService) fetcher.callScreenDataLoader.get()).load(callLogEntryNumbers);
                return Futures2.whenBothSucceed(callerInfoFuture, callScreenTranscriptsFuture).call(new CallDetailsMerger(callerInfoFuture, callScreenTranscriptsFuture, callLogEntryList), fetcher.lightweightExecutor);
            }
            logSite = (sgq) CallDetailsFetcher.LOG.d();
            logSite.X("com/android/dialer/calldetails/CallDetailsFetcher", "getCallScreenTranscriptsFuture", 282, "CallDetailsFetcher.java");
            logSite.q("callScreenDataLoader not present");
            callScreenTranscriptsFuture = ssn.c(sfi.a);
        } else {
            logSite = (sgq) CallDetailsFetcher.LOG.d();
            logSite.X("com/android/dialer/calldetails/CallDetailsFetcher", "getCallScreenTranscriptsFuture", 277, "CallDetailsFetcher.java");
            logSite.q("Speakeasy details disabled");
            callScreenTranscriptsFuture = ssn.c(sfi.a);
        }
        return Futures2.whenBothSucceed(callerInfoFuture, callScreenTranscriptsFuture).call(new CallDetailsMerger(callerInfoFuture, callScreenTranscriptsFuture, callLogEntryList), fetcher.lightweightExecutor);
    }
}
