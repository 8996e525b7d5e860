/*
 * Animator listener for the menu expansion: expandState is 4 during the animation and 3 after it.
 * Only at the end is the first group shown, the collapsed view set active and the buttons made
 * clickable, so MenuOutsideTouchListener, which needs state 3, ignores touches until then.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Listen to various animation events and set the menu visibility. */
final class MenuExpandListener extends AnimatorListenerAdapter {

  final BubbleImpl bubble;

  public MenuExpandListener(BubbleImpl bubble) {
    this.bubble = bubble;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    bubble.expandState = 4;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    bubble.expandState = 3;
    bubble.expandedView.groupOne.setVisibility(View.VISIBLE);
    bubble.collapsedView.setActive(true);
    bubble.expandedView.setChildrenClickable(true);
  }
}
