/*
 * Second stage of the call screen branch: takes the ID list from CollectCallScreenIdsCallable and
 * returns a future for deleting those transcripts. An empty list is logged and completes at once
 * with null. Otherwise the optional call screen service must be present, and its deleteTranscripts
 * future is returned.
 */
package unnamed;

final class DeleteCallScreenTranscriptsFunction implements AsyncFunction {
    private final CallsDeleter CallsDeleter;

    public DeleteCallScreenTranscriptsFunction(CallsDeleter CallsDeleter) {
        this.CallsDeleter = CallsDeleter;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CallsDeleter CallsDeleter = this.CallsDeleter;
        ImmutableList immutableList = (ImmutableList) obj;
        ListenableFuture ListenableFuture;
        if (immutableList.isEmpty()) {
            LogBuilder api = CallsDeleter.LOG.atInfo();
            api.X("com/android/dialer/calldetails/CallsDeleter", "", 130, "CallsDeleter.java");
            api.q("no call screen transcripts to delete");
            ListenableFuture = Futures.immediateFuture(null);
        } else {
            // Presence is checked only when there is work to do, so a setup without the service
            // still finishes the empty case.
            Checks.checkState(CallsDeleter.callScreenDataLoader.isPresent(), "call screen data loader not present");
            LogBuilder api2 = CallsDeleter.LOG.atInfo();
            api2.X("com/android/dialer/calldetails/CallsDeleter", "", 135, "CallsDeleter.java");
            api2.log("deleting %d transcripts", immutableList.size());
            ListenableFuture = ((RecordingTtsService) CallsDeleter.callScreenDataLoader.get()).deleteTranscripts(immutableList);
        }
        return ListenableFuture;
    }
}
