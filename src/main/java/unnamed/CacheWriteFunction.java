/*
 * Takes the status map loaded from the database and submits a CacheWriteCallable for it on the
 * background executor. SpamStatusLoader waits on the returned future before merging.
 */
package unnamed;

final class CacheWriteFunction implements AsyncFunction {
    private final SpamLookupDependencies dependencies;

    public CacheWriteFunction(final SpamLookupDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ListenableFuture apply(final Object o) {
        final SpamLookupDependencies dependencies = this.dependencies;
        final ImmutableMap statuses = (ImmutableMap) o;
        return dependencies.backgroundExecutor.submit(Callables.wrapCallable(new CacheWriteCallable(statuses)));
    }
}
