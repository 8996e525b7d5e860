/*
 * Stops ringing when a local broadcast reports a disconnected call. RingingManager creates this
 * receiver for itself once, and stopRinging unregisters that same instance from LocalBroadcasts.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class DialerCallBroadcastReceiver extends BroadcastReceiver {
    final RingingManager ringingManager;

    public DialerCallBroadcastReceiver(RingingManager ringingManager) {
        super();
        this.ringingManager = ringingManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        RingingManager.logger.atInfo().X("com/android/dialer/ringing/RingingManager$DialerCallBroadcastReceiver",
                "onReceive", 322, "RingingManager.java").q("enter");
        String action = intent.getAction();
        Preconditions.checkNotNull(action);
        // Only the disconnect action stops ringing; any other action returns without effect, and a
        // missing action fails the null check above instead.
        if (!action.equals("dialer_call_broadcaster_notify_call_disconnected"))
            return;
        ringingManager.stopRinging();
    }
}
