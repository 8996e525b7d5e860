/*
 * Consumer that styles the peer's label view from a phone account: it sets the view's text color
 * and label, then makes the view visible.
 */
package unnamed;

import android.view.View;

import java.util.function.Consumer;

public final class PinColorConsumer implements Consumer<PhoneAccountInfo> {

  private final VoicemailChangePinActivityPeer peer;

  public PinColorConsumer(VoicemailChangePinActivityPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void accept(PhoneAccountInfo accountInfo) {
    VoicemailChangePinActivityPeer peer = this.peer;
    int accountColor = accountInfo.highlightColor;
    // A highlight color of 0 counts as unset and is replaced by the default color for the peer's
    // activity; any nonzero color is used as given.
    if (accountColor == 0) {
      accountColor = ClientInfoUtils.getDefaultColor(peer.activity);
    }
    peer.labelView.setTextColor(accountColor);
    peer.labelView.setText(accountInfo.label);
    peer.labelView.setVisibility(View.VISIBLE);
  }
}
