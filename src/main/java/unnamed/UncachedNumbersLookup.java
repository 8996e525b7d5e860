package unnamed;

final class UncachedNumbersLookup implements sqc {
    private final SpamLookupDependencies dependencies;

    public UncachedNumbersLookup(final SpamLookupDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final sss a(final Object o) {
        final SpamLookupDependencies dependencies = this.dependencies;
        final scu numbersNotInCache = ((CacheResult) o).numbersNotInCache;
        // When every number was cached, no database query is submitted and sfe.a is returned
        // directly. Only this query uses lightExecutor.
        return numbersNotInCache.isEmpty()
                ? ssn.c(sfe.a)
                : dependencies.lightExecutor.submit(rrl.f(new DatabaseStatusQuery(dependencies, numbersNotInCache)));
    }
}
