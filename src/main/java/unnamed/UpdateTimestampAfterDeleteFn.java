/*
 * Async step that ignores its Void input. It returns the future of updating the preferences
 * through SetLastUpdatedFn with the stored time, run on the database executor.
 */
package unnamed;

final class UpdateTimestampAfterDeleteFn implements AsyncFunction {
  private final CallerIdFeedbackDatabase database;
  private final long timestampMillis;

  public UpdateTimestampAfterDeleteFn(
      CallerIdFeedbackDatabase database, long timestampMillis) {
    this.database = database;
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final ListenableFuture apply(Object source) {
    CallerIdFeedbackDatabase db = database;
    long millis = timestampMillis;
    Void result = (Void) source;
    return db.preferences.update(new SetLastUpdatedFn(millis), db.executor);
  }
}
