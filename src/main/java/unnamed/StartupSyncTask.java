/*
 * One-shot job spec that, when enabled, waits for the given future to yield SharedPreferences. It
 * then passes them to LastSyncCheck on the executor, which decides whether to sync. SyncFlags
 * controls auto scheduling, and the backoff values match BackgroundSyncTask's.
 */
package unnamed;

import android.content.Context;

public final class StartupSyncTask implements JobSpec {
    private final BindingProvider enabled;
    public final Context context;
    public final SyncTaskProvider provider;
    private final ListeningExecutorService executor;
    /**
     * Must complete with SharedPreferences, because LastSyncCheck casts its result to that type.
     */
    private final ListenableFuture future;
    public static final GrowthKitLogger logger = new GrowthKitLogger();

    public StartupSyncTask(BindingProvider enabled, Context context, SyncTaskProvider provider, ListeningExecutorService executor, ListenableFuture future) {
        this.enabled = enabled;
        this.context = context;
        this.provider = provider;
        this.executor = executor;
        this.future = future;
    }

    @Override
    public final ListenableFuture getTask() {
        // A false binding skips both the preferences read and the sync, and the job completes with
        // null.
        if (!((Boolean) this.enabled.a()).booleanValue()) {
            return Futures.immediateFuture(null);
        }
        return FutureChains.transformAsync(this.future, new LastSyncCheck(this), this.executor);
    }

    @Override
    public final int getJobId() { return 1573857704; }

    @Override
    public final boolean isPeriodic() { return false; }

    /**
     * Zero because the job is not periodic.
     */
    @Override
    public final long getPeriodMillis() { return 0L; }

    @Override
    public final long getBackoffMillis() { return SyncFlags.backoffMillis(); }

    @Override
    public final boolean isAutoScheduled() { return SyncFlags.INSTANCE.get().autoScheduleEnabled(); }

    @Override
    public final int getBackoffPolicy() { return 2; }

    @Override
    public final int getNetworkType() { return 1; }
}
