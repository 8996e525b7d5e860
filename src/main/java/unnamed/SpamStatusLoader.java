package unnamed;

final class SpamStatusLoader implements sqc {
    private final SpamLookupDependencies dependencies;

    public SpamStatusLoader(final SpamLookupDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The lookup runs CacheReader on the keys, then UncachedNumbersLookup for misses, then
     * CacheWriteFunction on the database results. Next, CacheResultsMerger combines cached and
     * loaded statuses. Last, SpamStatusDistributor copies them onto bucketed numbers.
     */
    @Override
    public final sss a(final Object o) {
        final SpamLookupDependencies dependencies = this.dependencies;
        final sce bucketsByKey = (sce) o;
        // Lookups are per key, so numbers sharing a bucket are looked up once.
        final scu numbers = bucketsByKey.keySet();
        final sss cacheResult = dependencies.backgroundExecutor.submit(rrl.f(new CacheReader(numbers)));
        final sss databaseResult = rsm.c(cacheResult, new UncachedNumbersLookup(dependencies), dependencies.backgroundExecutor);
        return rsm.d(
                rsm.m(cacheResult, databaseResult,
                        rsm.c(databaseResult, new CacheWriteFunction(dependencies), dependencies.backgroundExecutor))
                        .b(new CacheResultsMerger(cacheResult, databaseResult), dependencies.backgroundExecutor),
                new SpamStatusDistributor(bucketsByKey), dependencies.backgroundExecutor);
    }
}
