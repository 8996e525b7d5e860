/*
 * Turns each logging call into a small action object that carries its arguments and hands it to
 * the dispatcher, so no method here writes a log entry itself. Every method builds a distinct
 * action type and calls dispatch once. Actions such as ErrorLogAction and LogDataAction later pass
 * their stored arguments to the Logger2 given to their accept method.
 */
package unnamed;

public final class Logger2 {
    /**
     * All methods share this one dispatcher, which is fixed at construction.
     */
    private final TaskExecutor2 dispatcher;

    public Logger2(TaskExecutor2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void logException(Throwable cause) {
        dispatcher.dispatch(new ExceptionLogAction(cause));
    }

    public final void logWarning(DownloadLogCategory category, JobStats source, String message, Throwable cause) {
        dispatcher.dispatch(new WarningLogAction(category, source, message, cause));
    }

    public final void logSevere(DownloadLogCategory category, JobStats source, String message, Throwable cause) {
        dispatcher.dispatch(new SevereLogAction(category, source, message, cause));
    }

    public final void logFlag(DownloadLogCategory category, JobStats source, String message, boolean flag) {
        dispatcher.dispatch(new FlagLogAction(category, source, message, flag));
    }

    public final void logError(JobStats stats, String message, Throwable cause) {
        dispatcher.dispatch(new ErrorLogAction(stats, message, cause));
    }

    public final void logData(DownloadLogCategory category, JobStats source, String message, LogDetails details) {
        dispatcher.dispatch(new LogDataAction(category, source, message, details));
    }

    public final void logMessage(String message, Throwable cause) {
        dispatcher.dispatch(new MessageLogAction(message, cause));
    }

    public final void logCount(DownloadLogCategory category, int count) {
        dispatcher.dispatch(new CountLogAction(category, count));
    }
}
