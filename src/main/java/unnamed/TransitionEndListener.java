/*
 * Animation listener that finishes a fragment's view transition. It ends the transition of the
 * view in its container and clears the fragment's transition state. If an animator was recorded
 * and the view has left the container, it also unregisters the listener from the registry.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class TransitionEndListener extends AnimatorListenerAdapter {
    final ViewGroup container;
    final View view;
    final Fragment2 fragment;
    final ObserverRegistry registry;
    final ListenerValue listener;

    public TransitionEndListener(ViewGroup viewGroup, View view, Fragment2 fragment, ObserverRegistry registry, ListenerValue listener) {
        super();
        this.container = viewGroup;
        this.view = view;
        this.fragment = fragment;
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ViewGroup viewGroup = this.container;
        View view = this.view;
        viewGroup.endViewTransition(view);
        Fragment2 fragment = this.fragment;
        TransitionState state = fragment.transitionState;
        // The animator is read before setTransitionState(null) clears the state, because the check
        // below needs it.
        Animator animator2 = null;
        if (state != null) {
            animator2 = state.animator;
        }

        fragment.setTransitionState((TransitionState) null);
        if (animator2 != null && this.container.indexOfChild(view) < 0) {
            this.registry.unregister(this.fragment, this.listener);
        }
    }
}
