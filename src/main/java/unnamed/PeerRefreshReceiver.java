package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Reloads the speed dial items when a broadcast says they may have changed. */
final class PeerRefreshReceiver extends BroadcastReceiver {
  private final SpeedDialFragmentPeer peer;

  public PeerRefreshReceiver(SpeedDialFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    peer.onDuoStateChanged();
  }
}
