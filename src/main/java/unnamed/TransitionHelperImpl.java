/*
 * Adapts framework android.transition objects to the untyped TransitionSupport operations, so
 * callers pass transitions as Object. Each method casts and delegates to Transition or
 * TransitionSet, and several treat null as nothing to do. Target handling recurses through sets:
 * removeTargets and swapSharedTargets descend into each child and change only leaf transitions
 * that have no id, name or type targets, so transitions aimed that way are left alone.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

final class TransitionHelperImpl extends TransitionSupport {
  public TransitionHelperImpl() {}

  /**
   * True when the transition targets anything by id, name or type; such transitions are not given
   * view targets by the recursive methods.
   */
  private static boolean hasTargets(Transition transition) {
    return (!TransitionSupport.isNullOrEmpty(transition.getTargetIds())) || (!TransitionSupport.isNullOrEmpty(transition.getTargetNames())) || (!TransitionSupport.isNullOrEmpty(transition.getTargetTypes()));
  }

  @Override
  public final boolean canHandle(Object transitionObject) {
    return transitionObject instanceof Transition;
  }

  @Override
  public final Object cloneTransition(Object transitionObject) {
    // Null passes through as null instead of failing the cast.
    if (transitionObject != null) {
      return ((Transition) transitionObject).clone();
    }
    return null;
  }

  @Override
  public final Object wrapInSet(Object transitionObject) {
    // Null stays null rather than becoming an empty set.
    if (transitionObject == null) {
      return null;
    }
    TransitionSet transitionSet = new TransitionSet();
    transitionSet.addTransition((Transition) transitionObject);
    return transitionSet;
  }

  @Override
  public final void setTargets(Object transitionObject, View rootView, ArrayList views) {
    // Requires a TransitionSet; a plain Transition fails this cast.
    TransitionSet set = (TransitionSet) transitionObject;
    List<View> targets = set.getTargets();
    // Targets are cleared and rebuilt from the descendants of each given view, so earlier targets
    // do not survive.
    targets.clear();
    int viewCount = views.size();
    for (int q = 0; q < viewCount; q++) {
      View view = (View) views.get(q);
      TransitionSupport.addDescendants(targets, view);
    }
    targets.add(rootView);
    // The caller's list gains the root too, so untargeted leaf children below receive the original
    // views plus the root, not the descendants.
    views.add(rootView);
    removeTargets(set, views);
  }

  @Override
  public final void setEpicenterView(Object transitionObject, View view) {
    // A null view leaves any existing epicenter unchanged.
    if (view != null) {
      Transition transition = (Transition) transitionObject;
      // The epicenter is the view's on-screen bounds captured now; later movement of the view does
      // not change it.
      Rect epicenter = new Rect();
      TransitionSupport.getBoundsOnScreen(view, epicenter);
      transition.setEpicenterCallback(new RectEpicenterCallback(epicenter));
    }
  }

  @Override
  public final void removeTargets(Object transitionObject, ArrayList views) {
    Transition transition = (Transition) transitionObject;
    // Null is ignored so callers may pass an absent transition.
    if (transition == null) {
      return;
    }
    if (transition instanceof TransitionSet) {
      TransitionSet set = (TransitionSet) transition;
      int transitionCount = set.getTransitionCount();
      for (int i = 0; i < transitionCount; i++) {
        Object child = set.getTransitionAt(i);
        removeTargets(child, views);
      }
    } else if ((!hasTargets(transition))
        && TransitionSupport.isNullOrEmpty(transition.getTargets())) {
      // A leaf gets the views only when it has no targets of any kind; e.g. a leaf with no targets
      // receives all views, while one already aimed at a view is skipped.
      int viewCount = views.size();
      for (int i = 0; i < viewCount; i++) {
        transition.addTarget((View) views.get(i));
      }
    }
  }

  @Override
  public final Object mergeTransitions(Object transition1, Object transition2, Object transition3) {
    // Null arguments are skipped, so with all three null the result is an empty set, not null.
    TransitionSet transitionSet = new TransitionSet();
    if (transition1 != null) {
      transitionSet.addTransition((Transition) transition1);
    }
    if (transition2 != null) {
      transitionSet.addTransition((Transition) transition2);
    }
    if (transition3 != null) {
      transitionSet.addTransition((Transition) transition3);
    }
    return transitionSet;
  }

  @Override
  public final void addTarget2(Object transitionObject, View view, ArrayList arrayList) {
    ((Transition) transitionObject).addListener(new VisibilityListener(view, arrayList));
  }

  @Override
  public final void beginDelayedTransition(ViewGroup view, Object transitionObject) {
    TransitionManager.beginDelayedTransition(view, (Transition) transitionObject);
  }

  @Override
  public final void configureTransitions(Object transitionObject, Object transition1, ArrayList views1, Object transition2, ArrayList views2, Object transition3, ArrayList views3) {
    Transition transition = (Transition) transitionObject;
    transition.addListener(new SwapListener(this, transition1, views1, transition2, views2, transition3, views3));
  }

  @Override
  public final void replaceTargets(Object transitionObject, ArrayList arrayList, ArrayList arrayList2) {
    TransitionSet transitionSet = (TransitionSet) transitionObject;
    if (transitionSet != null) {
      // A null set is ignored; otherwise the set's own targets are replaced wholesale by the new
      // list before leaf children are swapped from old views to new.
      transitionSet.getTargets().clear();
      transitionSet.getTargets().addAll(arrayList2);
      swapSharedTargets(transitionSet, arrayList, arrayList2);
    }
  }

  @Override
  public final void swapSharedTargets(Object transitionObject, ArrayList arrayList, ArrayList values) {
    Transition transition = (Transition) transitionObject;
    if (transition instanceof TransitionSet) {
      TransitionSet set = (TransitionSet) transition;
      int numTransitions = set.getTransitionCount();
      for (int i = 0; i < numTransitions; i++) {
        Object child = set.getTransitionAt(i);
        swapSharedTargets(child, arrayList, values);
      }
    } else if (!hasTargets(transition)) {
      List<View> targets = transition.getTargets();
      // Swaps only when the leaf's targets hold exactly the old views, checked by size and
      // containment; e.g. targets {A,B} with old [A,B] and new [C] end as {C}.
      if ((targets != null) && (targets.size() == arrayList.size()) && (
          targets.containsAll(arrayList))) {
        // A null new list adds nothing, but the old views are still removed below.
        int targetCount = values == null ? 0: values.size();
        for (int i = 0; i < targetCount; i++) {
          transition.addTarget((View) values.get(i));
        }
        for (int i = arrayList.size() - 1; i >= 0; i--) {
          transition.removeTarget((View) arrayList.get(i));
        }
      }
    }
  }

  @Override
  public final void excludeTarget(Object transitionObject, View view) {
    if (transitionObject != null) {
      ((Transition) transitionObject).addTarget(view);
    }
  }

  @Override
  public final void removeTarget2(Object transitionObject, View view) {
    ((Transition) transitionObject).removeTarget(view);
  }

  @Override
  public final void setEpicenterRect(Object transitionObject, Rect rect) {
    if (transitionObject != null) {
      ((Transition) transitionObject).setEpicenterCallback(new RectEpicenterCallback(rect));
    }
  }

  @Override
  public final void setCompletionCallback(Object transition, ListenerValue listenerValue, Runnable runnable) {
    ((Transition) transition).addListener(new CompletionListener(runnable));
  }
}
