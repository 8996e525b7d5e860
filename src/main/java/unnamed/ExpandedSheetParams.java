package unnamed;

import android.view.animation.Interpolator;

/** Holds the parameters for animating the card view and sheet views of an expanded sheet. */
public final class ExpandedSheetParams {
  /**
   * One interpolator is shared by every instance and every updater.
   */
  public static final Interpolator interpolator = new FastOutSlowInInterpolator();

  public final int collapsedMargin;
  public final int expandedMargin;

  /**
   * Expanding and collapsing each have their own sequence, created once for each params instance.
   */
  public final SequencedAnimator expandCallbacks = SequencedAnimator.create();
  public final SequencedAnimator collapseCallbacks = SequencedAnimator.create();

  public ExpandedSheetParams(int collapsedMargin, int expandedMargin) {
    this.collapsedMargin = collapsedMargin;
    this.expandedMargin = expandedMargin;
  }
}
