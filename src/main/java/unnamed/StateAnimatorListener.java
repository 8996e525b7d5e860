/*
 * Finishes show-hide animations for a FastScroller2: a normal end at animated value 0 resets it to
 * state 0, any other normal end sets animationState 2 and asks for a redraw.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class StateAnimatorListener
extends AnimatorListenerAdapter {
    private boolean cancelled = false;
    final FastScroller2 owner;

    public StateAnimatorListener(FastScroller2 fastScroller2) {
        this.owner = fastScroller2;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Android still calls onAnimationEnd after a cancel; this flag makes that call return
        // early and is cleared there for the next run.
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
        if (((Float)this.owner.showHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
            FastScroller2 fastScroller2 = this.owner;
            fastScroller2.animationState = 0;
            fastScroller2.setState(0);
            return;
        }
        FastScroller2 fastScroller2 = this.owner;
        fastScroller2.animationState = 2;
        fastScroller2.requestRedraw();
    }
}
