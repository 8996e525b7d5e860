/*
 * Broadcast receiver that clears the peer's clearFailed flag on every broadcast it receives. It
 * reads neither the intent's action nor its extras, so which broadcasts reach it depends on how it
 * is registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ResetFlagReceiver extends BroadcastReceiver {

    final CallLogFragmentPeer peer;

    public ResetFlagReceiver(CallLogFragmentPeer callLogFragmentPeer) {
        this.peer = callLogFragmentPeer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        CallLogFragmentPeer callLogFragmentPeer = this.peer;
        Logger5 logger = CallLogFragmentPeer.LOGGER;
        callLogFragmentPeer.clearFailed = false;
    }
}
