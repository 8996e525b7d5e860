/*
 * Collects feedback_creation_time_millis as a long from each row, in cursor order, into an
 * ImmutableList. No rows give an empty list, and the cursor is closed whether reading succeeds or
 * throws.
 */
package unnamed;

import android.database.Cursor;

/** Reads the feedback creation timestamps from the rows of the given query. */
public final class ReadTimestampsFn implements TableReadFunction {

  private final Query query;

  public ReadTimestampsFn(Query query) {
    this.query = query;
  }

  @Override
  public final Object a(TableTransaction transaction) {
    Query query = this.query;
    Logger5 logger = CallerIdFeedbackDatabase.LOGGER;
    Cursor cursor = transaction.a(query);
    ImmutableList list;
    try {
      if (!cursor.moveToFirst()) {
        list = ImmutableList.of();
      } else {
        // The index is found once, at the first row; getColumnIndexOrThrow fails if the query
        // omits the column, and that failure still closes the cursor.
        int timestampColumnIndex = cursor.getColumnIndexOrThrow("feedback_creation_time_millis");
        ImmutableListBuilder builder = ImmutableList.builder();
        do {
          builder.add(cursor.getLong(timestampColumnIndex));
        } while (cursor.moveToNext());
        list = builder.build();
      }
    } catch (Throwable th) {
      if (cursor != null) {
        try {
          cursor.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (cursor != null) {
      cursor.close();
    }
    return list;
  }
}
