/*
 * AsyncFunction that plays the optional pause message while a pause is still under way. Holding
 * the manager's flowLock, it checks that the state is PAUSING and that a message is present. If
 * so, it starts the playback manager on the audio manager's playback target and returns the future
 * from playAudioMessage3. Otherwise it logs the skip and returns an already completed future of
 * null.
 */
package unnamed;

import java.util.Optional;

final class PausePlayMessageFunction implements AsyncFunction {

    private final IncomingCallFlowManager manager;
    private final Optional pauseMessage;

    public PausePlayMessageFunction(IncomingCallFlowManager manager, Optional pauseMessage) {
        this.manager = manager;
        this.pauseMessage = pauseMessage;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws AudioPlaybackException {
        ListenableFuture audioPlayedFuture;
        IncomingCallFlowManager manager = this.manager;
        Optional prompt = this.pauseMessage;
        // The lock keeps the state check and the playback start together against other code
        // holding flowLock; it is released before the returned future completes.
        synchronized (manager.flowLock) {
            // If the state is no longer PAUSING, the message is skipped even when one is present.
            if (manager.getState() == CallFlowState2.PAUSING && prompt.isPresent()) {
                LogBuilder logger = (LogBuilder) IncomingCallFlowManager.LOG.atInfo();
                logger.X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "lambda$pause$15", 459, "IncomingCallFlowManager.java");
                logger.log("%d:pause():Playing pause message", manager.instanceId);
                manager.playbackManager.start(manager.audioManager.getPlaybackTarget());
                audioPlayedFuture = manager.playAudioMessage3((AudioMessagePlaybackRequest) prompt.get());
            } else {
                LogBuilder logger = (LogBuilder) IncomingCallFlowManager.LOG.atInfo();
                logger.X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "lambda$pause$15", 463, "IncomingCallFlowManager.java");
                logger.log("%d:pause():Skipping pause message", manager.instanceId);
                audioPlayedFuture = Futures.immediateFuture(null);
            }
        }
        return audioPlayedFuture;
    }
}
