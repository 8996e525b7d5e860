/*
 * Broadcast receiver that runs its action at most once for all receivers sharing its
 * AtomicBoolean. The first onReceive to flip the flag from false to true unregisters this
 * receiver, then runs the action; later deliveries do nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RunOnceReceiver extends BroadcastReceiver {
    final AtomicBoolean hasRun;
    final Runnable action;

    public RunOnceReceiver(AtomicBoolean atomicBoolean, Runnable runnable) {
        this.hasRun = atomicBoolean;
        this.action = runnable;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.hasRun.compareAndSet(false, true)) {
            context.unregisterReceiver(this);
            this.action.run();
        }
    }
}
