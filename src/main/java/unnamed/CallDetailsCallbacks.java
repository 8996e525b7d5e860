/*
 * Listener for the subscribed call details data source that pushes each load state into the peer.
 * Pending shows the empty default request, new data replaces the displayed details, and an error
 * is only logged at severe level, leaving whatever details were shown unchanged.
 */
package unnamed;

final class CallDetailsCallbacks implements ResultListener {
    final CallDetailsFragmentPeer peer;

    public CallDetailsCallbacks(CallDetailsFragmentPeer peer) {
        this.peer = peer;
    }

    private final void updateCallDetails(CallDetailsRequest callDetails) {
        this.peer.setCallDetails(callDetails);
    }

    @Override
    public final void onError(Throwable throwable) {
        LogBuilder logSite = (LogBuilder) CallDetailsFragmentPeer.LOG.atSevere();
        logSite.withCause(throwable);
        logSite.X("com/android/dialer/calldetails/CallDetailsFragmentPeer$CallDetailsCallbacks", "onError", 185, "CallDetailsFragmentPeer.java");
        logSite.q("error loading call details");
    }

    @Override
    public final void onNewData(Object callDetails) {
        // The cast assumes the data source emits CallDetailsRequest values, which
        // CallDetailsCombiner produces.
        this.updateCallDetails((CallDetailsRequest)callDetails);
    }

    @Override
    public final void onPending() {
        this.updateCallDetails(CallDetailsRequest.DEFAULT_INSTANCE);
    }
}
