package unnamed;

import android.content.Intent;

/**
 * Handles received intents by scheduling GrowthKit jobs when the flag enables it.
 */
public final class GrowthKitBootCompletedReceiver implements IntentHandler {

    /**
     * Provider for the job scheduler.
     */
    public final txb jobSchedulerProvider;
    public final uzm flagProvider;
    public final GrowthKitLogger logger = new GrowthKitLogger();
    private final ssv executor;

    public GrowthKitBootCompletedReceiver(ssv executor, txb jobSchedulerProvider, uzm flagProvider) {
        this.executor = executor;
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.flagProvider = flagProvider;
    }

    /**
     * The intent's contents are ignored. The flag check and job scheduling run on the executor,
     * and the returned future completes when that work ends.
     */
    @Override
    public final sss onReceive(Intent intent) {
        ssv listeningExecutor = this.executor;
        return listeningExecutor.submit(TraceWrappers.wrap(new GrowthKitFlagRunnable(this)));
    }
}
