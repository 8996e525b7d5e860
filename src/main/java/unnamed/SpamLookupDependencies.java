/*
 * Holds one shared set of executors, the database and a provider. SpamStatusLoader,
 * UncachedNumbersLookup, DatabaseStatusQuery and CacheWriteFunction all reach what they need
 * through a single instance.
 */
package unnamed;

public final class SpamLookupDependencies {
    public final ListeningExecutorService lightExecutor;
    /**
     * Runs the cache read, the cache write, the merge and the final distribution stages.
     */
    public final ListeningExecutorService backgroundExecutor;
    public final SpamDatabase databaseHelper;
    public final BindingProvider eventLoggerProvider;

    public SpamLookupDependencies(final ListeningExecutorService lightExecutor, final ListeningExecutorService backgroundExecutor, final SpamDatabase databaseHelper, final BindingProvider eventLoggerProvider) {
        this.lightExecutor = lightExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.databaseHelper = databaseHelper;
        this.eventLoggerProvider = eventLoggerProvider;
    }
}
