/*
 * Watches the global VT setting, registered once by DuoKitImpl.shutdown. On each change it logs,
 * then reloads the reachability cache if video calling is now enabled, or clears the cache if not.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

final class VtSettingObserver extends ContentObserver {
    final DuoKitImpl duoKit;
    final Context context;

    public VtSettingObserver(DuoKitImpl duoKitImpl, Handler handler, Context context) {
        super(handler);
        this.duoKit = duoKitImpl;
        this.context = context;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        DuoKitImpl.logger.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl$7", "onChange", 490, "DuoKitImpl.java").log("VT setting changed");
        // The setting is read through the DuoKitImpl's context, while the reload uses this
        // observer's context. shutdown passes the same DuoKitImpl context for both.
        if (DuoKitImpl.isVtSettingEnabled(this.duoKit.context)) {
            this.duoKit.reachabilityCache.reload(context);
        } else {
            this.duoKit.reachabilityCache.clearCache();
        }
    }
}
