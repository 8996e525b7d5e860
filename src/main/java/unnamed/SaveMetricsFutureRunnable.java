/*
 * Records an update future under its call id in futuresByCallId, creating an ArraySet the first
 * time the id is seen, so later queries and deletes for that call wait on it.
 */
package unnamed;

import android.util.ArraySet;

import java.util.Optional;
import java.util.Set;

final class SaveMetricsFutureRunnable implements Runnable {
    private final CallMetricsStore store;
    private final Optional callIdOptional;
    private final ListenableFuture future;

    public SaveMetricsFutureRunnable(CallMetricsStore callMetricsStore, Optional optional, ListenableFuture listenableFuture) {
        this.store = callMetricsStore;
        this.callIdOptional = optional;
        this.future = listenableFuture;
    }

    @Override
    public final void run() {
        CallMetricsStore callMetricsStore = this.store;
        Optional optional = this.callIdOptional;
        ListenableFuture listenableFuture = this.future;
        // Locking on the synchronized map itself makes the check, create and add one atomic step;
        // the wrapper guards only single calls, and the ArraySet inside has no locking of its own.
        synchronized (callMetricsStore.futuresByCallId) {
        if (!callMetricsStore.futuresByCallId.containsKey(optional.get())) {
            callMetricsStore.futuresByCallId.put((Long) optional.get(), new ArraySet());
        }
        ((Set) callMetricsStore.futuresByCallId.get(optional.get())).add(listenableFuture);
        }
    }
}
