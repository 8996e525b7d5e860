/*
 * Finishes a fade-out. Cancel and end both set the view's visibility to 8 (View.GONE), and cancel
 * also forces alpha to 0. When a holder is present, end also sets the holder's secondaryView to 4
 * (View.INVISIBLE), which keeps its layout space.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class FadeOutListener extends AnimatorListenerAdapter {
   final View view;
   final AnimatorHolder holder;

   public FadeOutListener(View anyView, AnimatorHolder animatorHolder) {
      this.view = anyView;
      this.holder = animatorHolder;
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      this.view.setVisibility(8);
      this.view.setAlpha(0.0F);
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      this.view.setVisibility(8);
      AnimatorHolder animatorHolder = this.holder;
      // The holder may be null; when it is set, its listener must be non-null, or the next line
      // throws.
      if(animatorHolder != null) {
         animatorHolder.listener.secondaryView.setVisibility(4);
      }
   }
}
