/*
 * First step of the stop chain: it ignores its input and waits for the playback manager to shut
 * down.
 */
package unnamed;

final class StopAudioFunction implements AsyncFunction{public StopAudioFunction(ForkedIncomingCallFlowManager manager){this.manager=manager;}
	@Override
public final ListenableFuture apply(Object o){
return manager.audioPlayer.shutdown();}private final ForkedIncomingCallFlowManager manager;}
