/*
 * Lazily starts superpack setup for an AudioFileSuperpackProvider. It validates the config and
 * copies the name, version, download flag and executor onto the provider. It then returns a future
 * that chains initialize, SuperpackSetupCallback and ManifestLoadedCallback on the same executor.
 * The provider fields must be set before the chain runs, because later callbacks read packName,
 * packVersion and executor from the provider.
 */
package unnamed;

import android.content.Context;

final class SuperpackInitTask implements Lazy {
    private final AudioFileSuperpackProvider manager;
    private final ListeningExecutorService executor;
    private final TtsConfig config;
    private final Context context;

    public SuperpackInitTask(AudioFileSuperpackProvider manager, ListeningExecutorService executor, TtsConfig config, Context context) {
        this.manager = manager;
        this.executor = executor;
        this.config = config;
        this.context = context;
    }

    @Override
    public final Object get() {
        AudioFileSuperpackProvider managerProvider = this.manager;
        ListeningExecutorService asyncExecutor = this.executor;
        TtsConfig config = this.config;
        Context context = this.context;

        Checks.checkNotNull(asyncExecutor);
        Checks.checkNotNull(config);
        String superpackName = config.superpackName;
        int superpackVersion = config.superpackVersion;
        boolean superpackDownloadEnabled = config.wifiRequiredForSuperpacksDownload;

        // A null or empty name and a negative version both fail here, before any provider field is
        // written.
        Checks.checkArgument(!StringUtil.isNullOrEmpty(superpackName), "Superpack name can't be empty.");
        Checks.checkArgument(superpackVersion >= 0, "Superpack version must be positive or 0.");
        managerProvider.packName = superpackName;
        managerProvider.packVersion = superpackVersion;
        // The provider's enabled flag takes the wifi-required setting unchanged.
        managerProvider.enabled = superpackDownloadEnabled;
        managerProvider.executor = asyncExecutor;
        // Do the expensive superpack initialization asynchronously.
        return FutureChains.transform(FutureChains.transformAsync(ChainedFuture.from(managerProvider.config.initialize(context,
                        asyncExecutor)), new SuperpackSetupCallback(managerProvider,
                        superpackName, superpackVersion, asyncExecutor), asyncExecutor),
                new ManifestLoadedCallback(managerProvider, superpackName),
                asyncExecutor);
    }
}
