/*
 * Sends the typed RTT message when the send button is clicked.
 */
package unnamed;

import android.view.View;

final class SendButtonClickListener implements View.OnClickListener
{
    private final RttChatFragmentPeer peer;

    public SendButtonClickListener(RttChatFragmentPeer peer)
    {
        this.peer = peer;
    }

    @Override
    public final void onClick(View view)
    {
        final RttChatFragmentPeer peer = this.peer;

        peer.metrics.log(DialerEventType.RTT_SEND_BUTTON_CLICKED);
        // The adapter takes the local message before the field is cleared, and then a newline is
        // appended to the input controller.
        peer.chatAdapter.submitLocalMessage();
        peer.setInputText("");
        peer.chatInputController.append("\n");
        peer.atBottom = true;
    }
}
