/*
 * Async step that plays a located audio File through the flow's audio player. It passes a new
 * AudioPlaybackListener bound to the flow, its call event sink and the request, plus the flow's
 * cancel token and call type.
 */
package unnamed;

import java.io.File;
import java.util.UUID;

final class PlayFileCallback implements AsyncFunction {

  private final ForkedIncomingCallFlowManager flow;
  private final AudioMessagePlaybackRequest message;

  public PlayFileCallback(ForkedIncomingCallFlowManager flow, AudioMessagePlaybackRequest request) {
    this.flow = flow;
    this.message = request;
  }

  @Override
  public final ListenableFuture apply(Object input) throws AudioPlaybackException {
    ForkedIncomingCallFlowManager forkedIncomingCallFlowManager = flow;
    AudioMessagePlaybackRequest audioMessagePlaybackRequest = message;
    File file = (File) input;

    // Each playback gets a fresh random UUID string, so every call to this step hands the listener
    // its own id.
    return forkedIncomingCallFlowManager.audioPlayer.playAudioMessage(
        file,
        new AudioPlaybackListener(
            forkedIncomingCallFlowManager,
            forkedIncomingCallFlowManager.callEventSink,
            audioMessagePlaybackRequest,
            UUID.randomUUID().toString()),
        forkedIncomingCallFlowManager.cancelToken,
        forkedIncomingCallFlowManager.callType);
  }
}
