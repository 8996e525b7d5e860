package unnamed;

final class ResourceDownloadStep implements sqc {
    private final SuperpacksResourceManager manager;
    private final ssv executor;

    public ResourceDownloadStep(SuperpacksResourceManager manager, ssv executor) {
        this.manager = manager;
        this.executor = executor;
    }

    @Override
    public final sss a(Object object) {
        SuperpacksResourceManager manager = this.manager;
        ssv executor = this.executor;
        // The value from the previous step is ignored; only the manager's pack name and version
        // are used.
        object = (Void)object;
        return manager.wrapper.registerManifest(JobStats.create(manager.packName, manager.packVersion), executor);
    }
}
