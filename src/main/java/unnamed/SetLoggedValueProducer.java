package unnamed;

import android.content.ContentValues;

/**
 * Stores a saved call recording's row (its call's creation time, its details and when it was
 * written) in the call recording table, replacing the row of the same call.
 */
final class SetLoggedValueProducer implements AsyncFunction {
  private final ContentValues values;

  SetLoggedValueProducer(ContentValues values) {
    this.values = values;
  }

  @Override
  public ListenableFuture apply(Object connection) {
    return ((DatabaseConnection) connection)
        .write(
            transaction ->
                transaction.database.insertWithOnConflict(
                    "call_recording_info", null, values, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE));
  }
}
