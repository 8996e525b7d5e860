/*
 * Animation listener that, when the animation ends, posts a ListenerRunnable built from its
 * registry, fragment and value onto the container view. Start and repeat events do nothing.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;

final class ViewGroupAnimationListener implements Animation.AnimationListener {
    final ViewGroup container;
    final Fragment2 fragment;
    final ObserverRegistry observerRegistry;
    final ListenerValue listenerValue;

    public ViewGroupAnimationListener(ViewGroup viewGroup, Fragment2 fragment, ListenerValue listenerValue, ObserverRegistry observerRegistry) {
        this.container = viewGroup;
        this.fragment = fragment;
        this.listenerValue = listenerValue;
        this.observerRegistry = observerRegistry;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // View.post queues the runnable on the UI thread's message queue, so it runs after
        // onAnimationEnd returns rather than inside the animation callback.
        this.container.post(new ListenerRunnable(observerRegistry, fragment, listenerValue));
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
