/*
 * Animator listener for the menu collapse: it sets the bubble's expandState to 2 when the
 * animation starts and removes the expanded view once it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Collapse the bubble menus with animation. */
final class BubbleCollapseListener extends AnimatorListenerAdapter {
  final BubbleImpl bubble;

  public BubbleCollapseListener(BubbleImpl bubble) {
    this.bubble = bubble;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    bubble.expandState = 2;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    bubble.removeExpandedView();
  }
}
