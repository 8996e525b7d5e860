/*
 * Runs one retention pass: it finds feedback rows created before now minus the retention period,
 * hands their timestamps to DeleteByTimestampsFn, and attaches DeleteOldEntriesCallback with the
 * same current time.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

final class CallerIdFeedbackDeletionTask implements Callable {
    private final CallerIdFeedbackDeletionWorker worker;

    public CallerIdFeedbackDeletionTask(CallerIdFeedbackDeletionWorker worker) {
        this.worker = worker;
    }

    @Override
    public final Object call() {
        CallerIdFeedbackDeletionWorker worker1 = this.worker;
        long retentionDays;
        // Falls back to 180 days when the configured retention is not positive.
        if (((Long) worker1.retentionDaysSupplier.get()).longValue() <= 0L) {
            retentionDays = 180L;
        } else {
            retentionDays = ((Long) worker1.retentionDaysSupplier.get()).longValue();
        }
        CallerIdFeedbackDatabase database = worker1.database;
        long longValue = retentionDays;
        TimeUnit timeUnit = TimeUnit.DAYS;
        // For example, the 180-day fallback gives 180 × 86,400,000 = 15,552,000,000 ms.
        long retentionMillis = timeUnit.toMillis(longValue);
        Clock clock = database.clock;
        long currentTimeMillis = System.currentTimeMillis();
        QueryBuilder queryBuilder = new QueryBuilder();
        queryBuilder.setSql("SELECT feedback_creation_time_millis FROM caller_id_feedback WHERE feedback_creation_time_millis < ?");
        // The comparison is strict, so a row created exactly at the cutoff is kept.
        queryBuilder.bindLong(currentTimeMillis - retentionMillis);
        Query query = queryBuilder.build();
        ReadTimestampsFn readFn = new ReadTimestampsFn(query);
        ChainedFuture readFuture = ChainedFuture.from(database.table.read(readFn));
        AsyncFunction deleteFn = new DeleteByTimestampsFn(database);
        ListenableFuture deleteFuture = readFuture.transformAsync(deleteFn, database.executor);
        DeleteOldEntriesCallback callback = new DeleteOldEntriesCallback(database, currentTimeMillis);
        FutureTransforms.addCallback(deleteFuture, callback, database.executor);
        // Returns as soon as the chain is set up; the worker's result does not wait for the read
        // or the deletion to finish.
        return SpamListChecker.emptyResult();
    }
}
