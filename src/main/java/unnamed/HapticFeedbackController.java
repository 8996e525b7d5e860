/*
 * Holds the tint animator and the view accessor, and provides a short vibration and a way to
 * finish the tint animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Vibrator;

public final class HapticFeedbackController {
    public ValueAnimator tintAnimator;
    public DialpadViewAccessor dialpadViews;

    public HapticFeedbackController(DialpadViewAccessor dialpadViews) {
        this.dialpadViews = dialpadViews;
    }

    /**
     * Vibrates for 200 ms; does nothing without an attached context or a vibrator service.
     */
    static void vibrate(HapticFeedbackController controller) {
        Context context = controller.dialpadViews.getContext();
        if (context != null) {
            Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        }
    }

    public final void cancelTintAnimation() {
        ValueAnimator animator = this.tintAnimator;
        if (animator != null && animator.isStarted() == true) {
            animator = this.tintAnimator;
            // Unlike cancel(), end() jumps to the final value and calls end listeners.
            animator.end();
        }

    }
}
