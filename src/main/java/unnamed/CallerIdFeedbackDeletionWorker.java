/*
 * Defines the periodic background job that prunes old caller ID feedback. buildWorkSpec describes
 * a uniquely named job that repeats daily after a five-minute initial delay. createWorker logs the
 * start and, when the caller ID feedback feature is enabled, runs a CallerIdFeedbackDeletionTask
 * on the executor. That task reaches back into this worker through the public database and
 * retentionDaysSupplier fields.
 */
package unnamed;

import androidx.work.WorkerParameters;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class CallerIdFeedbackDeletionWorker implements WorkerFactory {
    private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/calleridfeedback/impl/database/retention/CallerIdFeedbackDeletionWorker");
    /**
     * Although named as a backoff, this five-minute value is used only as the initial delay in
     * buildWorkSpec.
     */
    private static final TimeUnitPair retryBackoff = TimeUnitPair.of(5L, TimeUnit.MINUTES);
    private static final TimeUnitPair repeatInterval = TimeUnitPair.of(1L, TimeUnit.DAYS);
    public final CallerIdFeedbackDatabase database;
    private final ListeningExecutorService executor;
    private final GatedFeature callerIdFeature;
    public final BindingProvider retentionDaysSupplier;

    public CallerIdFeedbackDeletionWorker(CallerIdFeedbackDatabase database, ListeningExecutorService executor, GatedFeature callerIdFeature, BindingProvider retentionDaysSupplier) {
        this.database = database;
        this.executor = executor;
        this.callerIdFeature = callerIdFeature;
        this.retentionDaysSupplier = retentionDaysSupplier;
    }

    static TikTokWorkSpec buildWorkSpec() {
        TikTokWorkSpecBuilder builder = TikTokWorkSpec.create(CallerIdFeedbackDeletionWorker.class);
        // The same fixed name is used on every startup enqueue; the trailing 1 is passed to
        // UniqueWorkSpec as is.
        builder.setUnique(UniqueWorkSpec.of("com.android.dialer.calleridfeeback.impl.database.retention.CallerIdFeedbackDeletionWorker", 1));
        builder.setPeriodic(PeriodicWorkSpec.of(repeatInterval));
        builder.setInitialDelay(retryBackoff);
        return builder.build();
    }

    @Override
    public final ListenableFuture createWorker(WorkerParameters parameters) {
        Logger5 logger = LOGGER;
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/calleridfeedback/impl/database/retention/CallerIdFeedbackDeletionWorker", "startWork", 60, "CallerIdFeedbackDeletionWorker.java");
        logBuilder.log("startWork");
        // With the feature gate off, the job completes at once with the empty result and never
        // touches the database.
        if (!callerIdFeature.getIfEnabled().isPresent()) {
            LogBuilder logBuilder2 = (LogBuilder) logger.atInfo();
            logBuilder2.withInjectedLogSite("com/android/dialer/calleridfeedback/impl/database/retention/CallerIdFeedbackDeletionWorker", "startWork", 62, "CallerIdFeedbackDeletionWorker.java");
            logBuilder2.log("CallerIdFeedback feature not present.");
            return Futures.immediateFuture(SpamListChecker.emptyResult());
        }
        CallerIdFeedbackDeletionTask task = new CallerIdFeedbackDeletionTask(this);
        // The task is wrapped by Callables.wrapCallable before it is submitted, and the returned
        // future is the one from that submission.
        Callable wrappedTask = Callables.wrapCallable(task);
        return executor.submit(wrappedTask);
    }
}
