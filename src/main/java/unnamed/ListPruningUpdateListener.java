/*
 * On each animation frame it reads the animator's current value and removes from the
 * SequencedAnimator's updateActions every entry that the ProgressPredicate built for that value
 * matches.
 */
package unnamed;

import android.animation.ValueAnimator;

final class ListPruningUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   private final SequencedAnimator list;

   public ListPruningUpdateListener(SequencedAnimator list) {
      this.list = list;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      SequencedAnimator sequencedAnimator = this.list;
      // The animator must produce Float values; any other type throws ClassCastException on the
      // first frame.
      float progress = ((Float)animation.getAnimatedValue()).floatValue();
      ProgressPredicate predicate = new ProgressPredicate(progress);
      sequencedAnimator.updateActions.removeIf(predicate);
      sequencedAnimator.updateActions.isEmpty();
   }
}
