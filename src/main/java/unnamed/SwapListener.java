/*
 * Listens to one transition so that, as it starts, the helper's replaceTargets is called with a
 * null replacement for the enter, exit and shared transitions that were given. Each transition is
 * paired with its own view list, and the listener removes itself once the transition ends.
 */
package unnamed;

import android.transition.Transition;
import java.util.ArrayList;

/**
 * When the transition starts, takes the placeholder targets out of the enter, exit and shared
 * transitions; when it ends, it stops listening.
 */
final class SwapListener implements Transition.TransitionListener {
  private final TransitionHelperImpl helper;
  private final Object enterTransition;
  private final ArrayList enteringViews;
  private final Object exitTransition;
  private final ArrayList exitingViews;
  private final Object sharedTransition;
  private final ArrayList sharedViews;

  /**
   * Each view list belongs to the transition passed just before it; either transition may be null
   * when that side has none.
   */
  public SwapListener(
      TransitionHelperImpl helper,
      Object enterTransition,
      ArrayList enteringViews,
      Object exitTransition,
      ArrayList exitingViews,
      Object sharedTransition,
      ArrayList sharedViews) {
    this.helper = helper;
    this.enterTransition = enterTransition;
    this.enteringViews = enteringViews;
    this.exitTransition = exitTransition;
    this.exitingViews = exitingViews;
    this.sharedTransition = sharedTransition;
    this.sharedViews = sharedViews;
  }

  @Override
  public void onTransitionStart(Transition transition) {
    // A null transition is skipped, and its view list is left untouched.
    if (enterTransition != null) {
      helper.replaceTargets(enterTransition, enteringViews, null);
    }
    if (exitTransition != null) {
      helper.replaceTargets(exitTransition, exitingViews, null);
    }
    if (sharedTransition != null) {
      helper.replaceTargets(sharedTransition, sharedViews, null);
    }
  }

  @Override
  public void onTransitionEnd(Transition transition) {
    // Removing itself lets the transition drop this listener and the view lists it holds, so they
    // are not kept past the end.
    transition.removeListener(this);
  }

  @Override
  public void onTransitionCancel(Transition transition) {}

  @Override
  public void onTransitionPause(Transition transition) {}

  @Override
  public void onTransitionResume(Transition transition) {}
}
