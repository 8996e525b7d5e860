package unnamed;

import android.content.Context;

/**
 * One-shot job that syncs at startup only when the last sync is older than the flag interval.
 */
public final class StartupSyncTask implements JobSpec {
    private final uzm enabled;
    public final Context context;
    public final SyncTaskProvider provider;
    private final ssv executor;
    private final sss future;
    public static final Logger logger = new Logger();

    public StartupSyncTask(uzm enabled, Context context, SyncTaskProvider provider, ssv executor, sss future) {
        this.enabled = enabled;
        this.context = context;
        this.provider = provider;
        this.executor = executor;
        this.future = future;
    }

    @Override
    public final sss getTask() {
        // When disabled, the job completes at once with null and does no sync.
        if (!((Boolean) this.enabled.a()).booleanValue()) {
            return ssn.c(null);
        }
        // The gate runs after this future completes. Its result must be SharedPreferences, because
        // LastSyncCheck casts it.
        return sps.f(this.future, new LastSyncCheck(this), this.executor);
    }

    @Override
    public final int getJobId() { return 1573857704; }

    @Override
    public final boolean isPeriodic() { return false; }

    /**
     * The period is 0 because the job is not periodic.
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
