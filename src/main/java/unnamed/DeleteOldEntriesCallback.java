/*
 * Callback for a future of Void. On failure it logs the cause at severe level and writes nothing.
 * On success it logs an info line, then updates the preferences on the database executor through
 * SetLastDeletedFn, using the timestamp fixed at construction.
 */
package unnamed;

// Logs the outcome of deleting old caller IDs and saves the timestamp on success.
public final class DeleteOldEntriesCallback
    implements FutureCallback {
  final CallerIdFeedbackDatabase database;
  final long timestampMillis;

  public DeleteOldEntriesCallback(CallerIdFeedbackDatabase database, long timestampMillis) {
    this.database = database;
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final void onFailure(Throwable t) {
    LogBuilder logApi = (LogBuilder) CallerIdFeedbackDatabase.LOGGER.atSevere();
    logApi.withCause(t);
    logApi.X("com/android/dialer/calleridfeedback/impl/database/CallerIdFeedbackDatabase$1", "onFailure", 289, "CallerIdFeedbackDatabase.java");
    logApi.q("Could not delete caller IDs.");
  }

  @Override
  public final void onSuccess(Object result) {
    Void aVoid = (Void) result;
    LogBuilder logApi = (LogBuilder) CallerIdFeedbackDatabase.LOGGER.atInfo();
    logApi.X("com/android/dialer/calleridfeedback/impl/database/CallerIdFeedbackDatabase$1", "onSuccess", 276, "CallerIdFeedbackDatabase.java");
    logApi.q("Deleted old caller IDs.");
    long timeStamp = timestampMillis;
    // The preference update is asynchronous; its future is handed to FutureErrors.logOnFailure
    // with a message and is not returned to anyone.
    FutureErrors.logOnFailure(database.preferences.update(new SetLastDeletedFn(timeStamp), database.executor), "Failed to save last database updated timestamp.");
  }
}
