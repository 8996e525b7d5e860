/*
 * Stores a transition, its helper and several view lists so their target setup can run later. When
 * run, it drops the stored view as a target of the main transition and collects the entering
 * views. It then points the shared-element targets at that same view.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

final class DeferredTransitionRunnable implements Runnable {
    final Object transition;
    final FragmentTransitionImpl transitionImpl;
    final View view;
    final Fragment2 transitionMap;
    final ArrayList inViews;
    final ArrayList outViews;
    final ArrayList sharedViews;
    final Object sharedElementTransition;

    public DeferredTransitionRunnable(Object obj, FragmentTransitionImpl fragmentTransitionImpl, View view2, Fragment2 fragment, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, Object obj2) {
        transition = obj;
        transitionImpl = fragmentTransitionImpl;
        view = view2;
        transitionMap = fragment;
        inViews = arrayList;
        outViews = arrayList2;
        sharedViews = arrayList3;
        sharedElementTransition = obj2;
    }

    @Override
    public final void run() {
        Object obj = transition;
        // A null transition skips this step. The entering views computed here are appended to
        // outViews, a list the constructor's caller passed in.
        if (obj != null) {
            transitionImpl.removeTarget(obj, view);
            ArrayList entering = Flags.configureEnteringViews(transitionImpl, transition, transitionMap, inViews, view);
            outViews.addAll(entering);
        }
        ArrayList arrayList = sharedViews;
        // After this block, sharedViews holds exactly the one stored view, whether or not a
        // shared-element transition exists.
        if (arrayList != null) {
            if (sharedElementTransition != null) {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(view);
                // The old shared targets are swapped for a one-element list holding the view,
                // before sharedViews itself is rewritten below.
                transitionImpl.swapSharedTargets(sharedElementTransition, sharedViews, arrayList2);
            }
            sharedViews.clear();
            sharedViews.add(view);
        }
    }
}
