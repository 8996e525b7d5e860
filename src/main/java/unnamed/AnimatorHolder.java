/*
 * Mutable box for a FadeTargetViews; FadeOutListener hides that object's secondaryView when its
 * fade-out ends.
 */
package unnamed;

public final class AnimatorHolder {
   public FadeTargetViews listener;

   public AnimatorHolder() {
   }

   public AnimatorHolder(FadeTargetViews listener) {
      this.listener = listener;
   }
}
