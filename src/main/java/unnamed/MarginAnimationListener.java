/*
 * Each progress update rewrites all four margins of the one layout params object, each
 * interpolated on its own between its start and end values.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Moves a view's four margins from their start to their end values as the animation's progress
 * goes from 0 to 1. No layout is requested here.
 */
public final class MarginAnimationListener implements FloatUpdateListener {
  private final ViewGroup.MarginLayoutParams layoutParams;
  private final int startLeft;
  private final int endLeft;
  private final int startTop;
  private final int endTop;
  private final int startRight;
  private final int endRight;
  private final int startBottom;
  private final int endBottom;

  public MarginAnimationListener(
      ViewGroup.MarginLayoutParams layoutParams,
      int startLeft,
      int endLeft,
      int startTop,
      int endTop,
      int startRight,
      int endRight,
      int startBottom,
      int endBottom) {
    this.layoutParams = layoutParams;
    this.startLeft = startLeft;
    this.endLeft = endLeft;
    this.startTop = startTop;
    this.endTop = endTop;
    this.startRight = startRight;
    this.endRight = endRight;
    this.startBottom = startBottom;
    this.endBottom = endBottom;
  }

  /**
   * Linear interpolation rounded to the nearest int: start 10, end 30 and fraction 0.25 give
   * round(10 + 20 * 0.25) = 15, while fraction 0 gives exactly start and 1 exactly end. Nothing
   * clamps the fraction, so values outside 0..1 go past the ends.
   */
  private static int between(int start, int end, float fraction) {
    return Math.round(start + (end - start) * fraction);
  }

  @Override
  public void onAnimationProgress(float fraction) {
    // The setMargins arguments run left, top, right, bottom, the same order as the fields.
    layoutParams.setMargins(
        between(startLeft, endLeft, fraction),
        between(startTop, endTop, fraction),
        between(startRight, endRight, fraction),
        between(startBottom, endBottom, fraction));
  }
}
