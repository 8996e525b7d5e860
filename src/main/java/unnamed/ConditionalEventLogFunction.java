/*
 * Logs one fixed secondary call event through the shared event logger when its boolean input is
 * true, and yields null either way.
 */
package unnamed;

final class ConditionalEventLogFunction implements Function<Boolean, Void> {
    private final CallEventType event;
    private final GcoreSpam spam;

    public ConditionalEventLogFunction(GcoreSpam spam, CallEventType event) {
        this.spam = spam;
        this.event = event;
    }

    @Override
    public Void apply(Boolean shouldLog) {
        GcoreSpam spam = this.spam;
        CallEventType event = this.event;
        // Unboxes the input, so a null Boolean throws NullPointerException instead of skipping the
        // log.
        if (shouldLog) {
            spam.eventLogger.logSecondaryEvent(event);
        }
        return null;
    }
}
