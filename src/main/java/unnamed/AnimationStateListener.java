/*
 * Keeps ExpandableSheetController.animating in step with an animator: the flag is set on start and
 * cleared on end. Cancel and repeat do nothing here, but a cancelled Animator still delivers
 * onAnimationEnd afterwards, and that clears the flag.
 */
package unnamed;

import android.animation.Animator;

/**
 * A listener that listens for animation completion and sets {@link
 * ExpandableSheetController#animating} accordingly.
 */
final class AnimationStateListener implements Animator.AnimatorListener {
    final ExpandableSheetController owner;

    public AnimationStateListener(ExpandableSheetController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        owner.animating = false;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        owner.animating = true;
    }
}
