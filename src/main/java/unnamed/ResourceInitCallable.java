/*
 * Starts resource initialization when get is called: validates the name and version, stores them
 * on the manager, then chains wrapper.initialize, manifest registration through
 * ResourceDownloadStep, and version logging through ManifestLoadLogger, all on the given executor.
 * The returned future's value is null, as ManifestLoadLogger returns it.
 */
package unnamed;

import android.content.Context;

final class ResourceInitCallable implements Lazy {
    private final SuperpacksResourceManager manager;
    private final String resourceName;
    private final int resourceVersion;
    private final Context context;
    private final ListeningExecutorService executor;

    public ResourceInitCallable(SuperpacksResourceManager manager, String resourceName, int resourceVersion, Context context, ListeningExecutorService executor) {
        this.manager = manager;
        this.resourceName = resourceName;
        this.resourceVersion = resourceVersion;
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        SuperpacksResourceManager manager = this.manager;
        String resourceName = this.resourceName;
        int resourceVersion = this.resourceVersion;
        Context context = this.context;
        ListeningExecutorService executor = this.executor;

        // An empty name or a negative version is rejected before any manager state changes;
        // version 0 is accepted.
        Checks.checkArgument(!StringUtil.isNullOrEmpty(resourceName), "Resource name can't be empty.");
        Checks.checkArgument(resourceVersion >= 0, "Resource version must be positive or 0.");
        // These must be set before the chain is built, because ResourceDownloadStep and
        // ManifestLoadLogger read them when they run.
        manager.packName = resourceName;
        manager.packVersion = resourceVersion;

        return FutureChains.transform(
                FutureChains.transformAsync(
                        ChainedFuture.from(manager.wrapper.initialize(context, executor)),
                        new ResourceDownloadStep(manager, executor),
                        executor
                ),
                new ManifestLoadLogger(manager),
                executor
        );
    }
}
