/*
 * Drives the AudioIndicatorController state machine from animation callbacks. When the intro ends
 * it starts the looping segment. On each repeat it checks for a pending stop and switches to the
 * outro segment, and when the outro ends it hides the view. It reads and writes the controller's
 * state, stopRequested and skipRequested fields directly.
 */
package unnamed;

import android.animation.Animator;

/** Moves {@link AudioIndicatorController} between its animation states. */
final class IndicatorAnimatorListener implements Animator.AnimatorListener {

    final AudioIndicatorController controller;

    public IndicatorAnimatorListener(AudioIndicatorController controller) {
        this.controller = controller;
    }

    public final void onAnimationCancel(Animator animator) {}

    public final void onAnimationEnd(Animator animator) {
        // Under reduced motion the controller is marked to skip, so its next show() does nothing
        // and hide() resets at once.
        if (controller.isReducedMotion()) {
            controller.skipRequested = true;
            controller.state = 1;
        } else {
            int i = controller.state;
            // Decrementing maps states to case labels: intro 2 becomes 1 and outro 4 becomes 3;
            // loop 3 becomes 2 and has no case.
            i--;

            switch (i) {
                case 3:
                    // End of the outro: hide if a stop was requested.
                    if (controller.stopRequested) {
                        controller.animationView.setVisibility(4);
                        controller.state = 1;
                    }
                    break;
                case 1:
                    // End of the intro: start looping.
                    controller.animationView.setMinAndMaxFrame(10, 89);
                    controller.animationView.j(-1);
                    controller.animationView.c();
                    controller.state = 3;
                    break;
            }
        }

    }

    public final void onAnimationRepeat(Animator animator) {
        if (controller.stopRequested) {
            // With a stop pending, the range narrows to frames 90 to 99 and state becomes 4, so
            // the next end event is handled as the outro's end.
            controller.animationView.setMinAndMaxFrame(90, 99);
            controller.animationView.j(0);
            controller.state = 4;
        }
    }

    public final void onAnimationStart(Animator animator) {}
}
