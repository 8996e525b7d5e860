/*
 * Injects dependencies lazily on the first broadcast received. A volatile flag and a lock make
 * injection complete at most once per instance.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.dialer.bootreceiver.DialerBootReceiver;

public class BootCompletedReceiver extends BroadcastReceiver {
    private final Object lock = new Object();
    private volatile boolean injected = false;

    public final void injectIfNeeded(Context context) {
        if (injected) {
            return;
        }
        synchronized (lock) {
            if (!injected) {
                DialerBootReceiverComponent component =
                        (DialerBootReceiverComponent) ComponentLocator.get(context, DialerBootReceiverComponent.class);
                // The cast requires this receiver to be a DialerBootReceiver. The flag is set only
                // after inject returns, so if inject throws, the next broadcast tries again.
                component.inject((DialerBootReceiver) this);
                injected = true;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        injectIfNeeded(context);
    }
}
