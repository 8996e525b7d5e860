/*
 * Reacts to a package being fully removed. When the removed package is the one whose services
 * DuoKitImpl targets, it logs. It then reloads the reachability cache if availability still counts
 * as enabled, or clears the cache otherwise.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class DuoUninstallReceiver extends BroadcastReceiver {
  final DuoKitImpl duoKit;

  public DuoUninstallReceiver(DuoKitImpl duoKitImpl) {
    this.duoKit = duoKitImpl;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if ("com.google.android.apps.tachyon".equals(intent.getData().getSchemeSpecificPart())) {
      DuoKitImpl.logger.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl$8", "onReceive", 507, "DuoKitImpl.java").log("Duo appears to have been uninstalled");
      // isEnabled reads the cached code, which this receiver does not refresh, so a cached 2 or 3
      // leads to a reload rather than a clear.
      if (this.duoKit.isEnabled()) {
        this.duoKit.reachabilityCache.reload(context);
      } else {
        this.duoKit.reachabilityCache.clearCache();
      }
    }
  }
}
