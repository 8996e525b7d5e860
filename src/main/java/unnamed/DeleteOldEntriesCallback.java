package unnamed;

// Logs the outcome of deleting old caller IDs and saves the timestamp on success.
public final class DeleteOldEntriesCallback
    implements sry {
  final CallerIdFeedbackDatabase database;
  final long timestampMillis;

  public DeleteOldEntriesCallback(CallerIdFeedbackDatabase database, long timestampMillis) {
    this.database = database;
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final void a(Throwable t) {
    sgq logApi = (sgq) CallerIdFeedbackDatabase.LOGGER.b();
    logApi.W(t);
    logApi.X("com/android/dialer/calleridfeedback/impl/database/CallerIdFeedbackDatabase$1", "onFailure", 289, "CallerIdFeedbackDatabase.java");
    logApi.q("Could not delete caller IDs.");
  }

  @Override
  public final void b(Object result) {
    Void aVoid = (Void) result;
    sgq logApi = (sgq) CallerIdFeedbackDatabase.LOGGER.d();
    logApi.X("com/android/dialer/calleridfeedback/impl/database/CallerIdFeedbackDatabase$1", "onSuccess", 276, "CallerIdFeedbackDatabase.java");
    logApi.q("Deleted old caller IDs.");
    long timeStamp = timestampMillis;
    qwp.a(database.preferences.c(new SetLastDeletedFn(timeStamp), database.executor), "Failed to save last database updated timestamp.");
  }
}
