/*
 * Handles TranscriptSecondaryEvent by asking the call screen data loader for an intent built from
 * the event's transcript id, primary text and photo info, then starting it from the details
 * fragment. The event is reported as handled.
 */
package unnamed;

import android.content.Intent;

final class CallScreenTranscriptHandler implements EventHandler {
    final CallDetailsFragmentPeer peer;

    public CallScreenTranscriptHandler(CallDetailsFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final EventResult handle(Event2 event) {
        TranscriptSecondaryEvent parameters = (TranscriptSecondaryEvent)event;
        CallDetailsFragmentPeer peerInstance = this.peer;
        Fragment2 fragmentInstance = peerInstance.fragment;
        // The loader must be present here; get() on an empty Optional throws
        // NoSuchElementException.
        Intent intent = ((RecordingTtsService) peerInstance.callScreenDataLoader.get()).createIntent(peerInstance.fragment.getContext(), parameters.info.transcriptId, parameters.info.primaryText, parameters.info.photoInfo);
        fragmentInstance.startActivity(intent);
        return EventResult.HANDLED;
    }
}
