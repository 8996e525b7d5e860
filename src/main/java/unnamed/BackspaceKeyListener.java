/*
 * Lets backspace in an empty input field pull the last editable chat message back into the field
 * for editing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

/**
 * Handles the case where the user presses backspace while the input field is empty.
 */
final class BackspaceKeyListener implements View.OnKeyListener
{
    private final RttChatFragmentPeer peer;

    public BackspaceKeyListener(RttChatFragmentPeer peer)
    {
        this.peer = peer;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event)
    {
        final RttChatFragmentPeer peer = this.peer;

        // Only key-down counts, so the matching key-up does not trigger this a second time; when
        // the field has text, the key is left to normal editing.
        if ((keyCode == KeyEvent.KEYCODE_DEL) && (event.getAction() == KeyEvent.ACTION_DOWN) && TextUtils.isEmpty(peer.inputField.getText()))
        {
            String lastSentMessageText = null;
            final ChatAdapter adapter = peer.chatAdapter;

            // The index is stored on the adapter even when it is negative, which means no item can
            // be edited.
            adapter.selectedIndex = ChatItem.findLastEditableIndex(adapter.items);

            if (adapter.selectedIndex >= 0)
            {
                final ChatItem chatItem = (ChatItem) adapter.items.get(adapter.selectedIndex);

                chatItem.unfinish();

                lastSentMessageText = chatItem.getContent();
            }

            if (lastSentMessageText != null)
            {
                // The recovered text goes back into the field before a backspace character is
                // appended to the chat input controller.
                peer.setInputText(lastSentMessageText);
                peer.chatInputController.append("\b");

                // Returning true consumes the key so the field does not handle it as well.
                return true;
            }
        }

        return false;
    }
}
