/*
 * Forwards the playback lifecycle of one audio message to the call flow callback. Each event is
 * sent as a single-element list holding the avatar intent built from the matching
 * PlayedMessageArgs factory. Started, finished and interrupted events are also logged with the
 * owning manager's instance id and a description of the message cut to 20 characters. Progress
 * events are forwarded without logging.
 */
package unnamed;

final class AudioPlaybackListener implements PlaybackListener2{
public AudioPlaybackListener(ForkedIncomingCallFlowManager manager,IncomingCallFlowCallback callback,AudioMessagePlaybackRequest request,String messageText){
this.manager=manager;this.callback=callback;this.request=request;this.messageText=messageText;}
	/**
	 * Reports playback start and passes the reported duration into the started event, so consumers
	 * know the length before any progress arrives.
	 */
	@Override
public final void onStarted(int duration){((LogBuilder)ForkedIncomingCallFlowManager.logger.atInfo()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager$AudioMessagePlaybackProgressListener","onPlaybackStarted",958,"ForkedIncomingCallFlowManager.java").log("%d:onPlaybackStarted(): triggering playback started with duration %d for: \"%s\"",manager.instanceId,Integer.valueOf(duration),ForkedIncomingCallFlowManager.describeMessage(this.request));this.callback.onAudioMessageTexts(ImmutableList.of(AudioPlaybackUtils.avatarIntent(PlayedMessageArgs.started(request,messageText,duration))));}
	/**
	 * Reports normal completion with the same request and text as the start event, letting
	 * consumers match the two.
	 */
	@Override
public final void onComplete(){((LogBuilder)ForkedIncomingCallFlowManager.logger.atInfo()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager$AudioMessagePlaybackProgressListener","onPlaybackFinished",972,"ForkedIncomingCallFlowManager.java").log("%d:onPlaybackFinished(): triggering playback finished for: \"%s\"",manager.instanceId,ForkedIncomingCallFlowManager.describeMessage(this.request));this.callback.onAudioMessageTexts(ImmutableList.of(AudioPlaybackUtils.avatarIntent(PlayedMessageArgs.finished(request,messageText))));}
	/**
	 * A cancel is reported as an interrupted playback, not as a finished one.
	 */
	@Override
public final void onCancel(){((LogBuilder)ForkedIncomingCallFlowManager.logger.atInfo()).withInjectedLogSite("com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager$AudioMessagePlaybackProgressListener","onPlaybackInterrupted",985,"ForkedIncomingCallFlowManager.java").log("%d:onPlaybackInterrupted(): triggering playback interrupted for: \"%s\"",manager.instanceId,ForkedIncomingCallFlowManager.describeMessage(this.request));this.callback.onAudioMessageTexts(ImmutableList.of(AudioPlaybackUtils.avatarIntent(PlayedMessageArgs.interrupted(request,messageText))));}
	/**
	 * Sends an in-progress event carrying audioProgress. It skips logging, unlike the other three
	 * callbacks.
	 */
	@Override
public final void onProgress(int audioProgress){this.callback.onAudioMessageTexts(ImmutableList.of(AudioPlaybackUtils.avatarIntent(PlayedMessageArgs.inProgress(request,messageText,audioProgress))));}final ForkedIncomingCallFlowManager manager;
	/**
	 * Receives every event this listener produces.
	 */
	private final IncomingCallFlowCallback callback;
	/**
	 * Identifies the message in both the log lines and the emitted events.
	 */
	private final AudioMessagePlaybackRequest request;
	/**
	 * Passed unchanged into every PlayedMessageArgs event.
	 */
	private final String messageText;}
