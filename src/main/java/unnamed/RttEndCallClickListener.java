package unnamed;

import android.view.View;

/** Ends the call from the RTT chat's end-call button. */
final class RttEndCallClickListener implements View.OnClickListener {
  private final RttChatFragmentPeer peer;

  public RttEndCallClickListener(RttChatFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onClick(View view) {
    peer.callAudioStateHolder.onEndCallClicked();
  }
}
