package unnamed;

import android.animation.TimeInterpolator;

/**
 * Like {@link RangeFloatPredicate}, but the fraction of the sub-range min..max that the progress
 * has covered goes through the interpolator before it picks the value between start and end.
 */
final class InterpolatedRangeFloatPredicate implements FloatPredicate {
  private final TimeInterpolator interpolator;
  private final float min;
  private final float rangeSize;
  private final float max;
  private final float startValue;
  private final float endValue;
  private final FloatPredicate delegate;

  public InterpolatedRangeFloatPredicate(
      TimeInterpolator interpolator,
      float min,
      float rangeSize,
      float max,
      float startValue,
      float endValue,
      FloatPredicate delegate) {
    this.interpolator = interpolator;
    this.min = min;
    this.rangeSize = rangeSize;
    this.max = max;
    this.startValue = startValue;
    this.endValue = endValue;
    this.delegate = delegate;
  }

  @Override
  public final boolean advance(float progress) {
    float fraction = (progress - this.min) / this.rangeSize;
    // Outside 0..1 the interpolator is not asked; advanceRange ignores the fraction there.
    float interpolated =
        fraction >= 0f && fraction <= 1f ? this.interpolator.getInterpolation(fraction) : fraction;
    return SequencedAnimator.advanceRange(
        this.min, this.max, this.startValue, this.endValue, interpolated, progress, this.delegate);
  }
}
