/*
 * Second stage of the RTT branch: takes the ID list from CollectRttTranscriptsCallable and returns
 * a future for deleting those transcripts through the transcript deleter, using the stored
 * context. An empty list is logged and returns an already completed null future, so the deleter is
 * not called.
 */
package unnamed;

final class DeleteRttTranscriptsFunction implements AsyncFunction {
    private final CallsDeleter CallsDeleter;

    public DeleteRttTranscriptsFunction(CallsDeleter CallsDeleter) {
        this.CallsDeleter = CallsDeleter;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CallsDeleter CallsDeleter = this.CallsDeleter;
        ImmutableList immutableList = (ImmutableList) obj;
        ListenableFuture ListenableFuture;
        if (immutableList.isEmpty()) {
            LogBuilder api = CallsDeleter.LOG.atInfo();
            api.X("com/android/dialer/calldetails/CallsDeleter", "", 104, "CallsDeleter.java");
            api.q("no RTT transcripts to delete");
            ListenableFuture = Futures.immediateFuture(null);
        } else {
            LogBuilder api2 = CallsDeleter.LOG.atInfo();
            api2.X("com/android/dialer/calldetails/CallsDeleter", "", 107, "CallsDeleter.java");
            api2.log("deleting %d transcripts", immutableList.size());
            ListenableFuture = CallsDeleter.transcriptDeleter.delete(CallsDeleter.context, immutableList);
        }
        return ListenableFuture;
    }
}
