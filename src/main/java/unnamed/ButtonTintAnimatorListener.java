/*
 * Animator listener that, when the tint animation ends, resets the background tint of whichever
 * call button view is visible and schedules one more vibration a second later, and that vibrates
 * on every repeat. Any exception in these callbacks cancels the animator.
 */
package unnamed;

import android.animation.Animator;
import android.os.Handler;

public final class ButtonTintAnimatorListener implements Animator.AnimatorListener {
    final HapticFeedbackController controller;

    public ButtonTintAnimatorListener(HapticFeedbackController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The Handler below uses the calling thread's looper, and DelayedVibrateRunnable runs
        // through it 1000 ms later.
        try {
            if (this.controller.dialpadViews.getVisibleDialpad() != null) {
                this.controller.dialpadViews.getVisibleDialpad().getBackground()
                        .setTint(this.controller.dialpadViews.getContext().getColor(2131099759));
            }

            (new Handler()).postDelayed(new DelayedVibrateRunnable(this), 1000L);
        } catch (Exception e) {
            animator.cancel();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        try {
            // Fires once per repeat cycle, so a repeating animation gives a regular pulse of
            // vibrations.
            HapticFeedbackController.vibrate(this.controller);
        } catch (Exception e) {
            animator.cancel();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
