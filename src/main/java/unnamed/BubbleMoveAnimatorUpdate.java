/*
 * Per-frame listener for the bubble's move animator: the animated float becomes the new x, y is
 * optionally shifted from an offset in proportion to the distance from a pivot, and the layout is
 * pushed to the window manager. Frames are skipped while visibility is 0 or 3.
 */
package unnamed;

import android.animation.ValueAnimator;

/** Animate bubble move. */
final class BubbleMoveAnimatorUpdate implements ValueAnimator.AnimatorUpdateListener {

  private final BubbleImpl bubble;
  private final float ratio;
  private final int offset;
  private final int pivot;

  public BubbleMoveAnimatorUpdate(BubbleImpl bubble, float ratio, int offset, int pivot) {
    this.bubble = bubble;
    this.ratio = ratio;
    this.offset = offset;
    this.pivot = pivot;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // No update in visibility states 0 and 3.
    if (bubble.visibility == 0 || bubble.visibility == 3) {
      return;
    }
    float x = (float) animation.getAnimatedValue();

    if (ratio != 0) {
      // Example: offset 100, pivot 500, ratio 0.5 and x 300 give y = 100 + 200 * 0.5 = 200; a
      // ratio of 0 leaves y unchanged.
      bubble.bubbleParams.y = offset + (int) (Math.abs(x - pivot) * ratio);
    }
    bubble.bubbleParams.x = (int) x;
    try {
      bubble.windowManager.updateViewLayout(bubble.collapsedView.menuLayout, bubble.bubbleParams);
    } catch (IllegalArgumentException e) {
      BubbleImpl.logger
          .atWarning()
          .withCause(e)
          .withInjectedLogSite(
              "com/android/bubble/impl/BubbleImpl",
              "lambda$createBubbleMoveAnimator$1",
              957,
              "BubbleImpl.java")
          .log("Root view not found");
    }
  }
}
