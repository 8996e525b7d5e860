/*
 * After an earlier step, decides whether to play a request. It plays only when the previous state
 * was not PAUSED, a request with non-empty messageText is present, and the audio manager is
 * initialized. In that case it starts the playbackManager on the playback target and returns
 * playAudioMessage3's future. Any other case completes at once with true, and the input value is
 * never used.
 */
package unnamed;

import java.util.Optional;

final class PausedResumeFunction implements AsyncFunction {
    private final IncomingCallFlowManager manager;
    private final StateHolder previousState;
    private final Optional request;

    public PausedResumeFunction(IncomingCallFlowManager incomingCallFlowManager, StateHolder stateHolder, Optional optional) {
        this.manager = incomingCallFlowManager;
        this.previousState = stateHolder;
        this.request = optional;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws AudioPlaybackException {
        IncomingCallFlowManager incomingCallFlowManager = this.manager;
        StateHolder stateHolder = this.previousState;
        Optional optional = this.request;
        // Example: previous state STARTED and text "hi" starts playback, while text "" or a
        // previous state of PAUSED skips to true.
        if (!stateHolder.state.equals(CallFlowState2.PAUSED) && optional.isPresent() && ((AudioMessagePlaybackRequest) optional.get()).messageText.isPresent() && !((String) ((AudioMessagePlaybackRequest) optional.get()).messageText.get()).isEmpty() && incomingCallFlowManager.audioManager.isInitialized()) {
            incomingCallFlowManager.playbackManager.start(incomingCallFlowManager.audioManager.getPlaybackTarget());
            return incomingCallFlowManager.playAudioMessage3((AudioMessagePlaybackRequest) optional.get());
        }
        return Futures.immediateFuture(true);
    }
}
