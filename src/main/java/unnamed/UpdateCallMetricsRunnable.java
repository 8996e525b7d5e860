/*
 * Turns a metrics update type into the matching flag-setting consumer and applies it to the call's
 * builder through applyUpdate. It runs on the store's sequential executor, and scheduleUpdate
 * creates it only after confirming that the call id is present, so optional.get() has a value.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Consumer;

final class UpdateCallMetricsRunnable implements Runnable {
    private final CallMetricsStore store;
    private final int type;
    private final Optional callIdOptional;

    public UpdateCallMetricsRunnable(CallMetricsStore callMetricsStore, int type, Optional callIdOptional) {
        this.store = callMetricsStore;
        this.type = type;
        this.callIdOptional = callIdOptional;
    }

    @Override
    public final void run() {
        CallMetricsStore callMetricsStore = this.store;
        int type = this.type;
        Optional optional = this.callIdOptional;
        // The 1-based type becomes a 0-based index: 1 gives A, 2 gives C, 3 gives D, 4 gives F and
        // 5 gives G, by consumer name. Every other value, including 0 and 6, falls to
        // MarkFieldEConsumer. For example, type 4 gives index 3 and MarkFieldFConsumer, which sets
        // bit 0x10 and fieldE.
        int index = type - 1;
        Consumer consumer;
        long longValue;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            longValue = ((Long) optional.get()).longValue();
                            consumer = MarkFieldEConsumer.INSTANCE;
                        } else {
                            longValue = ((Long) optional.get()).longValue();
                            consumer = MarkFieldGConsumer.INSTANCE;
                        }
                    } else {
                        longValue = ((Long) optional.get()).longValue();
                        consumer = MarkFieldFConsumer.INSTANCE;
                    }
                } else {
                    longValue = ((Long) optional.get()).longValue();
                    consumer = MarkFieldDConsumer.INSTANCE;
                }
            } else {
                longValue = ((Long) optional.get()).longValue();
                consumer = MarkFieldCConsumer.INSTANCE;
            }
        } else {
            longValue = ((Long) optional.get()).longValue();
            consumer = MarkFieldAConsumer.INSTANCE;
        }
        callMetricsStore.applyUpdate(longValue, consumer);
    }
}
