/*
 * Used with computeIfPresent on futuresByCallId to snapshot a call's pending futures. It copies
 * the mapped set into a new ArraySet, removes those futures from the set now stored for the call,
 * and returns the copy.
 */
package unnamed;

import android.util.ArraySet;

import java.util.Set;
import java.util.function.BiFunction;

final class CopyAndRemoveBiFunction implements BiFunction {
    private final CallMetricsStore store;

    public CopyAndRemoveBiFunction(CallMetricsStore callMetricsStore) {
        this.store = callMetricsStore;
    }

    @Override
    public final Object apply(Object callIdObject, Object futuresObject) {
        CallMetricsStore callMetricsStore = this.store;
        Long callId = (Long) callIdObject;
        Set futures = (Set) futuresObject;
        // The copy must come first, because removeAll empties the same set that was passed in.
        Set copy = new ArraySet<>();
        copy.addAll(futures);
        ((Set) callMetricsStore.futuresByCallId.get(callId)).removeAll(futures);
        return copy;
    }
}
