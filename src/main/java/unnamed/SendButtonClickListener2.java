/*
 * Click handler for a quick-reply button. It sends the spec's canned message to the call and the
 * chat while keeping whatever the user was typing.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

final class SendButtonClickListener2 implements View.OnClickListener {
   private final RttChatFragmentPeer peer;
   private final ButtonSpec spec;

   public SendButtonClickListener2(RttChatFragmentPeer peer, ButtonSpec spec) {
      this.peer = peer;
      this.spec = spec;
   }

   @Override
   public final void onClick(View view) {
      RttChatFragmentPeer chatPeer = this.peer;
      ButtonSpec buttonSpec = this.spec;
      // Keep the user's draft text and selection while the canned message is sent.
      Editable draftText = chatPeer.inputField.getText();
      int selectionStart = chatPeer.inputField.getSelectionStart();
      int selectionEnd = chatPeer.inputField.getSelectionEnd();
      // The field is cleared before the message is added, and refilled afterwards.
      chatPeer.inputField.setText("");
      String message = chatPeer.peerActivity.getResources().getString(buttonSpec.messageResId);
      // The call receives the message followed by a newline, while the chat adapter receives only
      // the message and is then refreshed.
      chatPeer.chatInputController.append(message);
      chatPeer.chatInputController.append("\n");
      chatPeer.chatAdapter.addText(message);
      chatPeer.chatAdapter.refresh();
      chatPeer.inputField.setText(draftText);
      // Restores the saved selection range, so the cursor or highlight returns to where it was.
      chatPeer.inputField.setSelection(selectionStart, selectionEnd);
   }
}
