/*
 * Animator listener that, once the hide animation ends, sets the bubble's visibility to 2 and then
 * has the bubble update its gesture exclusion rectangle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Hide the bubble with animation. */
final class BubbleHideListener extends AnimatorListenerAdapter {
  final BubbleImpl bubble;

  public BubbleHideListener(BubbleImpl bubble) {
    this.bubble = bubble;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    bubble.visibility = 2;
    CharSequence notUsed = bubble.text;
    bubble.excludeRectangleForGestureAction();
  }
}
