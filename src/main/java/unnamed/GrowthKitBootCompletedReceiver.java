/*
 * onReceive ignores the intent and submits a GrowthKitFlagRunnable to the executor, so flag
 * reading and job scheduling happen off the receiving thread. That runnable reads this object's
 * public flagProvider, jobSchedulerProvider and logger fields.
 */
package unnamed;

import android.content.Intent;

/**
 * Handles received intents by scheduling GrowthKit jobs when the flag enables it.
 */
public final class GrowthKitBootCompletedReceiver implements IntentHandler {

    /**
     * Provider for the job scheduler.
     */
    public final DuoClientProvider jobSchedulerProvider;
    public final BindingProvider flagProvider;
    public final GrowthKitLogger logger = new GrowthKitLogger();
    private final ListeningExecutorService executor;

    public GrowthKitBootCompletedReceiver(ListeningExecutorService executor, DuoClientProvider jobSchedulerProvider, BindingProvider flagProvider) {
        this.executor = executor;
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public final ListenableFuture onReceive(Intent intent) {
        ListeningExecutorService listeningExecutor = this.executor;
        // The returned future completes when the runnable finishes, or fails if the runnable
        // throws.
        return listeningExecutor.submit(Callables.wrapRunnable(new GrowthKitFlagRunnable(this)));
    }
}
