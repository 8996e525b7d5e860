/*
 * Per-frame listener for the menu move animator: the animated float, truncated to int, becomes the
 * expanded menu's y and the layout is pushed to the window manager. Frames are skipped while
 * visibility is 0 or 3, and a missing root view only logs a warning.
 */
package unnamed;

import android.animation.ValueAnimator;

/** Animate menu move. */
final class MenuMoveAnimatorUpdate implements ValueAnimator.AnimatorUpdateListener {

  private final BubbleImpl bubble;

  public MenuMoveAnimatorUpdate(BubbleImpl bubble) {
    this.bubble = bubble;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // No update in visibility states 0 and 3.
    if (bubble.visibility == 0 || bubble.visibility == 3) {
      return;
    }
    float y = (float) animation.getAnimatedValue();
    bubble.expandedParams.y = (int) y;
    try {
      bubble.windowManager.updateViewLayout(bubble.expandedView.menuLayout, bubble.expandedParams);
    } catch (IllegalArgumentException e) {
      BubbleImpl.logger
          .atWarning()
          .withCause(e)
          .withInjectedLogSite(
              "com/android/bubble/impl/BubbleImpl",
              "lambda$createMenuMoveAnimator$2",
              978,
              "BubbleImpl.java")
          .log("Root view not found");
    }
  }
}
