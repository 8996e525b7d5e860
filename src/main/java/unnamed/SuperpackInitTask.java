package unnamed;

import android.content.Context;

final class SuperpackInitTask implements rxa {
    private final AudioFileSuperpackProvider manager;
    private final ssv executor;
    private final TtsConfig config;
    private final Context context;

    public SuperpackInitTask(AudioFileSuperpackProvider manager, ssv executor, TtsConfig config, Context context) {
        this.manager = manager;
        this.executor = executor;
        this.config = config;
        this.context = context;
    }

    @Override
    public final Object a() {
        AudioFileSuperpackProvider managerProvider = this.manager;
        ssv asyncExecutor = this.executor;
        TtsConfig config = this.config;
        Context context = this.context;

        rwk.q(asyncExecutor);
        rwk.q(config);
        String superpackName = config.superpackName;
        int superpackVersion = config.superpackVersion;
        // Stored below as the provider's enabled flag.
        boolean superpackDownloadEnabled = config.wifiRequiredForSuperpacksDownload;

        // The name must be non-empty, and version 0 is accepted.
        rwk.b(!rwj.c(superpackName), "Superpack name can't be empty.");
        rwk.b(superpackVersion >= 0, "Superpack version must be positive or 0.");
        // Set before the async chain starts, so its callbacks read these values.
        managerProvider.packName = superpackName;
        managerProvider.packVersion = superpackVersion;
        managerProvider.enabled = superpackDownloadEnabled;
        // The chain below runs initialize, then SuperpackSetupCallback, then
        // ManifestLoadedCallback, each on this executor.
        managerProvider.executor = asyncExecutor;
        // Do the expensive superpack initialization asynchronously.
        return sps.g(sps.f(ssm.q(managerProvider.config.initialize(context,
                        asyncExecutor)), new SuperpackSetupCallback(managerProvider,
                        superpackName, superpackVersion, asyncExecutor), asyncExecutor),
                new ManifestLoadedCallback(managerProvider, superpackName),
                asyncExecutor);
    }
}
