/*
 * Connects the animator's lifecycle callbacks to the owning SequencedAnimator. Cancel, end and
 * start each pass the matching action list to runAndClear, and the cancelled flag is set on cancel
 * and cleared on start.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.List;

final class AnimatorStateListener extends AnimatorListenerAdapter {
    final SequencedAnimator owner;

    public AnimatorStateListener(SequencedAnimator animator) {
        owner = animator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // The flag is set before the cancel actions run, so those actions already see it as true.
        owner.cancelled = true;

        SequencedAnimator sequencedAnimator = owner;
        List cancelActions = sequencedAnimator.cancelActions;
        SequencedAnimator.runAndClear(cancelActions);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SequencedAnimator.runAndClear(owner.endActions);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        SequencedAnimator sequencedAnimator = owner;
        // The flag is cleared at each start so a flag left by an earlier cancelled run does not
        // carry over.
        sequencedAnimator.cancelled = false;
        List startActions = sequencedAnimator.startActions;
        SequencedAnimator.runAndClear(startActions);
    }
}
