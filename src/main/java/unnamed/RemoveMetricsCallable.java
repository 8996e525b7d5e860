/*
 * Deletes one call's metrics builder from metricsByCallId and returns null. deleteFeedback runs it
 * on the store's sequential executor once every pending update future for that call has completed.
 */
package unnamed;

import java.util.concurrent.Callable;

final class RemoveMetricsCallable implements Callable {
    private final CallMetricsStore store;
    private final long callId;

    public RemoveMetricsCallable(CallMetricsStore callMetricsStore, long callId) {
        this.store = callMetricsStore;
        this.callId = callId;
    }

    @Override
    public final Object call() {
        CallMetricsStore callMetricsStore = this.store;
        long callId = this.callId;
        callMetricsStore.metricsByCallId.remove(Long.valueOf(callId));
        return null;
    }
}
