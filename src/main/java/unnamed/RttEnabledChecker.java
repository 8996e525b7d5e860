/*
 * Reports whether RTT is available, judged by platform level alone: API level 28 and above returns
 * true. Lower levels log "unsupported SDK" and return false.
 */
package unnamed;

import android.os.Build;

public final class RttEnabledChecker implements BubbleGate {
   private static final Logger5 LOG = Logger5.forClassName("com/android/incallui/rtt/impl/RttEnabledFn");

   @Override
   public final boolean isEnabled() {
      boolean enabled;
      if (Build.VERSION.SDK_INT < 28) {
         LogBuilder logBuilder = LOG.atInfo();
         logBuilder.withInjectedLogSite("com/android/incallui/rtt/impl/RttEnabledFn", "isEnabled", 20, "RttEnabledFn.java");
         logBuilder.log("unsupported SDK");
         enabled = false;
      } else {
         enabled = true;
      }

      return enabled;
   }
}
