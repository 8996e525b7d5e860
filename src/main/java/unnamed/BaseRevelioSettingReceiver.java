/*
 * Broadcast receiver base that, on the first onReceive, looks up a RefreshListener2 through
 * ComponentLocator and calls onRefresh.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.dialer.revelio.impl.settings.RevelioSettingReceiver;

public class BaseRevelioSettingReceiver extends BroadcastReceiver {
    private final Object lock = new Object();
    private volatile boolean injected = false;

    public final void inject(Context context) {
        // The volatile flag lets later broadcasts skip the lock, and the second check inside the
        // lock stops a thread that raced in from refreshing a second time.
        if (!this.injected) {
            synchronized (lock) {
                if (!injected) {
                    RefreshListener2 refreshListener2 = (RefreshListener2) ComponentLocator.get(context, RefreshListener2.class);
                    RevelioSettingReceiver receiver = (RevelioSettingReceiver) this;
                    refreshListener2.onRefresh();
                    // The flag is set only after onRefresh returns, so if onRefresh throws, the
                    // next broadcast tries again.
                    injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent paramIntent) {
        inject(context);
    }
}
