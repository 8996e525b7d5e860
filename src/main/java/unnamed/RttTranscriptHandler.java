/*
 * Handles TranscriptPrimaryEvent by opening RttTranscriptActivity with the event's transcript id,
 * primary text and photo info from the details fragment, and reports the event as handled.
 */
package unnamed;

import android.content.Intent;

import com.android.dialer.rtt.transcript.RttTranscriptActivity;

final class RttTranscriptHandler implements EventHandler {
    final CallDetailsFragmentPeer peer;

    public RttTranscriptHandler(CallDetailsFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final EventResult handle(Event2 event) {
        // The cast needs a TranscriptPrimaryEvent, the event class this handler is registered for.
        TranscriptPrimaryEvent parameters = (TranscriptPrimaryEvent)event;
        CallDetailsFragment fragment = this.peer.fragment;
        Intent intent = RttTranscriptActivity.createIntent(fragment.getContext(), parameters.info.transcriptId, parameters.info.primaryText, parameters.info.photoInfo);
        fragment.startActivity(intent);
        return EventResult.HANDLED;
    }
}
