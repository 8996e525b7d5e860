package unnamed;

final class DeleteRttTranscriptsFunction implements sqc {
    private final CallsDeleter CallsDeleter;

    public DeleteRttTranscriptsFunction(CallsDeleter CallsDeleter) {
        this.CallsDeleter = CallsDeleter;
    }

    @Override
    public final sss a(Object obj) {
        CallsDeleter CallsDeleter = this.CallsDeleter;
        scb immutableList = (scb) obj;
        sss ListenableFuture;
        if (immutableList.isEmpty()) {
            sgq api = CallsDeleter.LOG.d();
            api.X("com/android/dialer/calldetails/CallsDeleter", "", 104, "CallsDeleter.java");
            api.q("no RTT transcripts to delete");
            ListenableFuture = ssn.c(null);
        } else {
            sgq api2 = CallsDeleter.LOG.d();
            api2.X("com/android/dialer/calldetails/CallsDeleter", "", 107, "CallsDeleter.java");
            api2.z("deleting %d transcripts", immutableList.size());
            ListenableFuture = CallsDeleter.transcriptDeleter.delete(CallsDeleter.context, immutableList);
        }
        return ListenableFuture;
    }
}
