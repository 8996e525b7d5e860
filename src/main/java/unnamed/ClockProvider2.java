package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Runs content provider queries on a background executor. */
public final class ClockProvider2 {
  private final Context context;
  private final ListeningExecutorService executor;

  public ClockProvider2(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  /** The query's cursor, once the query has run; the caller closes it. */
  public ChainedFuture<Cursor> query(
      Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    return ChainedFuture.from(executor.submit(
        () -> context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder)));
  }
}
