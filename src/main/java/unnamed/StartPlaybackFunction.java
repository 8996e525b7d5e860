/*
 * Continues the start of the call flow. It mutes the controllers, then under flowLock, and only if
 * the state is still STARTING, starts the playbackManager on the audio manager's playback target.
 * If the previous state was PAUSED, it returns the future of playing the request through
 * playAudioMessage3. Every other path returns true at once.
 */
package unnamed;

final class StartPlaybackFunction implements AsyncFunction {
    private final IncomingCallFlowManager manager;
    private final StateHolder previousState;
    private final AudioMessagePlaybackRequest request;

    public StartPlaybackFunction(IncomingCallFlowManager incomingCallFlowManager, StateHolder stateHolder, AudioMessagePlaybackRequest audioMessagePlaybackRequest) {
        this.manager = incomingCallFlowManager;
        this.previousState = stateHolder;
        this.request = audioMessagePlaybackRequest;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws AudioApiException, AudioPlaybackException {
        IncomingCallFlowManager incomingCallFlowManager = this.manager;
        StateHolder stateHolder = this.previousState;
        AudioMessagePlaybackRequest audioMessagePlaybackRequest = this.request;
        // Muting happens before flowLock is taken and before the state check, so it runs even when
        // playback is then skipped.
        incomingCallFlowManager.muteControllers();
        synchronized (incomingCallFlowManager.flowLock) {
            // If the state has left STARTING, for example to STOPPING, playback is not started and
            // the result is true.
            if (incomingCallFlowManager.getState() == CallFlowState2.STARTING) {
                incomingCallFlowManager.playbackManager.start(incomingCallFlowManager.audioManager.getPlaybackTarget());
                if (stateHolder.state.equals(CallFlowState2.PAUSED)) {
                    return incomingCallFlowManager.playAudioMessage3(audioMessagePlaybackRequest);
                }
                return Futures.immediateFuture(true);
            }
            return Futures.immediateFuture(true);
        }
    }
}
