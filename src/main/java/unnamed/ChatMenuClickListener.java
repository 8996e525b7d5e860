package unnamed;

import android.view.View;

/**
 * Click listener that dismisses the audio route popup and shows the overflow menu again.
 */
final class ChatMenuClickListener implements View.OnClickListener
{
    private final AudioRoutePopup popup;

    public ChatMenuClickListener(AudioRoutePopup popup)
    {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view)
    {
        AudioRoutePopup popup = this.popup;
        popup.dismiss();
        // The popup is dismissed first, so it and the overflow menu are never shown at the same
        // time.
        RttChatFragmentPeer peer = popup.peerHolder.peer;
        // Gravity.TOP | Gravity.END
        peer.overflowMenu.showAtLocation(peer.peerActivity.getView(), 8388661, 0, 0);
    }

}
