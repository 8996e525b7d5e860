package unnamed;

final class CacheWriteFunction implements sqc {
    private final SpamLookupDependencies dependencies;

    public CacheWriteFunction(final SpamLookupDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Only database-loaded statuses arrive here, so cached entries are not written back.
     */
    @Override
    public final sss a(final Object o) {
        final SpamLookupDependencies dependencies = this.dependencies;
        final sce statuses = (sce) o;
        return dependencies.backgroundExecutor.submit(rrl.f(new CacheWriteCallable(statuses)));
    }
}
