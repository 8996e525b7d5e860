/*
 * Maps progress linearly onto the span from start to end and hands the result to the delegate.
 */
package unnamed;

final class LinearRangeFloatPredicate implements FloatPredicate {
    private final FloatPredicate delegate;
    private final float start;
    private final float end;

    public LinearRangeFloatPredicate(FloatPredicate predicate, float start, float end) {
        this.delegate = predicate;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean advance(float progress) {
        FloatPredicate predicate = this.delegate;
        float start = this.start;
        float end = this.end;
        // Example: start 0 and end 200 at progress 0.25 give 50; progress above 1 extrapolates
        // past end.
        return predicate.advance(start + (end - start) * progress);
    }
}
