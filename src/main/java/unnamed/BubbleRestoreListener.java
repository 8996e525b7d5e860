/*
 * Animator listener for the restore animation: at start it sets visibility to 3, which makes both
 * move updaters skip their frames, and clears the collapsed layout's accessibility delegate; at
 * end it hands over to defaultAfterHidingAnimation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Restore the bubble with animation. */
final class BubbleRestoreListener extends AnimatorListenerAdapter {
  final BubbleImpl bubble;

  public BubbleRestoreListener(BubbleImpl bubble) {
    this.bubble = bubble;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    bubble.visibility = 3;
    bubble.collapsedView.menuLayout.setAccessibilityDelegate(null);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    bubble.defaultAfterHidingAnimation();
  }
}
