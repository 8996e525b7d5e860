/*
 * Remaps progress through a TimeInterpolator, scales it into the start-to-end span, and passes the
 * result on.
 */
package unnamed;

import android.animation.TimeInterpolator;

final class InterpolatedFloatPredicate implements FloatPredicate {
    private final FloatPredicate delegate;
    private final float start;
    private final float end;
    private final TimeInterpolator interpolator;

    public InterpolatedFloatPredicate(
            FloatPredicate predicate, float start, float end, TimeInterpolator interpolator) {
        this.delegate = predicate;
        this.start = start;
        this.end = end;
        this.interpolator = interpolator;
    }

    @Override
    public final boolean advance(float progress) {
        FloatPredicate predicate = this.delegate;
        float start = this.start;
        float end = this.end;
        // Example: start 1, end 0 and an interpolated value of 0.25 pass 0.75. The delegate's
        // result is returned unchanged.
        return predicate.advance(
                start + (end - start) * this.interpolator.getInterpolation(progress));
    }
}
