/*
 * Captures ten pieces of fragment-transition state in its constructor and uses them later in run.
 * run first passes the implementation, the map, the incoming transition and the container
 * transition to SharedElementFinder.a. When that call returns a map, the map's values and then the
 * container view are appended to the outgoing list. When an incoming transition exists, its shared
 * targets are swapped, and any view returned by SharedElementFinder.b is passed with epicenterRect
 * to getBoundsOnScreen. The lists and the Rect are the caller's own objects, mutated in place.
 */
package unnamed;

import android.util.ArrayMap;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

final class TransitionRunnable implements Runnable {
    final FragmentTransitionImpl fragment;
    final ArrayMap transitionImpl;
    final Object inTransition;
    final FragmentContainerTransition fragmentTransition;
    final ArrayList sharedElements;
    final View view;
    final boolean isFirstOut;
    final ArrayList sharedElementsIn;
    final Object inTarget;
    final Rect epicenterRect;

    public TransitionRunnable(FragmentTransitionImpl fragmentImpl,
                              ArrayMap sharedElementMap,
                              Object inTransition,
                              FragmentContainerTransition fragmentTransitionImpl,
                              ArrayList movingOutViews,
                              View containingView,
                              boolean isFirstOut,
                              ArrayList sharedElementsIn,
                              Object inTarget,
                              Rect epicenterRect) {
        this.fragment = fragmentImpl;
        this.transitionImpl = sharedElementMap;
        this.inTransition = inTransition;
        this.fragmentTransition = fragmentTransitionImpl;
        this.sharedElements = movingOutViews;
        this.view = containingView;
        this.isFirstOut = isFirstOut;
        this.sharedElementsIn = sharedElementsIn;
        this.inTarget = inTarget;
        this.epicenterRect = epicenterRect;
    }

    @Override
    public final void run() {
        // The local map shadows the sharedElements field; the field is the list extended below.
        ArrayMap sharedElements = SharedElementFinder.a(fragment, transitionImpl, inTransition, fragmentTransition);
        if (sharedElements != null) {
            this.sharedElements.addAll(sharedElements.values());
            // The container view is added after the map's values, and only when a map was
            // returned.
            this.sharedElements.add(view);
        }
        Object inTransition = this.inTransition;
        if (inTransition != null) {
            // Targets are swapped before the epicenter view is looked up, and the swap receives
            // the list already extended above.
            fragment.swapSharedTargets(inTransition, sharedElementsIn, this.sharedElements);
            // The same local map is passed on here, and it may be null when SharedElementFinder.a
            // returned nothing.
            View viewObj = SharedElementFinder.b(sharedElements, fragmentTransition, inTarget, isFirstOut);
            if (viewObj != null) {
                FragmentTransitionImpl.getBoundsOnScreen(viewObj, this.epicenterRect);
            }
        }
    }
}
