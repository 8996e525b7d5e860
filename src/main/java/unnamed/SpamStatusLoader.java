/*
 * Turns a bucket index into per-input statuses. The database read of cache misses starts after the
 * cache read, and the cache write starts after the database read. The merge waits for all three,
 * so results come back only once the write has finished; the merged map is then spread over the
 * bucket members.
 */
package unnamed;

final class SpamStatusLoader implements AsyncFunction {
    private final SpamLookupDependencies dependencies;

    public SpamStatusLoader(final SpamLookupDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ListenableFuture apply(final Object o) {
        final SpamLookupDependencies dependencies = this.dependencies;
        final ImmutableMap bucketsByKey = (ImmutableMap) o;
        // The index keys are the numbers actually looked up, so each distinct key is read once
        // however many inputs share it.
        final ImmutableSet numbers = bucketsByKey.keySet();
        final ListenableFuture cacheResult = dependencies.backgroundExecutor.submit(Callables.wrapCallable(new CacheReader(numbers)));
        final ListenableFuture databaseResult = FutureTransforms.transformAsync(cacheResult, new UncachedNumbersLookup(dependencies), dependencies.backgroundExecutor);
        return FutureTransforms.transform(
                FutureTransforms.whenAllSucceed(cacheResult, databaseResult,
                        FutureTransforms.transformAsync(databaseResult, new CacheWriteFunction(dependencies), dependencies.backgroundExecutor))
                        .call(new CacheResultsMerger(cacheResult, databaseResult), dependencies.backgroundExecutor),
                new SpamStatusDistributor(bucketsByKey), dependencies.backgroundExecutor);
    }
}
