/*
 * Middle step of the initialization chain: ignores the Void from wrapper.initialize and registers
 * a manifest built from the manager's packName and packVersion, which ResourceInitCallable sets
 * before the chain starts.
 */
package unnamed;

final class ResourceDownloadStep implements AsyncFunction {
    private final SuperpacksResourceManager manager;
    private final ListeningExecutorService executor;

    public ResourceDownloadStep(SuperpacksResourceManager manager, ListeningExecutorService executor) {
        this.manager = manager;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        SuperpacksResourceManager manager = this.manager;
        ListeningExecutorService executor = this.executor;
        object = (Void)object;
        return manager.wrapper.registerManifest(JobStats.create(manager.packName, manager.packVersion), executor);
    }
}
