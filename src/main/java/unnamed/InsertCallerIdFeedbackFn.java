/*
 * Table write function that, when it runs, passes its ContentValues, the caller_id_feedback table
 * name and the value 5 to the transaction.
 */
package unnamed;

import android.content.ContentValues;

final class InsertCallerIdFeedbackFn
    implements TableWriteFunction {
  private final ContentValues values;

  public InsertCallerIdFeedbackFn(ContentValues values) {
    this.values = values;
  }

  @Override
  public final void a(TableTransaction sink) {
    ContentValues values = this.values;
    Logger5 logger = CallerIdFeedbackDatabase.LOGGER;
    sink.b("caller_id_feedback", values, 5);
  }
}
