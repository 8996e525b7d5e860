/*
 * Wraps a FloatConsumer as an update action that receives the animator's progress.
 */
package unnamed;

final class CompletionFloatPredicate implements FloatPredicate {
    private final FloatConsumer consumer;

    public CompletionFloatPredicate(FloatConsumer consumer) {
        this.consumer = consumer;
    }

    // Forwards the progress only from the halfway point on.
    @Override
    public final boolean advance(float progress) {
        FloatConsumer test = this.consumer;
        // Returns true once the value is forwarded and false below the threshold. At 0.49 nothing
        // is called; at 0.5 the consumer gets 0.5.
        if (progress >= 0.5f) {
            test.accept(progress);
            return true;
        }
        return false;
    }
}
