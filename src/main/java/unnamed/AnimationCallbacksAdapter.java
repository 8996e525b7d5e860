/*
 * Adapts the platform's animator callbacks to a Listener. Start, end and cancel are forwarded
 * without the Animator, and the adapter's other callbacks keep their empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimationCallbacksAdapter
    extends AnimatorListenerAdapter {
    final Listener listener;

    public AnimationCallbacksAdapter(Listener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // A cancelled animator also reports its end afterwards, so the listener gets
        // onAnimationCancelled followed by onAnimationEnded.
        listener.onAnimationCancelled();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        listener.onAnimationEnded();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        listener.onAnimationStarted();
    }
}
