/*
 * Handles an AudioPlaybackException raised while playing a request. It logs the error at severe
 * level with the exception as cause, the manager's instanceId and IncomingCallFlowManager.describe
 * of the request. It then returns a failed future wrapping the same exception in
 * CallAvatarException, so later steps in the chain still fail.
 */
package unnamed;

final class PlaybackErrorHandler2 implements AsyncFunction {
    private final IncomingCallFlowManager manager;
    private final AudioMessagePlaybackRequest request;

    public PlaybackErrorHandler2(IncomingCallFlowManager incomingCallFlowManager, AudioMessagePlaybackRequest audioMessagePlaybackRequest) {
        this.manager = incomingCallFlowManager;
        this.request = audioMessagePlaybackRequest;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        IncomingCallFlowManager incomingCallFlowManager = this.manager;
        AudioMessagePlaybackRequest audioMessagePlaybackRequest = this.request;
        // The input must be an AudioPlaybackException; any other type fails this cast with
        // ClassCastException.
        AudioPlaybackException audioPlaybackException = (AudioPlaybackException) obj;
        IncomingCallFlowManager.LOG.atSevere().withCause(audioPlaybackException).X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "lambda$playAudioMessage$24", 731, "IncomingCallFlowManager.java").log("%d:Error during uplink audio playback for message text: %s", incomingCallFlowManager.instanceId, IncomingCallFlowManager.describe(audioMessagePlaybackRequest));
        return Futures.immediateFailedFuture(new CallAvatarException(audioPlaybackException));
    }
}
