/*
 * On app startup, enqueues the periodic feedback deletion work described by
 * CallerIdFeedbackDeletionWorker.buildWorkSpec. It hands the enqueue future to
 * CallerIdFeedbackDeletionCallback, which runs on the given executor and only logs the outcome.
 */
package unnamed;

public final class CallerIdFeedbackDeletionScheduler implements StartupListener {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/calleridfeedback/impl/database/retention/CallerIdFeedbackDeletionListener");
    private final WorkScheduler workScheduler;
    private final ListeningExecutorService executor;

    public CallerIdFeedbackDeletionScheduler(WorkScheduler workScheduler, ListeningExecutorService executor) {
        this.workScheduler = workScheduler;
        this.executor = executor;
    }

    @Override
    public final void onStartup() {
        TikTokWorkSpec workSpec = CallerIdFeedbackDeletionWorker.buildWorkSpec();
        FutureTransforms.addCallback(workScheduler.enqueue(workSpec), new CallerIdFeedbackDeletionCallback(), executor);
    }
}
