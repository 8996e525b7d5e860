/*
 * Update action limited to a progress window from min to max. It converts progress into a fraction
 * of that window and lets advanceRange decide whether and with what value to call the delegate.
 */
package unnamed;

final class RangeFloatPredicate implements FloatPredicate {
    private final float min;
    private final float max;
    private final float startValue;
    private final float endValue;
    /**
     * Precomputed max minus min. addRangeAction rejects min >= max before building this, so the
     * division in advance has a positive divisor.
     */
    private final float rangeSize;
    private final FloatPredicate delegate;

    public RangeFloatPredicate(
            float min,
            float max,
            float startValue,
            float endValue,
            float rangeSize,
            FloatPredicate predicate) {
        this.min = min;
        this.max = max;
        this.startValue = startValue;
        this.endValue = endValue;
        this.rangeSize = rangeSize;
        this.delegate = predicate;
    }

    @Override
    public final boolean advance(float progress) {
        float min = this.min;
        // Example: min 0.2 and rangeSize 0.4 at progress 0.4 give a fraction of 0.5.
        return SequencedAnimator.advanceRange(
                min,
                max,
                startValue,
                endValue,
                (progress - min) / rangeSize,
                progress,
                this.delegate);
    }
}
