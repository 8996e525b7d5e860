/*
 * Runs after an unpaused message has played, and receives whether it played in full. A false
 * result is only logged as a warning and does not stop the chain. If the manager is not active,
 * the request is played again through playAudioMessage3 and that future is returned; otherwise the
 * result is true at once.
 */
package unnamed;

final class ResumeAfterUnpauseFunction implements AsyncFunction {
    private final IncomingCallFlowManager manager;
    private final AudioMessagePlaybackRequest request;

    public ResumeAfterUnpauseFunction(IncomingCallFlowManager incomingCallFlowManager, AudioMessagePlaybackRequest audioMessagePlaybackRequest) {
        this.manager = incomingCallFlowManager;
        this.request = audioMessagePlaybackRequest;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        IncomingCallFlowManager incomingCallFlowManager = this.manager;
        AudioMessagePlaybackRequest audioMessagePlaybackRequest = this.request;
        if (!((Boolean) obj).booleanValue()) {
            IncomingCallFlowManager.LOG.atWarning().X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "lambda$start$6", 271, "IncomingCallFlowManager.java").log("%d:start():Unpaused message was not fully played.", incomingCallFlowManager.instanceId);
        }
        // active is written by StartedStateHandler from an earlier Boolean result, and while it is
        // false the request is replayed here.
        if (!incomingCallFlowManager.active) {
            return incomingCallFlowManager.playAudioMessage3(audioMessagePlaybackRequest);
        }
        return Futures.immediateFuture(Boolean.valueOf(true));
    }
}
