/*
 * One step of the stop chain. It plays the given message before teardown only when the flow was
 * not paused, the message has non-empty text and the audio controller is initialized. It starts
 * the player on the controller's playback target first.
 */
package unnamed;

import java.util.Optional;

final class PlayWelcomeFunction implements AsyncFunction{public PlayWelcomeFunction(ForkedIncomingCallFlowManager manager,PreviousStateHolder holder,Optional welcome){this.manager=manager;this.holder=holder;this.welcome=welcome;}
	@Override
public final ListenableFuture apply(Object o)throws AudioPlaybackException{
// If any condition fails, the step completes with true, so StopResultFunction logs no failure for
// a skipped message.
ForkedIncomingCallFlowManager manager=this.manager;PreviousStateHolder holder=this.holder;Optional welcome=this.welcome;Void voided=(Void)o;if(!holder.state.equals(CallFlowState.PAUSED)&&welcome.isPresent()&&((AudioMessagePlaybackRequest)welcome.get()).messageText.isPresent()&&!((String)((AudioMessagePlaybackRequest)welcome.get()).messageText.get()).isEmpty()&&manager.callAudioManager.isInitialized()){manager.audioPlayer.start(manager.callAudioManager.getPlaybackTarget());return manager.playAudioMessage2((AudioMessagePlaybackRequest)welcome.get());}return Futures.immediateFuture(true);}private final ForkedIncomingCallFlowManager manager;private final PreviousStateHolder holder;private final Optional welcome;}
