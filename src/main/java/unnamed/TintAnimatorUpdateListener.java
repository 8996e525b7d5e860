/*
 * Animator update listener that applies each animated value as the background tint of the call
 * button view that is currently visible.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class TintAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final HapticFeedbackController controller;

    public TintAnimatorUpdateListener(HapticFeedbackController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        HapticFeedbackController controller = this.controller;

        try {
            // The animated value must be an Integer color; any failure cancels the animator, so
            // later frames stop.
            int tint = (Integer) animator.getAnimatedValue();
            if (controller.dialpadViews.getVisibleDialpad() != null) {
                controller.dialpadViews.getVisibleDialpad().getBackground().setTint(tint);
            }
        } catch (Exception e) {
            animator.cancel();
        }
    }

}
