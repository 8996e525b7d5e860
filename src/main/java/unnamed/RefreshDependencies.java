package unnamed;

import java.util.concurrent.Executor;

/**
 * Holds what the refresh runnable needs. The executor is the listening executor wrapped by
 * ExecutorUtils.
 */
public final class RefreshDependencies {
    public final Executor executor;
    public final DirtyFlagStore dirtyTracker;
    public final Provider2 starterProvider;

    public RefreshDependencies(ListeningExecutor2 listeningExecutor2, DirtyFlagStore dirtyFlagStore, Provider2 provider2) {
        this.executor = ExecutorUtils.wrap(listeningExecutor2);
        this.dirtyTracker = dirtyFlagStore;
        this.starterProvider = provider2;
    }
}
