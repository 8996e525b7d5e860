/*
 * Gathers already-started intent futures, keyed by PromoAction, into a map from PromoActionType to
 * Intent. call blocks on each future's get() in turn, so it waits for the slowest one. A future
 * that fails or is interrupted is logged and left out, and one that yields null is skipped, so the
 * result can have fewer entries than the input.
 */
package unnamed;

import android.content.Intent;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

final class IntentMapCallable implements Callable {
    private final Map intentFutures;

    public IntentMapCallable(Map map) {
        this.intentFutures = map;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Map map = this.intentFutures;
        GrowthKitLogger logger = PromoManager.logger;
        // Sized for the input count, which is an upper bound on the entries added.
        Map intentsByAction = Objects2.newHashMapWithExpectedSize(map.size());
        // Maps each action type to its resolved intent; unknown types fall back to ACTION_UNKNOWN.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            try {
                Intent intent = (Intent) ((ListenableFuture) entry.getValue()).get();
                if (intent != null) {
                    // The action's count field is read as the enum number. Several actions with
                    // unrecognised numbers all land under ACTION_UNKNOWN, and the last one put
                    // wins.
                    PromoActionType actionType = PromoActionType.forNumber(((PromoAction) entry.getKey()).count);
                    if (actionType == null) {
                        actionType = PromoActionType.ACTION_UNKNOWN;
                    }
                    intentsByAction.put(actionType, intent);
                }
            } catch (ExecutionException | InterruptedException e) {
                PromoManager.logger.error(e, "Failed to add intent for action: %s", ((PromoAction) entry.getKey()).toString());
            }
        }
        return intentsByAction;
    }
}
