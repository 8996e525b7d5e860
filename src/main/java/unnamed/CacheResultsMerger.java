/*
 * Runs only after SpamStatusLoader has waited for the cache read, the database read and the cache
 * write, so both getDone calls find finished futures. The output gives every requested number its
 * status.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Merges the cached statuses with the statuses loaded from the database. */
final class CacheResultsMerger implements Callable {
    private final ListenableFuture cacheResultFuture;
    private final ListenableFuture databaseResultFuture;

    public CacheResultsMerger(final ListenableFuture cacheResultFuture, final ListenableFuture databaseResultFuture) {
        this.cacheResultFuture = cacheResultFuture;
        this.databaseResultFuture = databaseResultFuture;
    }

    @Override
    public final Object call() {
        final ListenableFuture cacheResultFuture = this.cacheResultFuture;
        final ListenableFuture databaseResultFuture = this.databaseResultFuture;
        final CacheResult cacheResult = (CacheResult) Futures.getDone(cacheResultFuture);
        final ImmutableMap databaseResult = (ImmutableMap) Futures.getDone(databaseResultFuture);
        final ImmutableMapBuilder builder = new ImmutableMapBuilder();
        // The keys never overlap, because the database is queried only for numbers the cache
        // missed. Adding the cached entries first and the loaded ones second therefore loses
        // nothing.
        builder.putAll(cacheResult.cachedSpamStatus);
        builder.putAll(databaseResult);
        return builder.build();
    }
}
