package unnamed;

final class UncachedNumbersLookup implements AsyncFunction {
    private final SpamLookupDependencies dependencies;

    public UncachedNumbersLookup(final SpamLookupDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ListenableFuture apply(final Object o) {
        final SpamLookupDependencies dependencies = this.dependencies;
        final ImmutableSet numbersNotInCache = ((CacheResult) o).numbersNotInCache;
        // When every number was cached, no database query is submitted and EmptyImmutableMap.INSTANCE is returned
        // directly. Only this query uses lightExecutor.
        return numbersNotInCache.isEmpty()
                ? Futures.immediateFuture(EmptyImmutableMap.INSTANCE)
                : dependencies.lightExecutor.submit(Callables.wrapCallable(new DatabaseStatusQuery(dependencies, numbersNotInCache)));
    }
}
