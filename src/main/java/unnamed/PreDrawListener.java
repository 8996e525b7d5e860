/*
 * Runs once, at the content view's first pre-draw. It unregisters the lifecycle callbacks so no
 * further activity timings are taken, detaches itself, and posts a FirstDrawRecorder to the main
 * thread.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   final ActivityTimingCallbacks lifecycleCallbacks;
   private View contentView;

   public PreDrawListener(ActivityTimingCallbacks lifecycleCallbacks, View contentView) {
      this.lifecycleCallbacks = lifecycleCallbacks;
      this.contentView = contentView;
   }

   @Override
   public final boolean onPreDraw() {
      try {
         // contentView is cleared in finally, so any later call skips this block. True is always
         // returned so that the draw proceeds.
         if (this.contentView != null) {
            ActivityTimingCallbacks callbacks = this.lifecycleCallbacks;
            callbacks.application.unregisterActivityLifecycleCallbacks(callbacks);
            this.contentView.getViewTreeObserver().removeOnPreDrawListener(this);
            EntryPoints.postToMainThread(new FirstDrawRecorder(this));
         }
      } catch (RuntimeException e) {
         ActivityTimingsOwner owner = ActivityTimingsOwner.INSTANCE;
         return true;
      } finally {
         // Only the first draw is recorded
         this.contentView = null;
      }
      return true;
   }
}
