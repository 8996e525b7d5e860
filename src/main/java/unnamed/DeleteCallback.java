/*
 * Deletion result callback registered with the async task runner in the fragment's onCreate.
 * Success finishes the hosting activity, failure is logged at severe level and leaves the screen
 * open, and pending does nothing.
 */
package unnamed;

final class DeleteCallback implements ResultCallback4 {
    final CallDetailsFragmentPeer peer;

    public DeleteCallback(CallDetailsFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onFailure(Object void0, Throwable throwable) {
        LogBuilder logSite = (LogBuilder) CallDetailsFragmentPeer.LOG.atSevere();
        logSite.withCause(throwable);
        logSite.X("com/android/dialer/calldetails/CallDetailsFragmentPeer$DeleteCallback", "onFailure", 291, "CallDetailsFragmentPeer.java");
        logSite.q("Failed to delete calls.");
    }

    @Override
    public final void onSuccess(Object void0, Object void1) {
        this.peer.activity.finish();
    }

    @Override
    public final void onPending() {
    }
}
