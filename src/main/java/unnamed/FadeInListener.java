/*
 * On start it makes the view visible so the fade can be seen. On cancel it forces alpha to 1, so
 * an interrupted fade-in does not leave the view partly transparent.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class FadeInListener extends AnimatorListenerAdapter {
   final View view;

   public FadeInListener(View anyView) {
      this.view = anyView;
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      this.view.setAlpha(1.0F);
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      this.view.setVisibility(View.VISIBLE);
   }
}
