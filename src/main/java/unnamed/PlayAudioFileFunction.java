/*
 * Takes a resolved File and starts playing it through the manager's playbackManager, returning
 * that future. The playback also receives the manager's stateFutures and streamType. A new
 * AudioMessagePlaybackProgressListener, bound to the manager's eventSink and this request, reports
 * the playback's events.
 */
package unnamed;

import java.io.File;
import java.util.UUID;

final class PlayAudioFileFunction implements AsyncFunction {
    private final IncomingCallFlowManager manager;
    private final AudioMessagePlaybackRequest request;

    public PlayAudioFileFunction(IncomingCallFlowManager incomingCallFlowManager, AudioMessagePlaybackRequest audioMessagePlaybackRequest) {
        this.manager = incomingCallFlowManager;
        this.request = audioMessagePlaybackRequest;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws AudioPlaybackException {
        IncomingCallFlowManager incomingCallFlowManager = this.manager;
        AudioMessagePlaybackRequest audioMessagePlaybackRequest = this.request;
        // A fresh random UUID on each call gives every playback its own message id, so events from
        // repeated plays of one request stay apart.
        return incomingCallFlowManager.playbackManager.playAudioMessage((File) obj, new AudioMessagePlaybackProgressListener(incomingCallFlowManager, incomingCallFlowManager.eventSink, audioMessagePlaybackRequest, UUID.randomUUID().toString()), incomingCallFlowManager.stateFutures, incomingCallFlowManager.streamType);
    }
}
