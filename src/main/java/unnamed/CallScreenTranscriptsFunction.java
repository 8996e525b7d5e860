/*
 * Given the loaded call log entries, starts two lookups keyed by each entry's countryIso value and
 * merges their results into the entries with CallDetailsMerger. The first lookup always goes
 * through the fetcher's callLogLoader. The second uses the call screen data loader only when the
 * fetcher's enabled flag is true and the loader is present; otherwise it is an already-completed
 * empty set. Every path ends in the same whenAllSucceed merge on the lightweight executor.
 */
package unnamed;

import java.util.Iterator;

final class CallScreenTranscriptsFunction implements AsyncFunction {

    private final CallDetailsFetcher fetcher;

    public CallScreenTranscriptsFunction(CallDetailsFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override()
    public final ListenableFuture apply(Object object0) {
        CallDetailsFetcher fetcher = this.fetcher;
        CallLogEntryList callLogEntryList = (CallLogEntryList) object0;
        // A set builder collapses duplicates, so entries sharing a countryIso value produce a
        // single key.
        ImmutableSetBuilder callLogEntryNumbersBuilder = ImmutableSet.builder();
        Iterator iterator = callLogEntryList.entries.iterator();
        while(iterator.hasNext()) {
            callLogEntryNumbersBuilder.add(((CallLogEntry) iterator.next()).countryIso);
        }
        ListenableFuture callerInfoFuture = fetcher.callLogLoader.load(fetcher.context, callLogEntryNumbersBuilder.build());
        // The builder is built a second time for the second lookup, giving a set with the same
        // keys.
        ImmutableSet callLogEntryNumbers = callLogEntryNumbersBuilder.build();
        ListenableFuture callScreenTranscriptsFuture;
        LogBuilder logSite;
        // The enabled flag is read on every call, so a change takes effect on the next load.
        if(((Boolean) fetcher.speakeasyEnabled.get()).booleanValue()) {
            if(fetcher.callScreenDataLoader.isPresent()) {
                callScreenTranscriptsFuture = ((RecordingTtsService) fetcher.callScreenDataLoader.get()).fetchTexts(callLogEntryNumbers);
                // The data-loader path returns early; the shared merge at the end handles only the
                // two fallback cases.
                return FutureTransforms.whenAllSucceed(callerInfoFuture, callScreenTranscriptsFuture).call(new CallDetailsMerger(callerInfoFuture, callScreenTranscriptsFuture, callLogEntryList), fetcher.lightweightExecutor);
            }
            logSite = (LogBuilder) CallDetailsFetcher.LOG.atInfo();
            logSite.X("com/android/dialer/calldetails/CallDetailsFetcher", "getCallScreenTranscriptsFuture", 282, "CallDetailsFetcher.java");
            logSite.q("callScreenDataLoader not present");
            // With an empty second set, every merged entry gets isRead false.
            callScreenTranscriptsFuture = Futures.immediateFuture(EmptyImmutableSet.EMPTY);
        } else {
            logSite = (LogBuilder) CallDetailsFetcher.LOG.atInfo();
            logSite.X("com/android/dialer/calldetails/CallDetailsFetcher", "getCallScreenTranscriptsFuture", 277, "CallDetailsFetcher.java");
            logSite.q("Speakeasy details disabled");
            callScreenTranscriptsFuture = Futures.immediateFuture(EmptyImmutableSet.EMPTY);
        }
        return FutureTransforms.whenAllSucceed(callerInfoFuture, callScreenTranscriptsFuture).call(new CallDetailsMerger(callerInfoFuture, callScreenTranscriptsFuture, callLogEntryList), fetcher.lightweightExecutor);
    }
}
