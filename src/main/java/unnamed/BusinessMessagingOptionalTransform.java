/*
 * Passes a fetched Optional through unchanged after stopping the fetchBusinessMessagingInfo timer
 * on BusinessMessagingSuggester's event logger.
 */
package unnamed;

import java.util.Optional;

final class BusinessMessagingOptionalTransform implements Function {
    private final BusinessMessagingSuggester parent;

    public BusinessMessagingOptionalTransform(BusinessMessagingSuggester parent) {
        this.parent = parent;
    }

    @Override
    public final Object apply(Object input) {
        BusinessMessagingSuggester parent = this.parent;
        // Input that is not an Optional fails this cast.
        Optional optional = (Optional) input;
        parent.eventLogger.stopTimer(MetricEvents.fetchBusinessMessagingInfo);
        return optional;
    }
}
