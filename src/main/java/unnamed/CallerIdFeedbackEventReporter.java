package unnamed;

import android.content.Context;

public final class CallerIdFeedbackEventReporter {
    public final ClearcutLogger clearcutLogger;
    public final TaskRunner clock;
    public final Context context;
    private final ListeningExecutor2 executor;

    public CallerIdFeedbackEventReporter(ClearcutLogger clearcutLogger, TaskRunner clock, Context context, ListeningExecutor2 executor) {
        this.clearcutLogger = clearcutLogger;
        this.clock = clock;
        this.context = context;
        this.executor = executor;
    }

    public final ListenableFuture logEventAsync(CallerIdFeedbackRecord record, int entryPoint) {
        CallerIdFeedbackEventLogTask logTask = new CallerIdFeedbackEventLogTask(this, record, entryPoint);
        return Futures2.submit(logTask, executor);
    }
}
