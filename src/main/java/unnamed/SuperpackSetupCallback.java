/*
 * Second step of the init chain, run after initialize completes. It attaches a
 * SuperpackMessageSource as the download listener and a PackMergeStrategy as the state listener
 * under the pack name, then registers the manifest. The future it returns yields the value that
 * ManifestLoadedCallback reads as the manifest version.
 */
package unnamed;

final class SuperpackSetupCallback implements AsyncFunction {
    private final AudioFileSuperpackProvider manager;
    private final String name;
    private final int version;
    private final ListeningExecutorService executor;

    public SuperpackSetupCallback(AudioFileSuperpackProvider manager, String name, int version, ListeningExecutorService executor) {
        this.manager = manager;
        this.name = name;
        this.version = version;
        this.executor = executor;
    }

    /** Registers the download listener and the merge strategy, then the pack manifest. */
    @Override
    public final ListenableFuture apply(Object arg) {
        AudioFileSuperpackProvider manager = this.manager;
        String name = this.name;
        int version = this.version;
        ListeningExecutorService executor = this.executor;

        Void unused = (Void) arg;
        manager.config.addDownloadListener(name, new SuperpackMessageSource(manager));
        manager.config.addStateListener(name, new PackMergeStrategy(manager));
        return manager.config.registerManifest(JobStats.create(name, version), executor);
    }
}
