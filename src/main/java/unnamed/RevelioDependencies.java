/*
 * Bundles what the caller-id lookup functions share: the context, the remote lookup service, the
 * cache and three executors.
 */
package unnamed;

import android.content.Context;

@Deprecated
public final class RevelioDependencies {
    public final CallerIdService lookupSource;
    public final ListeningExecutorService executor;
    public final ListeningExecutorService lightExecutor;
    public final ListeningExecutorService sequentialExecutor;
    public final CallerIdCache config;
    public final Context context;

    public RevelioDependencies(Context context, CallerIdService lookupSource, CallerIdCacheSupplier storage,
                               ListeningExecutorService executor,
                               ListeningExecutorService lightExecutor) {
        this.context = context;
        this.lookupSource = lookupSource;
        this.executor = executor;
        this.lightExecutor = lightExecutor;
        // The sequential executor is not passed in; it is created here as a direct executor
        // service.
        this.sequentialExecutor = MoreExecutors.newDirectExecutorService();
        CallerIdCache config = storage.get();
        // The cache supplier must return a non-null cache, or construction fails.
        Preconditions.checkNotNull(config);
        this.config = config;
    }
}
