/*
 * Records the first-draw timestamp once, when posted by PreDrawListener. A firstDrawTime of zero
 * means unset, so later runs leave the earlier time and the flag untouched.
 */
package unnamed;

import android.os.SystemClock;

final class FirstDrawRecorder implements Runnable {
   private final PreDrawListener owner;

   public FirstDrawRecorder(PreDrawListener owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      PreDrawListener listener = this.owner;
      if (listener.lifecycleCallbacks.timings.firstDrawTime == 0L) {
         listener.lifecycleCallbacks.timings.firstDrawTime = SystemClock.elapsedRealtime();
         listener.lifecycleCallbacks.timings.flags.isFirstDrawn = true;
      }
   }
}
