/*
 * Periodic job spec that runs a sync when its enabled binding is true. getTask first submits
 * SecurityProviderInstaller to the executor. When that finishes, SyncTaskCallback asks the
 * provider for the sync future. Period and backoff come from SyncFlags, and StartupSyncTask
 * returns a different job id.
 */
package unnamed;

import android.content.Context;

public final class BackgroundSyncTask implements JobSpec {
    private final BindingProvider enabled;
    public final Context context;
    public final SyncTaskProvider provider;
    private final ListeningExecutorService executor;
    public static final GrowthKitLogger logger = new GrowthKitLogger();

    public BackgroundSyncTask(BindingProvider enabled, Context context, SyncTaskProvider provider, ListeningExecutorService executor) {
        this.enabled = enabled;
        this.context = context;
        this.provider = provider;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture getTask() {
        // When the binding yields false, neither the installer nor the sync runs, and the job
        // completes with null.
        if (!((Boolean) this.enabled.a()).booleanValue()) {
            return Futures.immediateFuture(null);
        }
        // The installer logs its install failures and does not rethrow them, so the sync still
        // starts even if installation failed.
        return FutureChains.transformAsync(this.executor.submit(new SecurityProviderInstaller(this)), Callables.wrapAsyncFunction(new SyncTaskCallback(this)), DirectExecutor.INSTANCE);
    }

    @Override
    public final int getJobId() { return 1573857705; }

    @Override
    public final boolean isPeriodic() { return true; }

    @Override
    public final long getPeriodMillis() { return SyncFlags.periodMillis(); }

    @Override
    public final long getBackoffMillis() { return SyncFlags.backoffMillis(); }

    @Override
    public final boolean isAutoScheduled() { return true; }

    @Override
    public final int getBackoffPolicy() { return 2; }

    @Override
    public final int getNetworkType() { return 1; }
}
