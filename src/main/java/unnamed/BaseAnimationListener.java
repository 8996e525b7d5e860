/*
 * Animation listener whose three callbacks do nothing; a subclass can override only
 * onAnimationEnd, because the start and repeat callbacks are final.
 */
package unnamed;

import android.view.animation.Animation;

public class BaseAnimationListener implements Animation.AnimationListener {
   @Override
   public void onAnimationEnd(Animation animation) {
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
