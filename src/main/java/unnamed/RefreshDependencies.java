/*
 * Bundles what CallLogRefreshRunnable reads: the dirty-flag store and the starter provider. It
 * also holds an executor wrapped so that its tasks run one at a time in submission order.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RefreshDependencies {
    public final Executor executor;
    public final DirtyFlagStore dirtyTracker;
    public final BindingProvider starterProvider;

    public RefreshDependencies(ListeningExecutorService listeningExecutor2, DirtyFlagStore dirtyFlagStore, BindingProvider provider2) {
        this.executor = MoreExecutors.newSequentialExecutor(listeningExecutor2);
        this.dirtyTracker = dirtyFlagStore;
        this.starterProvider = provider2;
    }
}
