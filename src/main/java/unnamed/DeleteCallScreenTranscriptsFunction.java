package unnamed;

final class DeleteCallScreenTranscriptsFunction implements sqc {
    private final CallsDeleter CallsDeleter;

    public DeleteCallScreenTranscriptsFunction(CallsDeleter CallsDeleter) {
        this.CallsDeleter = CallsDeleter;
    }

    @Override
    public final sss a(Object obj) {
        CallsDeleter CallsDeleter = this.CallsDeleter;
        scb immutableList = (scb) obj;
        sss ListenableFuture;
        if (immutableList.isEmpty()) {
            sgq api = CallsDeleter.LOG.d();
            api.X("com/android/dialer/calldetails/CallsDeleter", "", 130, "CallsDeleter.java");
            api.q("no call screen transcripts to delete");
            ListenableFuture = ssn.c(null);
        } else {
            rwk.k(CallsDeleter.callScreenDataLoader.isPresent(), "call screen data loader not present");
            sgq api2 = CallsDeleter.LOG.d();
            api2.X("com/android/dialer/calldetails/CallsDeleter", "", 135, "CallsDeleter.java");
            api2.z("deleting %d transcripts", immutableList.size());
            ListenableFuture = ((RecordingTtsService) CallsDeleter.callScreenDataLoader.get()).deleteTranscripts(immutableList);
        }
        return ListenableFuture;
    }
}
