package unnamed;

import java.util.concurrent.Callable;

/** Merges the cached statuses with the statuses loaded from the database. */
final class CacheResultsMerger implements Callable {
    private final sss cacheResultFuture;
    private final sss databaseResultFuture;

    public CacheResultsMerger(final sss cacheResultFuture, final sss databaseResultFuture) {
        this.cacheResultFuture = cacheResultFuture;
        this.databaseResultFuture = databaseResultFuture;
    }

    @Override
    public final Object call() {
        final sss cacheResultFuture = this.cacheResultFuture;
        final sss databaseResultFuture = this.databaseResultFuture;
        final CacheResult cacheResult = (CacheResult) ssn.t(cacheResultFuture);
        final sce databaseResult = (sce) ssn.t(databaseResultFuture);
        final scc builder = new scc();
        // Cache entries are added before database results. The key sets cannot overlap, because
        // the database is queried only for numbers that missed the cache.
        builder.e(cacheResult.cachedSpamStatus);
        builder.e(databaseResult);
        return builder.a();
    }
}
