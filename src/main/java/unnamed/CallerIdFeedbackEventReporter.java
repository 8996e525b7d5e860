/*
 * Logs caller ID feedback analytics: logEventAsync wraps a record and an entry point in a
 * CallerIdFeedbackEventLogTask, submits it to the executor and returns that submission's future.
 * The context, clearcutLogger and clock fields are public so that task can read them.
 */
package unnamed;

import android.content.Context;

public final class CallerIdFeedbackEventReporter {
    public final ClearcutLogger clearcutLogger;
    public final TaskRunner clock;
    public final Context context;
    private final ListeningExecutorService executor;

    public CallerIdFeedbackEventReporter(ClearcutLogger clearcutLogger, TaskRunner clock, Context context, ListeningExecutorService executor) {
        this.clearcutLogger = clearcutLogger;
        this.clock = clock;
        this.context = context;
        this.executor = executor;
    }

    public final ListenableFuture logEventAsync(CallerIdFeedbackRecord record, int entryPoint) {
        CallerIdFeedbackEventLogTask logTask = new CallerIdFeedbackEventLogTask(this, record, entryPoint);
        return FutureTransforms.submit(logTask, executor);
    }
}
