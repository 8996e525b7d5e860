package unnamed;

import android.database.Cursor;

/** Reads the feedback creation timestamps from the rows of the given query. */
public final class ReadTimestampsFn implements qfm {

  private final qfj query;

  public ReadTimestampsFn(qfj query) {
    this.query = query;
  }

  @Override
  public final Object a(qfo transaction) {
    qfj query = this.query;
    sgt logger = CallerIdFeedbackDatabase.LOGGER;
    Cursor cursor = transaction.a(query);
    scb list;
    try {
      if (!cursor.moveToFirst()) {
        list = scb.c();
      } else {
        int timestampColumnIndex = cursor.getColumnIndexOrThrow("feedback_creation_time_millis");
        sbw builder = scb.B();
        do {
          builder.g(cursor.getLong(timestampColumnIndex));
        } while (cursor.moveToNext());
        list = builder.f();
      }
    } catch (Throwable th) {
      if (cursor != null) {
        try {
          cursor.close();
        } catch (Throwable th2) {
          swg.a(th, th2);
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
