/*
 * Event handler that, on a DeleteCallsInputs event, starts AssistedDialingSettingActivity from the
 * details fragment's context and reports the event as handled.
 */
package unnamed;

import android.content.Intent;

import com.android.dialer.assisteddialing.ui.AssistedDialingSettingActivity;

final class AssistedDialingSettingHandler implements EventHandler {
    final CallDetailsFragmentPeer peer;

    public AssistedDialingSettingHandler(CallDetailsFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final EventResult handle(Event2 event) {
        // The cast needs a DeleteCallsInputs event, which is the event class this handler is
        // registered for in CallDetailsFragment.
        DeleteCallsInputs parameters = (DeleteCallsInputs)event;
        CallDetailsFragmentPeer peer = this.peer;
        Intent intent = new Intent(peer.fragment.getContext(), AssistedDialingSettingActivity.class);
        peer.fragment.startActivity(intent);
        return EventResult.HANDLED;
    }
}
