package unnamed;

public final class CallerIdFeedbackDeletionScheduler implements Scheduler {
    public static final Logger5 LOGGER = Logger5.forName("com/android/dialer/calleridfeedback/impl/database/retention/CallerIdFeedbackDeletionListener");
    private final WorkScheduler workScheduler;
    private final ListeningExecutor2 executor;

    public CallerIdFeedbackDeletionScheduler(WorkScheduler workScheduler, ListeningExecutor2 executor) {
        this.workScheduler = workScheduler;
        this.executor = executor;
    }

    @Override
    public final void schedule() {
        TikTokWorkSpec workSpec = CallerIdFeedbackDeletionWorker.buildWorkSpec();
        Futures2.addCallback(workScheduler.enqueue(workSpec), new CallerIdFeedbackDeletionCallback(), executor);
    }
}
